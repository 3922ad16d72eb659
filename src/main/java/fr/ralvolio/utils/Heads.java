/*
 * Supplies the digit items "0" through "9": each getHead method passes its own encoded string to
 * Utilities.getHeadFromBase64, wraps the returned item in an ItemBuilder, sets the display name to
 * that digit and returns the built ItemStack. The methods share no state and need no call order.
 * Every call builds a fresh item, so callers may change what they receive without affecting later
 * calls. There is no lookup that takes a number, so callers must pick the method for each digit
 * themselves.
 */
package fr.ralvolio.utils;

import org.bukkit.inventory.ItemStack;

public class Heads
{
    // CHIFFRE
    public static ItemStack getHead1() 
    {
        // The name set here is only the visible label, while the look comes solely from the
        // encoded string, so changing one without the other mismatches label and picture.
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDliMzAzMDNmOTRlN2M3ODVhMzFlNTcyN2E5MzgxNTM1ZGFmNDc1MzQ0OWVhNDFkYjc0NmUxMjM0ZTlkZDJiNSJ9fX0=")).
                setName("1").toItemStack();
    }
    
    /**
     * This follows the same pattern as getHead1 with the label "2"; the digit methods differ only
     * in their string and name.
     */
    public static ItemStack getHead2() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTNjYTdkN2MxNTM0ZGM2YjllZDE2NDdmOTAyNWRkZjI0NGUwMTA3ZGM4ZGQ0ZjRmMDg1MmM4MjA4MWQ2MzUwZSJ9fX0=")).
                setName("2").toItemStack();
    }
    public static ItemStack getHead3() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMTk1ZTFlMmZiMmRlN2U2Mjk5YTBmNjFkZGY3ZDlhNmQxMDFmOGQ2NjRmMTk1OWQzYjY3ZGNlOGIwNDlhOGFlMSJ9fX0=")).
                setName("3").toItemStack();
    }
    public static ItemStack getHead4() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMzgzOWVhZjllZTA3NjcwNjA3ZDNkYTRkNmMxZDMwZmU1OWRiNTY0NThmYWQ1ZjU1YjU0MTJkNTZiM2RlYjU1OSJ9fX0=")).
                setName("4").toItemStack();
    }
    /**
     * A number such as 15 needs one item per digit, here getHead1 followed by this method.
     */
    public static ItemStack getHead5() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTgxNDBlYzQ4NDU2MzFhODlmZmU4MzQ0YWU5OGQxMDQ5YjgyYzIxNTkzOTMyOTBiZDM4YThhMDA4NDY1YjNkOSJ9fX0=")).
                setName("5").toItemStack();
    }
    public static ItemStack getHead6() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOGViZjliNmE2YzRlYjBjYmZkMGEzZDM3YzM0YzQ1ODYwNjgxZjEzZjcyNzBmMTMzN2ZkMTM2YTcwMTE4OThmMCJ9fX0=")).
                setName("6").toItemStack();
    }
    public static ItemStack getHead7() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjRjMmQ2Y2JkZmYwMGI5N2FmN2Y4Y2ZlODc2N2ZkODdjZDY1NjM5YWJkZjgzZWMxMDM5YTQ2NDE1ZTY5ZTM5OCJ9fX0=")).
                setName("7").toItemStack();
    }
    public static ItemStack getHead8() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQyNzkxNzUyZjY3YTY0NTBiOTc1ZDM1NzQxMjM1NmIwYTk5ZTM1NTVlNjdlYmRhZDJkNDAzMjYxMjliZGRhNCJ9fX0=")).
                setName("8").toItemStack();
    }
    public static ItemStack getHead9() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNTE3MDc3YzBjNjhjNDk2OTFhYTcwNDQzOTRhYWI5MDgzODYzOTRjM2Q0N2FhZmM1N2IwNmI4ZTMyZDE2NTZmNSJ9fX0=")).
                setName("9").toItemStack();
    }
    /**
     * This method comes after the one for 9, so callers map digits to methods by name, not by
     * position in the class.
     */
    public static ItemStack getHead0() 
    {
        return new ItemBuilder(Utilities.getHeadFromBase64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2I0NjhmNTU5OGFmN2M2NmYxYzFkNzM0NjVlYzMxZGNkNjdhODhkOTAwNTFiODk3ZGFkODRiYjM2MGIzMzc5OSJ9fX0=")).
                setName("0").toItemStack();
    }
}
