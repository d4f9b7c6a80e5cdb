/*
 * Checks the plugin end to end. Each test wipes the plugins and world folders, may rewrite the
 * default config first, loads the plugin into a new Server, then compares what console lines
 * print. Standard output is swapped for an in-memory buffer while a server runs and is restored
 * after each test. Messages to a player print as "[name] " lines, and the expected text has
 * ChatColor values inside it.
 */
package me.oreo4005.teleport;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.bukkit.ChatColor.BLUE;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.WHITE;
import static org.bukkit.ChatColor.YELLOW;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the plugin in the stand-in server, in the working folder target/server, and drives it by console lines. */
class SigniPakTest {
	/**
	 * The path is relative to the working folder: it is the file saveDefaultConfig writes, and the
	 * one tests read back to check what commands saved.
	 */
	private static final Path CONFIG = Path.of("plugins/SigniPakMain/config.yml");
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Replaced by each load; the Server constructor calls Bukkit.setServer, so Bukkit's static
	 * methods reach the newest server.
	 */
	private Server server;

	@BeforeEach
	void fresh() throws Exception {
		start();
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	/** Empties the working folder, writes the default config with each (old, new) text replaced when any are given, and loads the plugin. */
	private void start(String... replacements) throws Exception {
		// Deleting world also drops the players/<name>.dat files that join creates, so a name's
		// first join in each test counts as a first join again.
		for (String folder : new String[] { "plugins", "world" }) {
			if (new File(folder).exists()) {
				try (Stream<Path> paths = Files.walk(Path.of(folder))) {
					// Reverse order visits a folder's contents before the folder itself, because
					// File.delete fails on a folder that is not empty.
					paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
				}
			}
		}
		// With no replacements no file is written and saveDefaultConfig copies the jar's config;
		// with some, the edited file already exists, so the plugin keeps it.
		if (replacements.length > 0) {
			String config = defaultConfig();
			// Arguments come in (old, new) pairs and need an even count. Each pair works on the
			// text left by the pairs before it, so two pairs can change one line, as
			// BlockBlacklist false to true and then [] to [46, 46].
			for (int i = 0; i < replacements.length; i += 2) {
				config = config.replace(replacements[i], replacements[i + 1]);
			}
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, config);
		}
		load();
	}

	private void load() throws Exception {
		// Redirected before the server exists, so the Enabling line and all later output land in
		// out.
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server();
		server.enable(getClass().getClassLoader());
	}

