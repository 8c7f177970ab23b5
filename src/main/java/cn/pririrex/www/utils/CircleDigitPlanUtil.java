/*
 * Binds lottery ball TextViews and their containers for circle post items. The ball helpers take a
 * position into the item's numbers (red first, then blue for two-colour draws). They pick a hit or
 * miss drawable by checking whether the winning-info lists contain that position, so those lists
 * hold positions, not ball values. The digit-3 helpers choose the hundreds, tens or ones list by a
 * unit code of 1, 2 or 3, and they share setBg for the hit/miss choice. The visibility helpers
 * merge lists on the io scheduler and then show or hide a view on the main thread.
 */
package cn.pririrex.www.utils;

import android.view.View;
import android.widget.TextView;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CircleDigitPlanUtil {
    //双色球

    public static void getSsqDltBallBackground(TextView tv, int position, CircleBasePostItemInfo.RedBlue data, CircleBasePostItemInfo.RedBlueNumber dsInfo) {
        if (data != null) {
            int resourcesId = 0;
            if (data.getRed() != null && data.getRed().size() > 0 && data.getRed().size() - 1 >= position) {
                //如果开奖号码不为空 并且不包含 则为未中样式
                resourcesId = R.drawable.circle_red_ball;
                if (dsInfo != null) {
                    if (!dsInfo.getRed().contains(position)) {
                        resourcesId = R.drawable.red_ball_lose;
                    }
                }
            }

            if (data.getBlue() != null && data.getBlue().size() > 0) {

                // The blue range runs from redCount to redCount + blueCount - 1, with a missing
                // red list counted as 0.
                if ((data.getRed() != null ? data.getRed().size() : 0) + data.getBlue().size() - 1 >= position && position > (data.getRed() != null ? data.getRed().size() : 0) - 1) {
                    //蓝球
                    if (dsInfo != null) {
                        if (dsInfo.getBlue().contains(position - (data.getRed() != null ? data.getRed().size() : 0))) {
                            resourcesId = R.drawable.circle_blue_ball;
                        } else {
                            resourcesId = R.drawable.blue_ball_lose;
                        }
                    } else {
                        resourcesId = R.drawable.circle_blue_ball;
                    }
                }
            }
            tv.setBackgroundResource(resourcesId);
        }

    }

    //足彩 3D  排列3 和fc3d的中奖单复式
    public static void getpl3Fc3dBallZ3Z6Background(TextView tv, int position, List<Integer> data, List<Integer> dsInfo) {
        if (data != null) {
            int resourcesId = 0;
            if (data.size() - 1 >= position) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("" + data.get(position));
                resourcesId = R.drawable.circle_red_ball;
                if (dsInfo != null) {
                    if (!dsInfo.contains(position)) {
                        resourcesId = R.drawable.red_ball_lose;
                    }
                }
            } else {
                tv.setVisibility(View.GONE);
            }
            tv.setBackgroundResource(resourcesId);
        }
    }

    //双色球开奖号码
    public static void getValue(TextView tv, int position, CircleBasePostItemInfo.RedBlue data) {
        int value = -1;
        if (data != null) {
            if (data.getRed() != null && data.getBlue() != null) {
                if ((data.getRed().size() + data.getBlue().size() - 1) >= position) {
                    if (data.getRed().size() - 1 >= position) {
                        //红色
                        value = data.getRed().get(position);
                    } else {
                        value = data.getBlue().get(position - (data.getRed().size()));
                    }
                }
            } else if (data.getBlue() != null) {
                if (data.getBlue().size() - 1 >= position) {
                    value = data.getBlue().get(position);
                }

            } else if (data.getRed() != null) {
                if (data.getRed().size() - 1 >= position) {
                    value = data.getRed().get(position);
                }

            }
        }
        if (value == -1) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText((value < 10 ? "0" : "") + value);
        }
    }

    //足彩 3D 直选
    public static void executeZhixuanBalls(TextView tv, int currentPosition, CircleBasePostItemInfo.Digit3.Zx digitData, CircleBasePostItemInfo.Digit3.BonusZx dsData, int type, int unit) {
        List<Integer> value = new ArrayList<>();
        if (digitData != null) {
            switch (type) {
                case 1:
                    //直选
                    if (digitData.getJh() != null) {
                        value = get3DList(digitData.getJh(), unit);
                    }
                    if (dsData != null) {
                        if (dsData.getJh() != null) {
                            set3DZhixuanBg(dsData.getJh(), unit, currentPosition, tv);
                        }
                    } else {
                        //没有兑奖数字时 直接设置为投注成功的样式
                        tv.setBackgroundResource(R.drawable.circle_red_ball);
                    }
                    break;
                case 2:
                    //单式
                    if (digitData.getSh() != null) {
                        value = digitData.getSh();
                    }
                    if (dsData != null) {
                        if (dsData.getSh() != null) {
                            setBg(currentPosition, tv, dsData.getSh());
                        }
                    } else {
                        tv.setBackgroundResource(R.drawable.circle_red_ball);
                    }
                    break;
            }
            // This is the same test as currentPosition < size; for example, size 3 shows positions
            // 0 to 2.
            if (currentPosition + 1 <= value.size()) {
                tv.setText(value.get(currentPosition) + "");
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Maps unit 1, 2 and 3 to the hundreds, tens and ones lists. An unknown unit or a missing list
     * gives an empty list, never null.
     */
    private static List<Integer> get3DList(CircleBasePostItemInfo.Digit3.JhZx jhZx, int unit) {
        List<Integer> value;
        value = new ArrayList<>();
        switch (unit) {
            case 1:
                //百位
                if (jhZx != null && jhZx.getBai() != null) {
                    value = jhZx.getBai();
                }
                break;
            case 2:
                //十位
                if (jhZx != null && jhZx.getShi() != null) {
                    value = jhZx.getShi();
                }
                break;
            case 3:
                //个位
                if (jhZx != null && jhZx.getGe() != null) {
                    value = jhZx.getGe();
                }
                break;
        }
        return value;
    }

    /**
     * Uses the same unit selection as get3DList, applied to the winning positions. An empty
     * selection makes setBg draw a miss.
     */
    private static void set3DZhixuanBg(CircleBasePostItemInfo.Digit3.JhZx data1, int unit, int currentPosition, TextView tv) {
        List<Integer> data = new ArrayList<>();
        switch (unit) {
            case 1:
                //百位
                if (data1 != null && data1.getBai() != null) {
                    data = data1.getBai();
                }
                break;
            case 2:
                //十位
                if (data1 != null && data1.getShi() != null) {
                    data = data1.getShi();
                }
                break;
            case 3:
                //个位
                if (data1 != null && data1.getGe() != null) {
                    data = data1.getGe();
                }
                break;
        }
        if (data1 != null) {
            setBg(currentPosition, tv, data);
        }
    }

    /**
     * A position is a hit only when data contains it, so an empty list always gives the miss
     * drawable.
     */
    private static void setBg(int currentPosition, TextView tv, List<Integer> data) {
        if (data.size() > 0) {
            if (data.contains(currentPosition)) {
                tv.setBackgroundResource(R.drawable.circle_red_ball);
            } else {
                tv.setBackgroundResource(R.drawable.red_ball_lose);
            }
        } else {
            tv.setBackgroundResource(R.drawable.red_ball_lose);
        }
    }

    /**
     * Only lable 2 changes anything. INVISIBLE keeps the unit view's space in the layout while
     * GONE removes it. Other lable values and null digitData leave visibility as it is.
     */
    public static void setUnitText(TextView tvUnit, int lable, CircleBasePostItemInfo.Digit3.Zx digitData) {
        if (digitData != null) {
            if (lable == 2) {
                // 只有单式时隐藏, 否则不可见
                if (digitData.getJh() == null && digitData.getSh() != null) {
                    tvUnit.setVisibility(View.GONE);
                } else {
                    tvUnit.setVisibility(View.INVISIBLE);
                }
            }
        }


    }

    /**
     * 单式为空隐藏布局
     */
    public static void setSsqDltLayoutVisibility(final View view, CircleBasePostItemInfo.RedBlue data) {
        // Visibility is applied asynchronously: the lists are merged on io and the result is
        // delivered on the main thread, so the view changes after this method returns. Null data,
        // or two missing lists, give an empty result and hide the view.
        Observable.just(data).map(new Func1<CircleBasePostItemInfo.RedBlue, List<Integer>>() {
            @Override
            public List<Integer> call(CircleBasePostItemInfo.RedBlue data) {
                List<Integer> ball = new ArrayList<>();
                if (data != null) {
                    if (data.getRed() != null) {
                        ball.addAll(data.getRed());
                    }
                    if (data.getBlue() != null) {
                        ball.addAll(data.getBlue());
                    }
                }
                return ball;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Integer>>() {
                    @Override
                    public void call(List<Integer> integers) {
                        if (integers.size() > 0) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 单式为空隐藏布局
     */
    public static void set3DZhixuanLayoutVisibility(final View view, CircleBasePostItemInfo.Digit3.Zx data, int type) {
        // type 1 merges the hundreds, tens and ones lists of jh, and type 2 uses sh. Any other
        // type yields nothing and hides the view.
        Observable.just(data).map(new Func1<CircleBasePostItemInfo.Digit3.Zx, List<Integer>>() {
            @Override
            public List<Integer> call(CircleBasePostItemInfo.Digit3.Zx zx) {
                List<Integer> ball = new ArrayList<>();
                if (zx != null) {
                    switch (type) {
                        //直选
                        case 1:
                            if (zx.getJh() != null) {
                                if (zx.getJh().getBai() != null) {
                                    ball.addAll(zx.getJh().getBai());
                                }
                                if (zx.getJh().getShi() != null) {
                                    ball.addAll(zx.getJh().getShi());
                                }
                                if (zx.getJh().getGe() != null) {
                                    ball.addAll(zx.getJh().getGe());
                                }
                            }
                            break;
                        //单式
                        case 2:
                            if (zx.getSh() != null) {
                                ball.addAll(zx.getSh());
                            }
                            break;
                    }
                }

                return ball;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Integer>>() {
                    @Override
                    public void call(List<Integer> integers) {
                        if (integers.size() > 0) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 单式为空隐藏布局
     */
    public static void set3DZhuxuanLayoutVisibility(final View view, CircleBasePostItemInfo.Digit3.ZH data, int type) {
        // type 1 uses the jh list and type 2 the sh list, and other types hide the view. As with
        // the helpers above, the change lands later on the main thread.
        Observable.just(data).map(new Func1<CircleBasePostItemInfo.Digit3.ZH, List<Integer>>() {
            @Override
            public List<Integer> call(CircleBasePostItemInfo.Digit3.ZH zx) {
                List<Integer> ball = new ArrayList<>();
                if (zx != null) {
                    switch (type) {
                        //组选
                        case 1:
                            if (zx.getJh() != null) {
                                ball.addAll(zx.getJh());
                            }
                            break;
                        //单式
                        case 2:
                            if (zx.getSh() != null) {
                                ball.addAll(zx.getSh());
                            }
                            break;
                    }
                }

                return ball;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Integer>>() {
                    @Override
                    public void call(List<Integer> integers) {
                        if (integers.size() > 0) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 结果为空隐藏布局
     */
    public static void setResultLayoutVisibility(final View view, String redStr, String blueStr) {
        // just emits both strings, but map ignores the emitted value and joins the captured redStr
        // and blueStr each time, so the subscriber runs twice with the same result. Red "" with
        // blue "05" gives "05" twice and VISIBLE, while both null or empty give GONE.
        Observable.just(redStr, blueStr).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                String result = "";
                if (redStr != null && redStr.length() > 0) {
                    result += redStr;
                }
                if (blueStr != null && blueStr.length() > 0) {
                    result += blueStr;
                }
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (s.length() > 0) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
