/*
 * Drives the plugin through the stub server and checks what it prints to standard output. Each
 * test feeds text lines to Server.run, which turns them into joins, right-clicks or commands.
 * Before each test the server is rebuilt and output goes to a buffer. The scheduler is then
 * ticked, and bob joins as a plain player and alice as an operator, so every test starts with two
 * players online.
 */
package com.melvadex.serverstatus;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class ServerStatusTest {

	static final String HINT = "§bServerStatus §8» §aPlease use command correct!\n";
	static final String USAGE = "/serverstatus [tps|online]\n";

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	String joined;

	@Before
	public void start() throws Exception {
		server = new Server(getClass().getClassLoader());
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Forty ticks with a short sleep between them let timer tasks the plugin scheduled run
		// while real time passes, before any test reads a TPS value.
		for (int tick = 0; tick < 40; tick++) {
			Thread.sleep(2);
			server.getScheduler().tick();
		}
		joined = run("join bob", "join alice op");
	}

	String run(String... lines) throws Exception {
		// Clearing the buffer first makes the result hold only what these lines print.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void joinGivesOnlyAnOperatorTheMenuInSlotFour() throws Exception {
		// matches must cover the whole output, so it also proves that bob's join printed no item
		// before alice's slot 4 line.
		assertTrue(joined.matches("(?s)alice 4: PAPER §a§lServer menu .*TPS: §a[1-9][\\d.]*, .*players: §b2, .*players: §b20, .*You: §balice, .*"));
		// Rejoining reuses alice's Player and its inventory, and the inventory lists slots in
		// ascending order, so the paper put in slot 0 prints first.
		Bukkit.getOnlinePlayers().forEach(player -> player.getInventory().put(0, new ItemStack(Material.PAPER)));
		assertTrue(run("join alice op").startsWith("alice 0"));
	}

	@Test
	public void rightClickingAirWithPaperHelpsAnAdmin() throws Exception {
		assertTrue(run("alice RIGHT_CLICK_AIR PAPER").contains("§d/serverstatus tps|online.."));
		assertEquals("", run("bob RIGHT_CLICK_AIR PAPER", "alice RIGHT_CLICK_BLOCK PAPER"));
	}

	@Test
	public void serverstatusAloneHelpsAnAdminAndElseGivesHintAndUsage() throws Exception {
		assertTrue(run("alice /serverstatus").contains("§dYou are use version of the plugin: §71.0\n"));
		// A false return from the executor makes the stub append the plugin.yml usage, with its
		// command placeholder replaced, after the hint.
		assertEquals("[bob] " + HINT + "[bob] " + USAGE, run("bob /serverstatus"));
		assertEquals("[alice] " + HINT + "[alice] " + USAGE, run("alice /serverstatus foo"));
	}

	@Test
	public void tpsShowsTheMeasuredValueToAnAdmin() throws Exception {
		assertTrue(run("alice /serverstatus tps").matches("(?s).*TPS: §a[1-9][\\d.]*\n.*"));
		assertEquals("[bob] " + HINT + "[bob] " + USAGE, run("bob /serverstatus tps"));
	}

	@Test
	public void onlineShowsCountsToAnAdminAndUsageToOthers() throws Exception {
		// Two is the number of joined players and 20 is the stub's maximum.
		assertTrue(run("alice /serverstatus online").matches("(?s).*players: §b2\n.*players: §b20\n.*You: §balice\n.*"));
		assertEquals("[bob] " + USAGE, run("bob /serverstatus online"));
	}

	@Test
	public void consoleIsTurnedAway() throws Exception {
		// A first word that names no player dispatches the whole line as the console sender, which
		// is an op in the stub.
		assertTrue(run("serverstatus online").contains("[CONSOLE] §bServerStatus §8» §cOnly player use command!\n"));
	}
}
