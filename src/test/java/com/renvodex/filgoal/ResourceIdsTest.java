package com.renvodex.filgoal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The first commit's R.java (kept out of the build) gives the numbers of strings, styles, xml
 * files and styleable indices that the code was written against; the R that aapt generates
 * must give the same ones.
 */
public class ResourceIdsTest {

    @Test
    public void generatedRKeepsTheFirstCommitsNumbers() throws Exception {
        // The file is read relative to the working directory, so the test must run from the module
        // directory.
        String source = new String(Files.readAllBytes(
                Paths.get("src/main/java/com/renvodex/filgoal/R.java")), StandardCharsets.UTF_8);
        // Each inner class body ends at a line holding four spaces and a brace; the lazy match
        // stops there.
        Matcher section = Pattern.compile("static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(source);
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        while (section.find()) {
            Class<?> type = Class.forName("com.renvodex.filgoal.R$" + section.group(1));
            // Only plain decimal int fields match, so int[] styleable arrays and hex values are
            // not compared.
            Matcher field = Pattern.compile("int (\\w+) = (\\d+);").matcher(section.group(2));
            while (field.find()) {
                checked++;
                try {
                    int value = type.getField(field.group(1)).getInt(null);
                    if (value != Integer.parseInt(field.group(2))) {
                        wrong.add(section.group(1) + "." + field.group(1) + " = " + value);
                    }
                } catch (NoSuchFieldException e) {
                    wrong.add(section.group(1) + "." + field.group(1) + " missing");
                }
            }
        }
        // This guards against the patterns quietly matching nothing.
        assertTrue(checked > 400);
        // Joining the list reports every mismatch in one failure.
        assertEquals("", String.join("\n", wrong));
    }
}
