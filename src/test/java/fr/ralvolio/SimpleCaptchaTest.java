package fr.ralvolio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SimpleCaptchaTest {
    @TempDir
    File plugins;
    final List<String> out = new ArrayList<>();
    Server server;

    void start(String config) throws Exception {
        SimpleCaptcha.notVerifiedPlayersList.clear();
        SimpleCaptcha.inChatSettings.clear();
        if (config != null) {
            new File(plugins, "SimpleCaptcha").mkdirs();
            Files.write(new File(plugins, "SimpleCaptcha/config.yml").toPath(), config.getBytes());
        }
        server = new Server(out::add);
        server.load(getClass().getClassLoader(), plugins);
    }

    String act(String... lines) {
        out.clear();
        for (String line : lines) {
            server.act(line);
        }
        return String.join("\n", out);
    }

    String config() throws Exception {
        return new String(Files.readAllBytes(new File(plugins, "SimpleCaptcha/config.yml").toPath()));
    }

    String item(int slot) {
        ItemStack item = server.getPlayer("Alice").getOpenInventory().getItem(slot);
        return item == null ? "" : item.getItemMeta().getDisplayName();
    }

    void type(String code) {
        for (char digit : code.toCharArray()) {
            for (int slot = 0; slot < 54; slot++) {
                if (item(slot).equals("" + digit)) {
                    server.act("click Alice " + slot);
                }
            }
        }
    }

    @Test
    void startSavesConfigAndBindsCommand() throws Exception {
        start(null);
        assertTrue(config().contains("apply-blindness: true"));
        assertEquals("[console] /simplecaptcha [unregister|forceregister <player>|clear]", act("cmd console simplecaptcha"));
    }

    @Test
    void unregisteredJoinGetsEffectsTeleportAndCaptcha() throws Exception {
        start("apply-nausea: true\nteleport-to-spawn: true\nsettings: {spawn-location: 'world, 1, 70, 2, 90, 0'}\nregistered-players: [Bob]");
        assertEquals("[Alice] effect added: CONFUSION\n[Alice] teleported to world 1.0 70.0 2.0 90.0 0.0", act("join Alice", "wait 19"));
        assertEquals("[Alice] opened §eCODE IS ON THE PAPER", act("wait 1", "join Bob", "wait 20"));
    }

    @Test
    void captchaWrongResetRightAndCancel() throws Exception {
        start(null);
        act("join Alice", "wait 20");
        String code = item(24);
        type(code.replace(code.charAt(0), code.charAt(0) == '0' ? '1' : '0'));
        assertEquals("[Alice] §cWrong captcha. Try again.", act("click Alice 34"));
        type("9");
        act("click Alice 39");
        type(item(24));
        String approved = act("click Alice 34");
        assertTrue(approved.startsWith("[Alice] §aCaptcha approved.\n[Alice] effect removed: BLINDNESS") && approved.contains("closed"));
        assertTrue(config().contains("- Alice"));
        assertEquals("", act("quit Alice", "join Alice", "wait 20"));
        assertTrue(act("join Carl", "wait 20", "click Carl 32").endsWith("[Carl] kicked: §cCaptcha canceled."));
    }

    @Test
    void closedCaptchaOpensAgain() throws Exception {
        start(null);
        act("join Alice", "wait 20", "close Alice");
        assertTrue(act("wait 5").endsWith("[Alice] §cPlease enter security code."));
    }

    @Test
    void quitLeavesNotVerifiedList() throws Exception {
        start(null);
        act("join Alice", "quit Alice");
        assertTrue(SimpleCaptcha.notVerifiedPlayersList.isEmpty());
    }

    @Test
    void configInventoryTogglesSetting() throws Exception {
        start("apply-blindness: true\nregistered-players: [Alice]");
        assertTrue(act("join Alice", "cmd Alice simplecaptcha", "click Alice 4", "look Alice").contains("INK_SACK:0 §aApply blindness [§ffalse]"));
        assertTrue(config().contains("apply-blindness: false"));
        assertFalse(act("join Bob").contains("BLINDNESS"));
    }

    @Test
    void spawnLocationTypedInChat() throws Exception {
        start("registered-players: [Alice]");
        assertFalse(act("join Alice", "cmd Alice simplecaptcha", "click Alice 3", "chat Alice cancel").contains("Canceled"));
        assertTrue(act("wait 1").contains("§cCanceled"));
        assertFalse(config().contains("spawn-location"));
        assertTrue(act("click Alice 3", "chat Alice world, 5, 6, 7, 0, 0", "chat Alice x", "wait 1").endsWith("opened §aConfiguration §7| §cSimpleCaptcha"));
        assertTrue(config().contains("spawn-location: world, 5, 6, 7, 0, 0"));
    }

    @Test
    void adminUnregistersForceRegistersAndClears() throws Exception {
        start("apply-blindness: true\nregistered-players: [Alice, Bob]");
        String kicks = act("join Alice", "join Bob", "join Carl", "cmd Alice simplecaptcha unregister Bob", "cmd Alice simplecaptcha forceregister Carl");
        assertTrue(kicks.endsWith("[Bob] kicked: §cYou have been unregistered.\n[Alice] §aRegistered player §fCarl\n[Carl] effect removed: BLINDNESS\n"
                + "[Carl] kicked: §cForce registered - Please reconnect."));
        assertTrue(config().contains("- Alice\n- Carl\n"));
        assertEquals("[Alice] §cPlayer not found.", act("cmd Alice simplecaptcha unregister Zed"));
        assertTrue(act("cmd Alice simplecaptcha a b c").startsWith("[Alice] §cInvalid arguments."));
        assertTrue(act("cmd Alice simplecaptcha clear").endsWith("[Alice] kicked: §cCaptcha unregistered - Please reconnect."));
        assertTrue(config().contains("registered-players: []"));
    }
}
