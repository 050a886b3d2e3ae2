/*
 * A node of a tree: son holds child nodes of the same type, and Serializable lets the whole tree
 * be serialized when its lists are.
 */
package com.lc.orientallove.chat.model;

import java.io.Serializable;
import java.util.List;

public class OrganizationModel implements Serializable {
    public String organization_id;
    public String group_name;
    public String pid_id;
    public String chat_group_id;
    public String member_id;
    public String organization_name;
    public List<OrganizationModel> son;
}
