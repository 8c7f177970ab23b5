package cn.aigestudio.datepicker;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int jiantou = 2131231270;

    public static final int jiantou2 = 2131231271;

    public static final int time = 2131231708;

    private drawable() {
    }
  }

  public static final class id {
    public static final int dateTv = 2131296672;

    public static final int left = 2131297090;

    public static final int right = 2131297549;

    private id() {
    }
  }

  public static final class layout {
    public static final int aigestudio_datepicker_item_head = 2131492971;

    private layout() {
    }
  }
}
