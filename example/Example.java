/*
 * Runs the mod outside the game. preInit reads the saved Elo, wins, losses and registration from
 * rankedminigames.cfg in CONFIG_FOLDER into the GlobalState singleton and hands it the
 * Configuration. A player is then put in place, the server address is turned into a server
 * identifier, and each later argument is either added to the Elo, which saves it, or reported in
 * chat.
 */
import com.valvizo.rankedminigames.RankedMinigames;
import com.valvizo.rankedminigames.utils.GlobalState;
import com.valvizo.rankedminigames.utils.ServerResolver;
import com.valvizo.rankedminigames.utils.Utils;
import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Does Forge's part: starts the mod on a config folder, joins a server and applies Elo changes.
 * java -cp target/classes example/Example.java CONFIG_FOLDER SERVER_ADDRESS [ELO_CHANGE...]
 */
public class Example {
    public static void main(String[] args) {
        new RankedMinigames().preInit(new FMLPreInitializationEvent(new File(args[0], "rankedminigames.cfg")));
        // Put in place before any addElo call, so its chat lines have a player to be shown to; in
        // the stub that player prints chat to standard output.
        Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP();

        GlobalState state = GlobalState.getInstance();
        System.out.println("Restored Elo " + state.getCurrentElo() + ", wins " + state.getWins() + ", losses " + state.getLosses());
        state.setCurrentServer(ServerResolver.getServerIdentifier(args[1]));
        System.out.println("Server: " + state.getCurrentServer());

        for (int i = 2; i < args.length; i++) {
            // isWholeNumber takes digits with an optional leading minus, so "-7" is added while
            // "1.5" or "1-2" is reported instead of reaching parseInt.
            if (Utils.isWholeNumber(args[i])) {
                state.addElo(Integer.parseInt(args[i]));
            } else {
                Utils.sendMessage("Not a whole number: " + args[i]);
            }
        }
    }
}
