/*
 * Drives the plugin through the stub server: run writes an optional config, feeds the input lines,
 * and returns the printout of messages plus the player's level and slots after each line.
 */
package net.sf.eldalix.expBook;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class ExpBookTest {
	
	/**
	 * Deleted before each run, so a test without a config starts from the defaults.
	 */
	static final Path CONFIG = Paths.get("plugins/ExpBook/config.yml");
	static final String NO = "RED[ExpBook] ", BOOK = "1 ENCHANTED_BOOK REDBOLDExperience Book [GREENThis book contains ";
	
	static String run(String config, String args, String input) throws Exception {
		Files.deleteIfExists(CONFIG);
		Files.createDirectories(CONFIG.getParent());
		if(config != null) Files.write(CONFIG, config.getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		try{ Server.main(args.split(" ")); }finally{ System.setOut(stdout); }
		return out.toString();
	}
	
	@Test
	public void enableSaveAndUse() throws Exception {
		// Storing 3 of 10 levels leaves 7 and a 3-level book in hand; clicking brings the level
		// back to 10.
		assertEquals("level 7 [" + BOOK + "3 levels! Click to use.]]\nlevel 10 [null]\n",
				run(null, "10 1", "getexpbook 3\nclick\n"));
		String yml = new String(Files.readAllBytes(CONFIG));
		assertTrue(yml.contains("requireBook: true") && yml.contains("maxExp4Book: 0"));
	}
	
	@Test
	public void rejectionsCostNothing() throws Exception {
		// Refusals keep level 10 and the plain book; a bare getexpbook stores one level and spends
		// the book, so getexpbook 1 is then refused.
		String held = "level 10 [1 BOOK null null]\n", used = "level 9 [" + BOOK + "1 level! Click to use.]]\n";
		assertEquals(NO + "level must be a number!RESET\n" + held + NO + "level must be > 0!RESET\n" + held
				+ NO + "you don't have enough experience!RESET\n" + held + used
				+ NO + "you need a book (in your hand) to save experience!RESET\n" + used,
				run(null, "10 1", "getexpbook x\ngetexpbook 0\ngetexpbook 11\ngetexpbook\ngetexpbook 1\n"));
	}
	
	@Test
	public void settingsFromConfig() throws Exception {
		// With requireBook false no book is needed; 6 exceeds maxExp4Book 5, while 5 passes.
		assertEquals(NO + "Sorry max experience that can be stored is 5RESET\nlevel 10 [null]\nlevel 5 [" + BOOK
				+ "5 levels! Click to use.]]\n", run("requireBook: false\nmaxExp4Book: 5\n", "10 0", "getexpbook 6\ngetexpbook 5\n"));
		assertTrue(new String(Files.readAllBytes(CONFIG)).contains("maxExp4Book: 5"));
	}
}
