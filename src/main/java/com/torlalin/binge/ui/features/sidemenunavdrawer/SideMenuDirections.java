/*
 * Defines a closed set of thirteen side menu options, each one a subclass with exactly one shared
 * INSTANCE. The outer constructor is private, and the public constructor taking a
 * DefaultConstructorMarker only forwards to it. As a result, only the nested classes can extend
 * the type, and each of them calls super(null). None of them carries fields or overrides equals,
 * so an option is identified by its class or by reference comparison with its INSTANCE.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SideMenuDirections {
  private SideMenuDirections() {
  }

  /**
   * Exists only so the nested subclasses can chain to the private constructor by passing null.
   */
  public SideMenuDirections(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }

  public static final class SideMenuOptionA2 extends SideMenuDirections {
    /**
     * The private constructor below makes this field the only instance of the option. The same
     * pattern repeats for every option through SideMenuOptionM.
     */
    public static final SideMenuOptionA2 INSTANCE = new SideMenuOptionA2();

    private SideMenuOptionA2() {
      super(null);
    }
  }

  public static final class SideMenuOptionB extends SideMenuDirections {
    public static final SideMenuOptionB INSTANCE = new SideMenuOptionB();

    private SideMenuOptionB() {
      super(null);
    }
  }

  public static final class SideMenuOptionC extends SideMenuDirections {
    public static final SideMenuOptionC INSTANCE = new SideMenuOptionC();

    private SideMenuOptionC() {
      super(null);
    }
  }

  public static final class SideMenuOptionD extends SideMenuDirections {
    public static final SideMenuOptionD INSTANCE = new SideMenuOptionD();

    private SideMenuOptionD() {
      super(null);
    }
  }

  public static final class SideMenuOptionE extends SideMenuDirections {
    public static final SideMenuOptionE INSTANCE = new SideMenuOptionE();

    private SideMenuOptionE() {
      super(null);
    }
  }

  public static final class SideMenuOptionF extends SideMenuDirections {
    public static final SideMenuOptionF INSTANCE = new SideMenuOptionF();

    private SideMenuOptionF() {
      super(null);
    }
  }

  public static final class SideMenuOptionG extends SideMenuDirections {
    public static final SideMenuOptionG INSTANCE = new SideMenuOptionG();

    private SideMenuOptionG() {
      super(null);
    }
  }

  public static final class SideMenuOptionH extends SideMenuDirections {
    public static final SideMenuOptionH INSTANCE = new SideMenuOptionH();

    private SideMenuOptionH() {
      super(null);
    }
  }

  public static final class SideMenuOptionI extends SideMenuDirections {
    public static final SideMenuOptionI INSTANCE = new SideMenuOptionI();

    private SideMenuOptionI() {
      super(null);
    }
  }

  public static final class SideMenuOptionJ extends SideMenuDirections {
    public static final SideMenuOptionJ INSTANCE = new SideMenuOptionJ();

    private SideMenuOptionJ() {
      super(null);
    }
  }

  public static final class SideMenuOptionK extends SideMenuDirections {
    public static final SideMenuOptionK INSTANCE = new SideMenuOptionK();

    private SideMenuOptionK() {
      super(null);
    }
  }

  public static final class SideMenuOptionL extends SideMenuDirections {
    public static final SideMenuOptionL INSTANCE = new SideMenuOptionL();

    private SideMenuOptionL() {
      super(null);
    }
  }

  public static final class SideMenuOptionM extends SideMenuDirections {
    public static final SideMenuOptionM INSTANCE = new SideMenuOptionM();

    private SideMenuOptionM() {
      super(null);
    }
  }
}
