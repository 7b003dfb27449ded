/*
 * Answer of the library issues call: a list of issues, each with only a name.
 */
package com.dorvavo.models.v5;

import java.util.ArrayList;

public class GetLibraryIssues extends BaseJsonResponse {

    public ArrayList<LibraryIssue> value;

    public static class LibraryIssue {
        public String Name;
    }
}