	/** The config.yml in the plugin's jar. */
	private String defaultConfig() throws Exception {
		return new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), UTF_8);
	}

	/** Runs the console lines and gives what the server printed. */
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		return out.toString(UTF_8);
	}

	@Test
	void startWritesTheDefaultConfigOnlyWhenMissing() throws Exception {
		assertEquals(defaultConfig(), Files.readString(CONFIG));
		// A config already present is kept: the changed message below shows the plugin read this
		// file instead of overwriting it.
		start("Teleported to the coordinates.", "Moved.");
		assertTrue(run("join Alice op", "Alice /tploc 1 2 3").endsWith("[Alice] " + BLUE + "Moved.\n"));
	}

	@Test
	void killallRemovesTheListedMobs() {
		run("mob Cow", "mob Creeper", "mob TNTPrimed", "join Alice op", "join Bob");
		// TNTPrimed is not removed, and the message reaches both online players, including Bob,
		// who is not an operator.
		assertEquals("removed Cow\nremoved Creeper\n[Alice] " + GOLD + "All mobs were killed.\n[Bob] " + GOLD + "All mobs were killed.\n",
				run("Alice /killall"));
	}

	@Test
	void siOpensThePlayersInventory() {
		run("join Alice op", "join Bob");
		assertEquals("Alice opened Bob's inventory\n[Alice] " + GREEN + "Alice opened the inventory of Bob.\n", run("Alice /si Bob"));
	}

	@Test
	void sethomeSavesTheBlock() throws Exception {
		run("join Alice op", "Alice /tploc 5.5 70 5");
		assertEquals("[Alice] " + GREEN + "Home set.\n", run("Alice /sethome bed"));
		// Homes are keyed by player, then by name, and stored as block coordinates, so the 5.5
		// from tploc is saved floored to 5.
		assertTrue(Files.readString(CONFIG).contains("Home:\n  Alice:\n    bed:\n      World: world\n      X: 5\n      Y: 70\n      Z: 5\n"));
	}

	@Test
	void setspawnSavesTheLocation() throws Exception {
		run("join Alice op", "Alice /tploc 5.5 70 5");
		assertEquals("[Alice] " + GREEN + "Spawn set.\n", run("Alice /setspawn"));
		// Unlike homes and warps, the spawn keeps the exact doubles and the yaw; the deeper indent
		// shows that Spawn sits one level inside another key.
		assertTrue(Files.readString(CONFIG).contains("Spawn:\n    World: world\n    Yaw: 0.0\n    x: 5.5\n    y: 70.0\n    z: 5.0\n"));
	}

	@Test
	void setwarpSavesTheBlock() throws Exception {
		run("join Alice op", "Alice /tploc 5.5 70 5");
		assertEquals("[Alice] " + GREEN + "Warp set.\n", run("Alice /setwarp home"));
		assertTrue(Files.readString(CONFIG).contains("Warp:\n  home:\n    World: world\n    X: 5\n    Y: 70\n    Z: 5\n"));
	}

	@Test
	void spawnTeleportsToTheSpawn() {
		run("join Alice op", "Alice /tploc 1 2 3");
		assertEquals("Alice teleported to world 0.0 64.0 0.0 yaw 0.0\n[Alice] " + BLUE + "Teleported to the spawn.\n", run("Alice /spawn"));
	}

	@Test
	void tpTakesEachBranch() {
		run("join Alice op", "join Bob op", "join Carl op", "Bob /tploc 2 2 2", "Carl /tploc 3 3 3");
		assertEquals("Alice teleported to world 2.0 2.0 2.0 yaw 0.0\n[Bob] " + BLUE + "Alice was teleported to you.\n[Alice] " + BLUE
				+ "You were teleported to Bob.\n", run("Alice /tp Alice Bob"));
		assertTrue(run("Alice /tploc 1 1 1", "Alice /tp Bob Alice").contains("Bob teleported to world 1.0 1.0 1.0"));
		assertEquals("Bob teleported to world 3.0 3.0 3.0 yaw 0.0\n[Carl] " + BLUE + "Bob was teleported to you.\n[Bob] " + BLUE
				+ "You were teleported to Carl.\n", run("Alice /tp Bob Carl"));
	}

	@Test
	void tpacceptTakesTheAcceptingPlayerToTheRequestedOne() {
		run("join Alice op", "join Bob op", "Alice /tploc 5 70 5");
		String asked = run("Alice /tpa Alice Bob");
		assertTrue(asked.contains("[Bob] " + BLUE + "Alice asks you to teleport. Type /tpaccept to accept.\n"));
		assertTrue(asked.contains("[Alice] " + BLUE + "Teleport request sent.\n"));
		// The accepting player, Bob, is the one moved, to Alice's 5, 70, 5, and the requester is
		// the one told.
		assertEquals("Bob teleported to world 5.0 70.0 5.0 yaw 0.0\n[Alice] " + BLUE + "Your teleport request was accepted.\n", run("Bob /tpaccept"));
	}

	@Test
	void tpallBringsEveryPlayer() {
		run("join Alice op", "join Bob", "Alice /tploc 5 70 5");
		// The sender is included in the loop, and every teleport is reported to the sender, not to
		// the player moved.
		assertEquals("Alice teleported to world 5.0 70.0 5.0 yaw 0.0\n[Alice] " + BLUE + "Alice was teleported to you.\n"
				+ "Bob teleported to world 5.0 70.0 5.0 yaw 0.0\n[Alice] " + BLUE + "Bob was teleported to you.\n", run("Alice /tpall"));
	}

	@Test
	void tphereBringsThePlayer() {
		run("join Alice op", "join Bob", "Alice /tploc 5 70 5");
		assertEquals("Bob teleported to world 5.0 70.0 5.0 yaw 0.0\n[Bob] Teleported to Alice.\n[Alice] " + BLUE + "Teleported to Alice.\n",
				run("Alice /tphere Bob"));
	}

	@Test
	void tplocTeleportsToTheCoordinates() {
		run("join Alice op");
		assertEquals("Alice teleported to world 1.0 2.5 -3.0 yaw 0.0\n[Alice] " + BLUE + "Teleported to the coordinates.\n", run("Alice /tploc 1 2.5 -3"));
	}

	@Test
	void timeSetsDayAndNight() {
		run("join Alice op", "join Bob");
		assertEquals("world time set to 0\n[Alice] Alice made it day.\n[Bob] Alice made it day.\n", run("Alice /time day"));
		// NIGHT in capitals still matches, so the word is compared without case; night sets time
		// 13000, and day sets 0.
		assertEquals("world time set to 13000\n[Alice] Alice made it night.\n[Bob] Alice made it night.\n", run("Alice /time NIGHT"));
	}

	@Test
	void weatherSetsStormAndSun() {
		run("join Alice op");
		assertEquals("world thundering false\nworld storm true\n[Alice] It starts to rain.\n", run("Alice /weather storm"));
		// Storm turns thunder off before rain on, and sun turns rain off before thunder off; the
		// order of the printed lines is part of the assertion.
		assertEquals("world storm false\nworld thundering false\n[Alice] The sun shines.\n", run("Alice /weather sun"));
	}

	@Test
	void warpTeleportsToAWarpSavedBeforeAFreshLoad() throws Exception {
		run("join Alice op", "Alice /tploc 5 70 5", "Alice /setwarp home", "Alice /sethome bed");
		// Loads a second server without start, so the config and world folders stay; the warp
		// comes back from the file, not from memory.
		load();
		run("join Alice op");
		assertEquals("Alice teleported to world 5.0 70.0 5.0 yaw 0.0\n[Alice] " + BLUE + "Teleported to the warp.\n", run("Alice /warp home"));
	}

	@Test
	void joinSendsAFirstJoinToTheSpawn() {
		// A first join is teleported to the spawn before the join message goes out, and the plugin
		// has rewritten that message with colours.
		assertEquals("Alice teleported to world 0.0 64.0 0.0 yaw 0.0\n[Alice] " + YELLOW + "Griefing Protection by SigniPak\n[Alice] " + WHITE + "Alice "
				+ YELLOW + "joined the game.\n", run("join Alice op"));
	}

	@Test
	void blacklistCancelsOncePerMatchingEntry() throws Exception {
		// Both pairs apply in order: the blacklist is switched on, and its list becomes two copies
		// of 46.
		start("BlockBlacklist: false", "BlockBlacklist: true", "BlockBlacklist: []", "BlockBlacklist: [46, 46]");
		run("join Alice");
		// Each matching list entry sends the warning, so the duplicated 46 warns twice, while the
		// placement is cancelled only once.
		assertEquals("[Alice] This block is on the blacklist!\n[Alice] This block is on the blacklist!\nplacing cancelled\n", run("place Alice 46"));
	}

	@Test
	void explosionIsCancelledByDefault() {
		assertEquals("explosion cancelled\n", run("explode Creeper 5"));
	}

	@Test
	void healByExplodeCancelsTntDamageToPlayers() throws Exception {
		start("HealByExplode: false", "HealByExplode: true");
		run("join Alice");
		assertEquals("damage cancelled\n", run("damage Alice TNTPrimed 4"));
	}

	@Test
	void playerWithoutPermissionGetsNothing() {
		run("join Alice op", "join Bob");
		// Bob joined without op, and every command, tpaccept included, prints nothing for him, not
		// even an error.
		for (String command : new String[] { "killall", "si Alice", "sethome a", "setspawn", "setwarp a", "spawn", "tp Bob Alice", "tpa Bob Alice",
				"tpaccept", "tpall", "tphere Alice", "tploc 1 2 3", "time day", "warp a", "weather sun" }) {
			assertEquals("", run("Bob /" + command), command);
		}
	}

	@Test
	void consoleIsToldOnlyPlayersCanUseTheCommands() {
		for (String command : new String[] { "killall", "si", "sethome", "setspawn", "setwarp", "spawn", "tp", "tpa", "tpaccept", "tpall", "tphere",
				"tploc", "time", "warp", "weather" }) {
			// A line that starts with a slash runs as the console, which is not a player, so each
			// command stops at this check.
			assertEquals(RED + "Only players can use this command!\n", run("/" + command), command);
		}
	}

	@Test
	void wrongArgumentCountsAreTold() {
		run("join Alice op");
		for (String command : new String[] { "killall", "si", "sethome", "setspawn", "setwarp", "spawn", "tp", "tpa", "tpall", "tphere", "tploc",
				"time", "warp", "weather" }) {
			assertEquals("[Alice] " + RED + "Too many arguments!\n", run("Alice /" + command + " a b c d"), command);
		}
		// Each of these is one argument short of what its command needs; for example, tploc needs
		// three coordinates and gets two.
		for (String command : new String[] { "tp Alice", "tploc 1 2", "time", "weather", "tpa Alice", "tphere", "si" }) {
			assertEquals("[Alice] " + RED + "Too few arguments!\n", run("Alice /" + command), command);
		}
	}

	@Test
	void playersNotOnlineAreTold() {
		run("join Alice op", "join Bob op");
		for (String command : new String[] { "si Zed", "tp Alice Zed", "tpa Alice Zed", "tphere Zed" }) {
			assertEquals("[Alice] " + RED + "Player is not online!\n", run("Alice /" + command), command);
		}
		// Al is not a full name, yet tp finds Alice, since getPlayer falls back to the first name
		// that starts with the given text.
		assertTrue(run("Alice /tp Bob Al").startsWith("Bob teleported to world 0.0 64.0 0.0"));
		run("Alice /tpa Alice Bob", "quit Alice");
		assertEquals("[Bob] " + RED + "Player is not online!\n", run("Bob /tpaccept"));
	}

	@Test
	void missingNamesAndUnknownWords() {
		run("join Alice op");
		assertEquals("[Alice] " + GREEN + "Name a warp: /warp <name>\n", run("Alice /warp"));
		assertEquals("[Alice] " + RED + "Warp does not exist!\n", run("Alice /warp nowhere"));
		assertEquals("[Alice] " + RED + "Coordinates must be numbers!\n", run("Alice /tploc 1 x 3"));
		assertEquals("[Alice] " + RED + "Home does not exist!\n", run("Alice /sethome"));
		assertEquals("[Alice] " + RED + "Warp does not exist!\n", run("Alice /setwarp"));
		assertEquals("", run("Alice /time noon", "Alice /weather snow"));
	}

	@Test
	void joinRules() throws Exception {
		start("x: 0", "x: 10.7", "OpColor: false", "OpColor: true", "ProtectMessage: true", "ProtectMessage: false");
		// x: 10.7 arrives as 10.0, so the spawn x is read as a whole number; OpColor turns the
		// operator's name red, and ProtectMessage false drops the protection line.
		assertEquals("Alice game mode CREATIVE\nAlice teleported to world 10.0 64.0 0.0 yaw 0.0\n[Alice] " + RED + "Alice " + YELLOW + "joined the game.\n",
				run("join Alice op"));
		// Bob is not an operator, so his name stays white, and the join message goes to every
		// online player, Bob included.
		assertEquals("Bob teleported to world 10.0 64.0 0.0 yaw 0.0\n[Alice] " + WHITE + "Bob " + YELLOW + "joined the game.\n[Bob] " + WHITE + "Bob " + YELLOW
				+ "joined the game.\n", run("join Bob"));
		// Alice's .dat file exists from her first join, so this join is not a first join and she
		// is not sent to the spawn.
		assertFalse(run("join Alice op").contains("teleported"));
	}

	@Test
	void blacklistOffOrOtherBlocksArePlaced() throws Exception {
		start("BlockBlacklist: []", "BlockBlacklist: [46]");
		run("join Alice");
		assertEquals("block 46 placed\n", run("place Alice 46"));
		start("BlockBlacklist: false", "BlockBlacklist: true", "BlockBlacklist: []", "BlockBlacklist: [46]");
		run("join Alice");
		assertEquals("block 1 placed\n", run("place Alice 1"));
	}

	@Test
	void explosionTrueBreaksBlocks() throws Exception {
		start("Explosion: false", "Explosion: true");
		assertEquals("5 blocks broke\n", run("explode Creeper 5"));
	}

	@Test
	void healByExplodeZeroesOtherDamageOnlyWhenOn() throws Exception {
		run("join Alice");
		assertTrue(run("damage Alice TNTPrimed 4").endsWith("Alice took 4.0 damage\n"));
		start("HealByExplode: false", "HealByExplode: true");
		run("join Alice");
		// With HealByExplode on, damage from a Cow is not cancelled but set to 0.0, while a
		// Creeper's damage is cancelled like TNT's.
		assertEquals("Alice took 0.0 damage\n", run("damage Alice Cow 3"));
		assertEquals("damage cancelled\n", run("damage Alice Creeper 4"));
	}
}
