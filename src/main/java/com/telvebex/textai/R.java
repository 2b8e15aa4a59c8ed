package com.telvebex.textai;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=0x7f050021;

    public static int purple_200=0x7f05004c;

    public static int purple_500=0x7f05004d;

    public static int purple_700=0x7f05004e;

    public static int teal_200=0x7f05005b;

    public static int teal_700=0x7f05005c;

    public static int white=0x7f050061;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background=0x7f07005e;

    public static int ic_launcher_foreground=0x7f07005f;

    public static int round_corner_white=0x7f07006d;

    public static int sample_use=0x7f07006e;
  }

  public static final class font {
    private font() {}

    public static int montserrat_black=0x7f080000;

    public static int montserrat_bold=0x7f080001;

    public static int montserrat_medium=0x7f080002;

    public static int montserrat_regular=0x7f080003;

    public static int montserrat_semi_bold=0x7f080004;

    public static int quicksand_bold=0x7f080005;

    public static int quicksand_medium=0x7f080006;

    public static int quicksand_regular=0x7f080007;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0d0000;

    public static int ic_launcher_background=0x7f0d0001;

    public static int ic_launcher_foreground=0x7f0d0002;

    public static int ic_launcher_monochrome=0x7f0d0003;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f0e001c;
  }

  public static final class style {
    private style() {}

    public static int Theme_CustomDialog=0x7f0f010d;

    public static int Theme_TextAI=0x7f0f010e;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f110000;

    public static int data_extraction_rules=0x7f110001;
  }
}
