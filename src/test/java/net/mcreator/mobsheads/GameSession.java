package net.mcreator.mobsheads;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/** A new world in the stand-in game, driven by the same commands a player types. */
class GameSession {
	final Minecraft minecraft = Minecraft.start();

	String run(String... lines) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
		for (String line : lines)
			Main.execute(minecraft, line, out);
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/** The numbers of the open screen's buttons, as the screen command lists them. */
	List<Integer> buttons() {
		List<Integer> buttons = new ArrayList<>();
		for (String line : run("screen").split("\n"))
			if (line.startsWith("button "))
				buttons.add(Integer.parseInt(line.split(" ")[1]));
		return buttons;
	}
}
