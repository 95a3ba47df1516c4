package renlatro;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads the .par / .txt files of the working folder: one array entry per line, blank lines kept. */
public class param {

    public static File setFile(String namafile) {
        return new File(namafile);
    }

    public static String[] fileRead(File file) throws FileNotFoundException, IOException {
        List<String> baris = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = in.readLine()) != null) {
                baris.add(line);
            }
        }
        return baris.toArray(new String[0]);
    }
}
