/*
 * Exercises BungeeConfig on real files under plugins/<name>/config.properties: each test wipes its
 * own file, opens configs through a stub Plugin that holds only a name and version, and checks
 * creation, version tracking, saving and typed reads.
 */
package com.solroren.config;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginDescription;

public class BungeeConfigTest {
	
	private static File fresh(String name){
		File file = new File("plugins/" + name + "/config.properties");
		file.delete();
		// A directory delete only succeeds when the directory is empty, so the file is deleted
		// first.
		file.getParentFile().delete();
		return file;
	}
	
	private static BungeeConfig open(String name, String version) throws Exception{
		PluginDescription description = new PluginDescription(name, null, version, null, null, null, null, null, null);
		return new BungeeConfig(new Plugin(null, description){
			public PluginDescription getDescription() {
				return description;
			}
		}, "Test header");
	}
	
	@Test
	public void firstOpen() throws Exception{
		File file = fresh("first");
		BungeeConfig config = open("first", "1.0");
		assertTrue(file.isFile() && config.isNew());
		assertEquals("1.0", config.getString("version_dont_touch_pls_thx_yay"));
	}
	
	@Test
	public void sameVersion() throws Exception{
		fresh("same");
		open("same", "1.0-beta");
		// The version differs only in letter case and is expected to count as unchanged.
		BungeeConfig config = open("same", "1.0-BETA");
		assertFalse(config.isNew() || config.isOld());
	}
	
	@Test
	public void versionChange() throws Exception{
		fresh("change");
		open("change", "1.0");
		assertTrue(open("change", "2.0").isOld());
		// A third open with 2.0 is not old, so the second open is expected to have stored 2.0.
		assertFalse(open("change", "2.0").isOld());
	}
	
	@Test
	public void set() throws Exception{
		File file = fresh("set");
		open("set", "1.0").set("slots", 100);
		assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("#Test header"));
		assertEquals(100, open("set", "1.0").getInteger("slots"));
	}
	
	@Test
	public void reads() throws Exception{
		fresh("reads");
		BungeeConfig config = open("reads", "1.0");
		assertNull(config.getString("missing"));
		assertFalse(config.getBoolean("missing"));
		config.set("flag", "TRUE");
		assertTrue(config.getBoolean("flag"));
		// The text TRUE reads as a boolean but must fail integer parsing.
		assertThrows(NumberFormatException.class, () -> config.getInteger("flag"));
	}
	
}
