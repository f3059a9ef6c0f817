// Plays the proxy's part: a Plugin with the name and version given.
import com.solroren.config.BungeeConfig;

import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginDescription;

public class Example {
	
	public static void main(String[] args) throws Exception{
		// The first argument becomes the plugin name and the second its version; every other
		// description field is left null.
		PluginDescription description = new PluginDescription(args[0], null, args[1], null, null, null, null, null, null);
		// An anonymous Plugin built with no proxy overrides getDescription to return that same
		// description.
		BungeeConfig config = new BungeeConfig(new Plugin(null, description){
			public PluginDescription getDescription() {
				return description;
			}
		}, "Example settings");
		System.out.println("new " + config.isNew() + ", old " + config.isOld());
		// Defaults are written only when the config was just created, so later edits survive
		// reruns.
		if(config.isNew()){
			config.set("motd", "Welcome");
			config.set("slots", 100);
			config.set("maintenance", false);
		}
		System.out.println(config.getString("motd") + " " + config.getInteger("slots") + " " + config.getBoolean("maintenance"));
	}
	
}
