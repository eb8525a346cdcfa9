package br.com.calretec.config;

import java.util.List;

/** The outcome of the safety scan: its status and the harmful apps found. */
public class CellQuery {

    private final int status;
    private final List<CellEntry> entries;

    public CellQuery(int status, List<CellEntry> entries) {
        this.status = status;
        this.entries = entries;
    }
}
