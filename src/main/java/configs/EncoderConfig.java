package configs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.office.dialogs.SearchFragment;

import be.a1_2;
import be.a2_2;
import be.a_2;
import be.b0_2;
import be.b1_2;
import be.b2_2;
import be.b_2;
import be.c0_2;
import be.c1_2;
import be.c2_2;
import be.c_2;
import be.d0_2;
import be.d1_2;
import be.d2;
import be.d_2;
import be.e0_2;
import be.e2_2;
import be.e_2;
import be.f0_2;
import be.f2_2;
import be.f_2;
import be.g2_2;
import be.g_2;
import be.h0_2;
import be.h2_2;
import be.h_2;
import be.i0_2;
import be.i1_2;
import be.i_2;
import be.j0_2;
import be.j1_2;
import be.j_2;
import be.k0_2;
import be.k1_2;
import be.k_2;
import be.l0_2;
import be.l1_2;
import be.l_2;
import be.m0_2;
import be.m1_2;
import be.m_2;
import be.n0_2;
import be.n1_2;
import be.n_2;
import be.o0_2;
import be.o1_2;
import be.o_2;
import be.p0_2;
import be.p1_2;
import be.p_2;
import be.q0_2;
import be.q1_2;
import be.q_2;
import be.r0_2;
import be.r1_2;
import be.r_2;
import be.s0_2;
import be.s1_2;
import be.s_2;
import be.t0_2;
import be.t1_2;
import be.t_2;
import be.u0_2;
import be.u1_2;
import be.u_2;
import be.v0_2;
import be.v1_2;
import be.v_2;
import be.w;
import be.w1_2;
import be.x0_2;
import be.x1_2;
import be.x_2;
import be.y0_2;
import be.y1_2;
import be.y_2;
import be.z1_2;
import be.z_2;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

import strings.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;

