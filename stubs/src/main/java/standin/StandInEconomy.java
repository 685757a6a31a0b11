// Stand-in for an economy plug-in behind Vault: keeps each player's balance in memory.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.OfflinePlayer;

public class StandInEconomy implements Economy {

    private final Map<String, Double> balances = new HashMap<>();

    @Override
    public double getBalance(OfflinePlayer player) {
        return getBalance(player.getName());
    }

    public double getBalance(String name) {
        return balances.getOrDefault(name, 0.0);
    }

    public void setBalance(String name, double amount) {
        balances.put(name, amount);
    }

    /** Takes the amount off, or refuses it and changes nothing when it is more than the balance. */
    @Override
    public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
        double balance = getBalance(player);
        if (amount > balance) {
            return new EconomyResponse(0, balance, ResponseType.FAILURE, "Insufficient funds");
        }
        setBalance(player.getName(), balance - amount);
        return new EconomyResponse(amount, balance - amount, ResponseType.SUCCESS, null);
    }
}
