/*
 * Holds a static VERSION int that StringTable.initFields fills when the class loads.
 */
package app.ui;

public final class Constants4 {

    public static int VERSION  ;

    static {
        StringTable.initFields( Constants4.class, 1587);
    }

    private Constants4(){
    }

}