import navigation.ActivityLauncher;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.load.engine.Resource;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EncoderConfig implements le.a_2, t3.n_2, g4.f_2, n4.c_2, k3.e0_2, td.f_2, t3.i_2, z3.z_2 {

    public static final EncoderConfig instanceOne = new EncoderConfig(null);

    public static final EncoderConfig instanceTwo = new EncoderConfig(null);

    public static final EncoderConfig instanceThree = new EncoderConfig(null);

    public static final EncoderConfig instanceFour = new EncoderConfig(null);

    public static final EncoderConfig instanceFive = new EncoderConfig(null);

    public static boolean enabled = false;

    public static boolean initialized = false;

    public EncoderConfig(Object obj) {
    }

    public static SearchFragment createWithText(String str) {
        SearchFragment searchDialog = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), str);
        searchDialog.setArguments(bundle);
        return searchDialog;
    }

    public static void openTrash(boolean z, FragmentActivity hostActivity) {
        Intent intentFor = ActivityLauncher.intentFor(TrashAct.class);
        ActivityLauncher.putExtras(intentFor, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.valueOf(z))});
        ActivityLauncher.startActivity(intentFor, hostActivity, false);
    }

    @Override
    public final void c(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public final void configure(le.b_2 configBuilder) {
        Class<h2_2> model1Class = h2_2.class;
        d_2 model1Encoder = d_2.a;
        configBuilder.registerEncoder(model1Class, model1Encoder);
        configBuilder.registerEncoder(b0_2.class, model1Encoder);

        Class<g2_2> model2Class = g2_2.class;
        j_2 model2Encoder = j_2.a;
        configBuilder.registerEncoder(model2Class, model2Encoder);
        configBuilder.registerEncoder(i0_2.class, model2Encoder);

        Class<o1_2> model3Class = o1_2.class;
        g_2 model3Encoder = g_2.a;
        configBuilder.registerEncoder(model3Class, model3Encoder);
        configBuilder.registerEncoder(j0_2.class, model3Encoder);

        Class<n1_2> model4Class = n1_2.class;
        h_2 model4Encoder = h_2.a;
        configBuilder.registerEncoder(model4Class, model4Encoder);
        configBuilder.registerEncoder(k0_2.class, model4Encoder);

        Class<f2_2> model5Class = f2_2.class;
        z_2 model5Encoder = z_2.a;
        configBuilder.registerEncoder(model5Class, model5Encoder);
        configBuilder.registerEncoder(d1_2.class, model5Encoder);

        Class<e2_2> model6Class = e2_2.class;
        y_2 model6Encoder = y_2.a;
        configBuilder.registerEncoder(model6Class, model6Encoder);
        configBuilder.registerEncoder(c1_2.class, model6Encoder);

        Class<p1_2> model7Class = p1_2.class;
        i_2 model7Encoder = i_2.a;
        configBuilder.registerEncoder(model7Class, model7Encoder);
        configBuilder.registerEncoder(l0_2.class, model7Encoder);

        Class<d2> model8Class = d2.class;
        t_2 model8Encoder = t_2.a;
        configBuilder.registerEncoder(model8Class, model8Encoder);
        configBuilder.registerEncoder(m0_2.class, model8Encoder);

        Class<x1_2> model9Class = x1_2.class;
        k_2 model9Encoder = k_2.a;
        configBuilder.registerEncoder(model9Class, model9Encoder);
        configBuilder.registerEncoder(n0_2.class, model9Encoder);

        Class<v1_2> model10Class = v1_2.class;
        m_2 model10Encoder = m_2.a;
        configBuilder.registerEncoder(model10Class, model10Encoder);
        configBuilder.registerEncoder(o0_2.class, model10Encoder);

        Class<u1_2> model11Class = u1_2.class;
        p_2 model11Encoder = p_2.a;
        configBuilder.registerEncoder(model11Class, model11Encoder);
        configBuilder.registerEncoder(s0_2.class, model11Encoder);

        Class<t1_2> model12Class = t1_2.class;
        q_2 model12Encoder = q_2.a;
        configBuilder.registerEncoder(model12Class, model12Encoder);
        configBuilder.registerEncoder(t0_2.class, model12Encoder);

        Class<r1_2> model13Class = r1_2.class;
        n_2 model13Encoder = n_2.a;
        configBuilder.registerEncoder(model13Class, model13Encoder);
        configBuilder.registerEncoder(q0_2.class, model13Encoder);

        Class<j1_2> model14Class = j1_2.class;
        b_2 model14Encoder = b_2.a;
        configBuilder.registerEncoder(model14Class, model14Encoder);
        configBuilder.registerEncoder(c0_2.class, model14Encoder);

        Class<i1_2> model15Class = i1_2.class;
        a_2 model15Encoder = a_2.a;
        configBuilder.registerEncoder(model15Class, model15Encoder);
        configBuilder.registerEncoder(d0_2.class, model15Encoder);

        Class<s1_2> model16Class = s1_2.class;
        o_2 model16Encoder = o_2.a;
        configBuilder.registerEncoder(model16Class, model16Encoder);
        configBuilder.registerEncoder(r0_2.class, model16Encoder);

        Class<q1_2> model17Class = q1_2.class;
        l_2 model17Encoder = l_2.a;
        configBuilder.registerEncoder(model17Class, model17Encoder);
        configBuilder.registerEncoder(p0_2.class, model17Encoder);

        Class<k1_2> model18Class = k1_2.class;
        c_2 model18Encoder = c_2.a;
        configBuilder.registerEncoder(model18Class, model18Encoder);
        configBuilder.registerEncoder(e0_2.class, model18Encoder);

        Class<w1_2> model19Class = w1_2.class;
        r_2 model19Encoder = r_2.a;
        configBuilder.registerEncoder(model19Class, model19Encoder);
        configBuilder.registerEncoder(u0_2.class, model19Encoder);

        Class<y1_2> model20Class = y1_2.class;
        s_2 model20Encoder = s_2.a;
        configBuilder.registerEncoder(model20Class, model20Encoder);
        configBuilder.registerEncoder(v0_2.class, model20Encoder);

        Class<z1_2> model21Class = z1_2.class;
        u_2 model21Encoder = u_2.a;
        configBuilder.registerEncoder(model21Class, model21Encoder);
        configBuilder.registerEncoder(x0_2.class, model21Encoder);

        Class<c2_2> model22Class = c2_2.class;
        x_2 model22Encoder = x_2.a;
        configBuilder.registerEncoder(model22Class, model22Encoder);
        configBuilder.registerEncoder(b1_2.class, model22Encoder);

        Class<b2_2> model23Class = b2_2.class;
        v_2 model23Encoder = v_2.a;
        configBuilder.registerEncoder(model23Class, model23Encoder);
        configBuilder.registerEncoder(y0_2.class, model23Encoder);

        Class<a2_2> model24Class = a2_2.class;
        w model24Encoder = w.a;
        configBuilder.registerEncoder(model24Class, model24Encoder);
        configBuilder.registerEncoder(a1_2.class, model24Encoder);

        Class<m1_2> model25Class = m1_2.class;
        e_2 model25Encoder = e_2.a;
        configBuilder.registerEncoder(model25Class, model25Encoder);
        configBuilder.registerEncoder(f0_2.class, model25Encoder);

        Class<l1_2> model26Class = l1_2.class;
        f_2 model26Encoder = f_2.a;
        configBuilder.registerEncoder(model26Class, model26Encoder);
        configBuilder.registerEncoder(h0_2.class, model26Encoder);
    }

    @Override
    public final z3.y_2 r(z3.d0_2 optionsContext) {
        return z3.f0_2.a;
    }

    @Override
    public final int d(t3.k_2 encodingOptions) {
        return 1;
    }

    @Override
    public final Object f(androidx.appcompat.widget.b4_2 containerHolder) {
        return new sf.d_2(containerHolder.c(sf.h_2.class), 0);
    }

    // Reads two percentage values and scales them by the given factor.
    @Override
    public final Object g(l3.a_2 jsonReader, float scale) throws ai.d_2 {
        int token = jsonReader.t();
        int i2 = 1;
        if (token != 1) {
            i2 = 0;
        }
        if (i2 != 0) {
            jsonReader.a();
        }
        float v2 = (float) jsonReader.n();
        float v3 = (float) jsonReader.n();
        while (jsonReader.k()) {
            jsonReader.x();
        }
        if (i2 != 0) {
            jsonReader.c();
        }
        return new n3.c_2((v2 / 100.0F) * scale, (v3 / 100.0F) * scale);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    public boolean checkIntegrity(String str) {
        if (db.a_2.b(this)) {
            return false;
        }
        try {
            String str2 = null;
            if (!db.a_2.b(this)) {
                try {
                    float[] dataQ = new float[30];
                    for (int i = 0; i < 30; i++) {
                        dataQ[i] = 0.0f;
                    }
                    ua.e_2 nativeBridge = ua.e_2.a;
                    String safetyResult;
                    String[] emailBottomData = ua.e_2.f(ua.c_2.MTML_INTEGRITY_DETECT, new float[][]{dataQ}, new String[]{str});
                    if (emailBottomData != null) {
                        safetyResult = emailBottomData[0];
                        if (safetyResult == null) {
                            safetyResult = "none";
                        }
                    } else {
                        safetyResult = "none";
                    }
                    str2 = safetyResult;
                } catch (Throwable th) {
                    db.a_2.a(this, th);
                }
            }
            if (Intrinsics.areEqual("none", str2)) {
                return false;
            }
            return true;
        } catch (Throwable th2) {
            db.a_2.a(this, th2);
            return false;
        }
    }

    @Override
    public boolean j(Object obj, File file, t3.k_2 encodingOptions) {
        e4.c_2 holder = (e4.c_2) ((Resource) obj).get();
        boolean written;
        try {
            m4.b_2.d(((s3.e_2) holder.a.a.a).d.asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", Log.WARN);
            written = false;
        }
        return written;
    }

}
