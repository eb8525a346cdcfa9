/*
 * Reads installed packages from Android's PackageManager and turns them into AppInfo objects.
 * getInstalledApps fills only package name and signature bytes. scanAllApps adds path, install and
 * update times, installer, label and the system flag for each app. getAppInfo does the same for
 * one package and also runs three PermissionChecker checks. Exceptions caught here go to the
 * shared OFDException reporter; the call then returns what it has so far, skips that app, or
 * returns null.
 */
package br.com.calretec.apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import br.com.calretec.inspection.AppInfo;
import br.com.calretec.appscan.PermissionChecker;
import br.com.calretec.heartbeat.utils.OFDException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.StringTable;

public class AppScanner {

    private Context context;
    private PermissionChecker hasher;
    private OFDException errors;

    public AppScanner(Context context, OFDException errors) {
        this.context = context;
        this.hasher = new PermissionChecker(context);
        this.errors = errors;
    }

    /**
     * Returns the first-install time in epoch milliseconds, or 0 on any exception; the failure is
     * not reported.
     */
    public long getInstallTime(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.firstInstallTime;
        } catch (Exception e) {
        }
        return 0L;
    }

    public List<AppInfo> getInstalledApps() {
        List<AppInfo> apps = new ArrayList<>();
        try {
            // One exception ends the whole loop, so the returned list holds only the apps added
            // before it.
            for (ApplicationInfo packageInfo : context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
                AppInfo appInfo = new AppInfo();
                appInfo.setPackageName(packageInfo.packageName);
                appInfo.setSignature(getSignatures(packageInfo));
                apps.add(appInfo);
            }
        } catch (Exception e) {
            this.errors.reportException(e, StringTable.decodeString(21452));
        }
        return apps;
    }

    /**
     * Returns null, not an empty list, both when the package has no signatures and when the lookup
     * fails, so callers must check for null. Each Signature becomes its raw bytes, in the order
     * the package manager lists them.
     */
    public List<byte[]> getSignatures(ApplicationInfo info) {
        List<byte[]> certs = new ArrayList<>();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            for (Signature s : signatures) {
                certs.add(s.toByteArray());
            }
            return certs;
        } catch (Exception e) {
            this.errors.reportException(e, StringTable.decodeString(21453));
        }
        return null;
    }

    public AppInfo getAppInfo(String path) {

        AppInfo localAppInfo = null;
        try {
            // The argument is looked up as a package name. An unknown one throws
            // NameNotFoundException, which is reported and makes the method return null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(path, 0);
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.packageName, 0);
            localAppInfo = new AppInfo();
            localAppInfo.setPackageName(info.packageName);
            localAppInfo.setPath(info.sourceDir);
            localAppInfo.setInstallDate(new Date(packageInfo.firstInstallTime));
            localAppInfo.setUpdateDate(new Date(packageInfo.lastUpdateTime));
            localAppInfo.setInstaller(context.getPackageManager().getInstallerPackageName(info.packageName));
            // When the label is null, the name stays unset.
            if (context.getPackageManager().getApplicationLabel(info) != null) {
                localAppInfo.setName(context.getPackageManager().getApplicationLabel(info).toString());
            }
            localAppInfo.setSignature(getSignatures(info));
            // An app counts as trusted exactly when its FLAG_SYSTEM bit is set.
            boolean trusted = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            localAppInfo.setTrusted(trusted);
            // These three checks use the id AppInfo reports after the fields above are set.
            localAppInfo.setAccessibility(hasher.checkAccessibility(localAppInfo.getId()));
            localAppInfo.setNotification(hasher.checkNotification(localAppInfo.getId()));
            localAppInfo.setUsage(hasher.checkUsage(localAppInfo.getId()));
        } catch (Exception e) {
            this.errors.reportException(e, StringTable.decodeString(21454));
            return null;
        }
        return localAppInfo;
    }

    public List<AppInfo> scanAllApps() {
        List<AppInfo> scanned = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // This listing is outside the try, so a failure here propagates to the caller instead of
        // being reported.
        List < ApplicationInfo > apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo info : apps) {
            // The try covers one app at a time, so a package that fails is reported and skipped
            // while the rest are still scanned.
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.packageName, 0);
                AppInfo appInfo = new AppInfo();
                appInfo.setPackageName(info.packageName);
                appInfo.setPath(info.sourceDir);
                appInfo.setInstallDate(new Date(packageInfo.firstInstallTime));
                appInfo.setUpdateDate(new Date(packageInfo.lastUpdateTime));
                appInfo.setInstaller(context.getPackageManager().getInstallerPackageName(info.packageName));
                if (context.getPackageManager().getApplicationLabel(info) != null) {
                    appInfo.setName(context.getPackageManager().getApplicationLabel(info).toString());
                }
                appInfo.setSignature(getSignatures(info));
                boolean trusted = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                appInfo.setTrusted(trusted);
                scanned.add(appInfo);
            } catch (Exception e) {
                this.errors.reportException(e, StringTable.decodeString(21455));
            }
        }
        return scanned;
    }
}
