/*
 * Keeps a plugin's settings in a properties file under plugins/<plugin name>/, loaded once at
 * construction and rewritten in full on every set. The constructor creates the file if absent and
 * stores the plugin version under a fixed key, flagging isNew or isOld for a first run or a
 * version change. Typed getters parse the stored strings.
 */
package com.solroren.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import net.md_5.bungee.api.plugin.Plugin;

public class BungeeConfig {
	
	private Properties properties;
	private File file;
	private boolean isNew;
	private boolean isOld;
	
	private final String comments;
	
	public BungeeConfig(Plugin plugin, String comments) throws IOException{
		this.comments = comments;
		properties = new Properties();
		file = new File("plugins/" + plugin.getDescription().getName() + "/config.properties");
		isNew = false;
		if(!file.exists()){
			File dir = new File("plugins/" + plugin.getDescription().getName() + "/");
			dir.mkdirs();
			file.createNewFile();
			isNew = true;
		}
		
		try (FileInputStream in = new FileInputStream(file)) {
			properties.load(in);
		}
		if(isNew){
			set("version_dont_touch_pls_thx_yay", plugin.getDescription().getVersion());
		} else if(!plugin.getDescription().getVersion().equalsIgnoreCase(getString("version_dont_touch_pls_thx_yay"))){
				// equalsIgnoreCase returns false for a missing key's null, so a file without the
				// version key also counts as old.
				isOld = true;
				set("version_dont_touch_pls_thx_yay", plugin.getDescription().getVersion());
		}
	}

	public boolean isNew() {
		return isNew;
	}

	public boolean isOld() {
		return isOld;
	}

	public void set(String node, Object data){
		properties.setProperty(node, data.toString());
		// Each call rewrites the whole file with the comments header; write errors are printed,
		// not thrown.
		try (FileOutputStream out = new FileOutputStream(file)) {
			properties.store(out, comments);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Object get(String node){
		return properties.getProperty(node);
	}
	
	public int getInteger(String node){
		// A missing key or non-numeric text throws NumberFormatException.
		return Integer.parseInt(getString(node));
	}
	
	public boolean getBoolean(String node){
		// A missing key or any text other than "true" in any case gives false.
		return Boolean.parseBoolean(getString(node));
	}
	
	public String getString(String node){
		return (String) get(node);
	}
	
}
