// Stand-in for RongCloud IMKit's io.rong.imkit.IExtensionModule: a module that supplies the input panel's plugins.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
