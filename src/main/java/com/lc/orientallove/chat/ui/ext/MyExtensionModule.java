/*
 * Supplies the extension plugin list for conversations: the image plugin first, then four app
 * plugins, in that order.
 */
package com.lc.orientallove.chat.ui.ext;

import com.lc.orientallove.chat.ui.plugin.MeetingPlugin;
import com.lc.orientallove.chat.ui.plugin.OpenMeetingPlugin;
import com.lc.orientallove.chat.ui.plugin.SetPositionPlugin;
import com.lc.orientallove.chat.ui.plugin.VotePlugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new ImagePlugin());
        pluginModules.add(new MeetingPlugin());
        pluginModules.add(new OpenMeetingPlugin());
        pluginModules.add(new VotePlugin());
        pluginModules.add(new SetPositionPlugin());
        return pluginModules;
    }

}
