/*
 * Pads text on the left to centre it in 80 or 65 columns, prints it and returns it.
 */
package util;

public class centertext {


public String centertxt(String info) {
        final String text = info;
        final int consoleWidth = 80;
        // The width (80 + length) / 2 right-justifies the text, e.g. "HELLO" gives 42, which is 37
        // spaces before it. Longer text is not truncated.
        final String centeredText = String.format("%" + (consoleWidth + text.length()) / 2 + "s", text);

        System.out.println(centeredText);
        return centeredText;

    }

public String centertxt_dotmatrik(String info) {
        final String text = info;
        final int consoleWidth = 65;
        final String centeredText = String.format("%" + (consoleWidth + text.length()) / 2 + "s", text);

        System.out.println(centeredText);
        return centeredText;

    }    
    
}
