/*
 * Provides the quiz database as a read-only file named test.db in the app's databases directory,
 * copied from the app's assets when it is missing. QuizRepository calls copyDatabaseIfMissing and
 * then connect. After that, getDatabase returns the open handle, or null if the path could not be
 * found. close releases both that handle and the helper's own database.
 */
package com.velronix.quizlibrary;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class QuizDatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase database;
    private final Context context;
    final QuizRepository owner;

    public QuizDatabaseHelper(final QuizRepository quizRepository, final Context context) {
        // Version 1 with empty onCreate and onUpgrade: no schema is built here, and all tables
        // come from the copied asset file.
        super(context, "test.db", null, 1);
        this.owner = quizRepository;
        this.context = context;
    }

    private SQLiteDatabase openDatabaseFile() {
        SQLiteDatabase checkDB = null;
        try {
            // Opened read-only; returns null when the package info lookup fails, while an
            // SQLiteException from opening goes to the caller.
            checkDB = SQLiteDatabase.openDatabase(getDatabasePath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (final PackageManager.NameNotFoundException e) {
            StoreUtils.traceMinimum();
        }
        return checkDB;
    }

    private boolean databaseExists() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = openDatabaseFile();
        } catch (final SQLiteException sqle) {
        }
        // A file that fails to open counts as missing, and the copy overwrites it.
        if (checkDB != null) {
            checkDB.close();
        }
        return (checkDB != null) ? true : false;
    }

    private String getDatabasePath() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir + "/databases/test.db";
    }

    // copies the bundled database out of the assets unless one is already present
    public final void copyDatabaseIfMissing() throws IOException {
        if (databaseExists()) return;

        // Creates the database file and its databases directory, so the FileOutputStream below has
        // a directory to write into; the asset's bytes then replace that file's contents.
        this.getReadableDatabase();

        InputStream input;
        try {
			input = context.getAssets().open("test.db");

			{
				String databasePath;
				try {
					databasePath = getDatabasePath();
				} catch (final PackageManager.NameNotFoundException e) {
					e.printStackTrace();
					databasePath = "test.db";
				}
				
				final OutputStream output = new FileOutputStream(databasePath);
				{
					final byte[] buffer = new byte[1024];
					int length;
					// Copies in 1024-byte chunks until read returns -1 at the end of the asset.
					while ((length = input.read(buffer)) > 0) {
						output.write(buffer, 0, length);
					}
				}

				output.flush();
				output.close();
				input.close();
			}

        } catch (IOException e) {
            // Any failure to open, read or write becomes an Error, so no IOException leaves this
            // method.
            throw new Error("Error copying database");
        }
    }

    public final void connect() {
        database = openDatabaseFile();
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public final synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
    }
}
