/*
 * Builds the 54-slot captcha screen: ten digit heads go into shuffled slots, and a random
 * six-digit code is shown on a paper item. Each head click folds its display name into a running
 * hash, which Validate compares with the hash of the code. A wrong answer or Reset calls
 * createInventory again, which reshuffles the heads, draws a new code and starts a fresh
 * entered-digit list.
 */
package fr.ralvolio.guis;

import dev.jcsoftware.minecraft.gui.GUI;

import fr.ralvolio.SimpleCaptcha;
import fr.ralvolio.utils.Heads;
import fr.ralvolio.utils.ItemBuilder;
import fr.ralvolio.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CaptchaGUI extends GUI<SimpleCaptcha> {
    SimpleCaptcha plugin;
    Player player;
    /**
     * Running hash of the clicked digits. A value of 0 marks that nothing has been entered since
     * the last reset.
     */
    int currentCode;

    public CaptchaGUI(SimpleCaptcha plugin, Player player) {
        super(plugin);
        this.player = player;
        this.plugin = plugin;
        createInventory();
    }

    /**
     * Field initializers run after super(plugin) and before the constructor body, so both lists
     * exist when createInventory is called.
     */
    List<Integer> defaultSlots = Arrays.asList(10, 11, 12, 19, 20, 21, 28, 29, 30, 38);
    List<ItemStack> defaultItems = Arrays.asList(Heads.getHead0(), Heads.getHead1(), Heads.getHead2(), Heads.getHead3(), Heads.getHead4(), Heads.getHead5(), Heads.getHead6(), Heads.getHead7(), Heads.getHead8(), Heads.getHead9());

    private void createInventory() {
        // Only the slots are shuffled while the heads keep their order, so head i lands in a
        // random slot on each build.
        Collections.shuffle(defaultSlots);
        // Local to one build, so each rebuild's click handlers append to a new list.
        ArrayList<Integer> enteredCode = new ArrayList<>();
        for (int i = 0; i < defaultSlots.size(); i++) {
            int slot = defaultSlots.get(i);
            ItemStack item = defaultItems.get(i);
            set(slot, item,(player, it) -> {
                String displayName = it.getItemMeta().getDisplayName();
                int displayNameHashCode = displayName == null ? 0 : displayName.hashCode();
                // Builds the same hash as Arrays.hashCode over the clicked digits, one step per click
                if (currentCode == 0) {
                    // Example: clicking a head named 4 and then one named 7 gives 31 + 52 = 83,
                    // then 31 * 83 + 55 = 2628, which equals Arrays.hashCode of {"4","7"}.
                    currentCode = 31 + displayNameHashCode;
                } else {
                    currentCode = 31 * currentCode + displayNameHashCode;
                }
                // parseInt needs a numeric display name, and the parsed value is only used to echo
                // the entered code.
                enteredCode.add(Integer.parseInt(displayName));
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < enteredCode.size(); j++) {
                    sb.append(enteredCode.get(j));
                }
                Utilities.sendMessage(player, "§aCODE: §7" + sb);
                return ButtonAction.CANCEL;
            });
        }
        String[] codeStrings = new String[6];
        StringBuilder codeString = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < codeStrings.length; i++) {
            char currentChar = (char) ('0' + random.nextInt(10));
            codeStrings[i] = Character.toString(currentChar);
            codeString.append(currentChar);
        }
        // Only the hash is kept for checking, while the code text lives on the paper item in slot
        // 24.
        int codeHash = Arrays.hashCode(codeStrings);
        set(24, new ItemBuilder(Material.PAPER).setName(codeString.toString()).toItemStack());
        set(32,new ItemBuilder(Material.WOOL).setDyeColor(DyeColor.RED).setName("§cCancel").toItemStack(), (player, it) -> {
            // The kick ends the session, and LeaveListener then drops the name from the unverified
            // list.
            player.kickPlayer("§cCaptcha canceled.");
            return ButtonAction.CANCEL;
        });
        set(34,new ItemBuilder(Material.WOOL).setDyeColor(DyeColor.GREEN).setName("§aValidate").toItemStack(), (player, it) -> {
            if (currentCode == codeHash) {
                player.sendMessage("§aCaptcha approved.");
                // Removed before CLOSE_GUI so that the resulting close event does not make
                // InventoryListener reopen the captcha.
                SimpleCaptcha.notVerifiedPlayersList.remove(player.getName());
                Utilities.addRegisteredPlayer(player);
                Utilities.clearPlayersEffect(player);
                currentCode = 0;
                return ButtonAction.CLOSE_GUI;
            } else {
                player.sendMessage("§cWrong captcha. Try again.");
                currentCode = 0;
                // Rebuilds in place with a new code and layout, discarding the digits entered so
                // far.
                createInventory();
                return ButtonAction.CANCEL;
            }
        });
        set(39,new ItemBuilder(Material.BARRIER).setName("§7Reset").toItemStack(), (player, it) -> {
            currentCode = 0;
            createInventory();
            return ButtonAction.CANCEL;
        });
    }

    @Override
    public int getSize() {
        return 54;
    }

    @Override
    public String getTitle() {
        return "§eCODE IS ON THE PAPER";
    }

    @Override
    public boolean canClose(Player player) {
        return true;
    }
}
