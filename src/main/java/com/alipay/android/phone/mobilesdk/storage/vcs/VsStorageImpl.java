/*
 * Stores versioned snapshots of files, directories and string preference maps under a repository
 * directory, one subdirectory per commit named by its millisecond timestamp. An Editor collects
 * put actions and, on commit, copies everything into a "tmp" work directory, writes a manifest of
 * names, relative paths and MD5 sums, then renames the work directory to the timestamp name.
 * Queries rebuild a SnapshotImpl from each directory, which re-reads the manifest and re-checks
 * every checksum, the header timestamp and the expiry deadline. Directories that fail those checks
 * are deleted during queries, so querying also prunes expired snapshots. Every repository read or
 * write holds both the instance monitor and the ProcessLock.
 */
package com.alipay.android.phone.mobilesdk.storage.vcs;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.android.phone.mobilesdk.storage.utils.FileUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.utils.IOUtil;
import com.alipay.mobile.common.utils.MD5Util;
import com.alipay.mobile.quinox.utils.ProcessLock;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

public class VsStorageImpl implements VsStorage {

  private static final String TAG = "VsStorage";
  /**
   * Negates the ascending result of compare so that sorted lists put the newest snapshot first.
   */
  private static final Comparator<Snapshot> TIMESTAMP_DESC_COMPARATOR = new Comparator<Snapshot>() {
    @Override
    public final int compare(Snapshot lhs, Snapshot rhs) {
      return -VsStorageImpl.compare(lhs.getReceipt().timestamp(), rhs.getReceipt().timestamp());
    }
  };
  /**
   * Holds one subdirectory per snapshot, plus the "tmp" work directory and the lock file; neither
   * of those names parses as a long, so timestamp filters skip them.
   */
  private final File mRepositoryDir;
  /**
   * Taken together with the instance monitor around every listing, read and commit of the
   * repository.
   */
  private final ProcessLock mProcessLock;

  /* package. */ VsStorageImpl(@NonNull File repositoryDir) {
    this.mRepositoryDir = repositoryDir;
    if (!repositoryDir.exists()) {
      boolean mkdirs = repositoryDir.getParentFile().mkdirs();
    }
    // The lock file lives inside the repository directory, next to the snapshot subdirectories.
    this.mProcessLock = new ProcessLock(new File(repositoryDir, "FileLock"));
    // Runs a full query on a background thread once per instance, which deletes snapshots that no
    // longer pass their checks.
    deleteExpiredSnapshotAsync();
  }

  /**
   * Two maps match only if they are the same size and every key in the first maps to an equal node
   * in the second; FileNode equality ignores the root, so identical trees under different roots
   * compare equal.
   */
  private boolean checkFileNodeSame(Map<String, FileNode> a, Map<String, FileNode> b) {
    if (a.size() != b.size()) {
      return false;
    }
    for (Map.Entry<String, FileNode> p : a.entrySet()) {
      if (!p.getValue().equals(b.get(p.getKey()))) {
        return false;
      }
    }
    return true;
  }

  private void collectFileNode(Map<String, FileNode> collects, File root) {
    collectFileNode(collects, root, root);
  }

  /**
   * Walks the tree depth first and keys each node by its path relative to root; root itself is
   * never added. For root /a and file /a/b/c.txt the key is "b/c.txt".
   */
  private void collectFileNode(Map<String, FileNode> collects, File root, File item) {
    if (item != root) {
      FileNode fileNode = new FileNode(root, item);
      collects.put(fileNode.path, fileNode);
    }
    // A directory whose listing returns null is treated as empty, so its children are silently
    // absent from the map.
    if (item.isDirectory()) {
      File[] files = item.listFiles();
      if (files != null && files.length > 0) {
        for (File file : files) {
          collectFileNode(collects, root, file);
        }
      }
    }
  }

  @Override
  @NonNull
  public Editor editor() {
    return new EditorImpl();
  }

  /**
   * Lists subdirectories whose numeric name lies in the inclusive range [start, end], builds and
   * validates a snapshot from each, and returns them newest first, or an empty list when none
   * match.
   */
  @Override
  @NonNull
  public synchronized List<Snapshot> query(final long start, final long end) {

    try {
      mProcessLock.lock();
      // Names that are not plain longs, such as "tmp" or "FileLock", throw NumberFormatException
      // here and are excluded.
      File[] dirs = mRepositoryDir.listFiles(new FileFilter() {
        @Override
        public boolean accept(File pathname) {
          try {
            long dirTimeStamp = Long.parseLong(pathname.getName());
            if (dirTimeStamp >= start && dirTimeStamp <= end) {
              return pathname.isDirectory();
            }
          } catch (NumberFormatException e) {
            // ignore
          }
          return false;
        }
      });

      if (dirs != null && dirs.length > 0) {
        List<Snapshot> snapshots = new ArrayList<Snapshot>();
        for (File dir : dirs) {
          try {
            snapshots.add(new SnapshotImpl(dir));
          } catch (SnapshotImpl.CheckException e) {
            LoggerFactory.getTraceLogger().warn(TAG, "SnapshotDir check corrupt, msg:" + e.getMessage());
            // A snapshot that fails validation, including one past its expiry time, is removed
            // from disk, so later queries never see it again.
            try {
              delFiles(dir);
            } catch (IOException e2) {
              LoggerFactory.getTraceLogger().warn(TAG, e2);
            }
          } catch (IOException e) {
            LoggerFactory.getTraceLogger().warn(TAG, e);
            LoggerFactory.getTraceLogger().warn(TAG, "skip snapshotDir:" + dir.getAbsolutePath());
          }
        }
        Collections.sort(snapshots, TIMESTAMP_DESC_COMPARATOR);
        return snapshots;
      } else {
        return Collections.emptyList();
      }
    } finally {
      mProcessLock.unlock();
    }
  }

  /**
   * Compares with explicit branches instead of subtracting, because a - b can overflow for longs
   * far apart, such as Long.MAX_VALUE and a negative value.
   */
  private static int compare(long a, long b) {
    if (a < b) {
      return -1;
    } else if (a == b) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  @NonNull
  public List<Snapshot> queryAll() {
    // The range 0 to Long.MAX_VALUE admits every non-negative numeric directory name.
    return query(0, Long.MAX_VALUE);
  }

  /**
   * Returns the newest snapshot that passes validation, deleting each newer one that fails a check
   * on the way; returns null if none pass or an I/O error occurs.
   */
  @Override
  @Nullable
  public synchronized Snapshot queryLast() {
    try {
      mProcessLock.lock();
      // Only directories that already contain a manifest file are candidates.
      File[] files = mRepositoryDir.listFiles(new FileFilter() {
        @Override
        public boolean accept(File pathname) {
          return pathname.isDirectory() && new File(pathname, SnapshotImpl.MANIFEST_FILE_NAME).isFile();
        }
      });
      if (files != null) {
        List<File> fileList = Arrays.asList(files);
        Collections.sort(fileList, new Comparator<File>() {
          private long getTimeStamp(File file) {
            try {
              return Long.parseLong(file.getName());
            } catch (NumberFormatException e) {
              // Non-numeric names sort to the end because MIN_VALUE is the smallest long and the
              // order is descending.
              return Long.MIN_VALUE;
            }
          }

          @Override
          public int compare(File lhs, File rhs) {
            return -VsStorageImpl.compare(getTimeStamp(lhs), getTimeStamp(rhs));
          }
        });
        // Returns on the first successful construction; a CheckException deletes that directory
        // and moves to the next older one.
        for (File file : fileList) {
          try {
            return new SnapshotImpl(file);
          } catch (SnapshotImpl.CheckException e) {
            LoggerFactory.getTraceLogger().warn(TAG, e);
            try {
              delFiles(file);
            } catch (IOException e2) {
              LoggerFactory.getTraceLogger().warn(TAG, e2);
            }
          } catch (IOException e) {
            // An I/O error ends the search instead of trying older snapshots, so the method
            // returns null.
            LoggerFactory.getTraceLogger().warn(TAG, e);
            break;
          }
        }
      }
      return null;
    } finally {
      mProcessLock.unlock();
    }
  }

  /**
   * Thrown IOException is part of the signature only; the body delegates to a quiet delete.
   */
  public static void delFiles(File file) throws IOException {
    FileUtils.deleteQuietly(file);
  }

  /**
   * The thread goes through queryAll, which is synchronized and takes the process lock, so it
   * waits for any commit in progress.
   */
  private void deleteExpiredSnapshotAsync() {
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          LoggerFactory.getTraceLogger().warn(TAG, mRepositoryDir.getAbsolutePath() + " deleteExpiredSnapshotAsync start.");
          List<VsStorage.Snapshot> snapshotList = queryAll();
          LoggerFactory.getTraceLogger().warn(TAG, mRepositoryDir.getAbsolutePath() + " deleteExpiredSnapshotAsync end, current snapshot size:" + snapshotList.size());

        } catch (Throwable e) {
          LoggerFactory.getTraceLogger().warn(TAG, e);
        }
      }
    }, TAG).start();
  }

  /**
   * Text manifest: header lines of key=value, one empty line, then items of four key=value lines,
   * each item followed by an empty line.
   */
  private static class Manifest {
    public static final String TYPE_PREFERENCES = "perferences";
    public static final String TYPE_FILE = "file";
    public static final String TYPE_ROOT_NODE = "rootDir";
    public static final String TYPE_NODE_FILE = "fileNode";
    public static final String TYPE_NODE_DIR = "dirNode";
    public static final String HEADER_MSG = "msg";
    public static final String HEADER_TIMESTAMP = "timestamp";
    public static final String HEADER_VERSION = "manifestVersion";
    /**
     * Written as the manifestVersion header whenever the header map does not already carry one.
     */
    private static final int MANIFEST_VERSION = 1;
    public static final String HEADER_EXPIRE_TIME = "expireTime";
    private final Map<String, String> header = new HashMap<String, String>();
    private final List<ManifestItem> manifestItems = new ArrayList<ManifestItem>();

    /**
     * Line breaks inside header values become spaces so that each header stays on one line; the
     * empty line after the header is what the reading constructor uses to switch from header to
     * item parsing.
     */
    public void store(OutputStream out) throws IOException {
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out));
      if (!header.containsKey(HEADER_VERSION)) {
        writer.write(HEADER_VERSION + "=" + MANIFEST_VERSION);
        writer.newLine();
      }

      for (Map.Entry<String, String> entry : header.entrySet()) {
        writer.write(entry.getKey() + "=" + String.valueOf(entry.getValue()).replace('\r', ' ').replace('\n', ' '));
        writer.newLine();
      }
      writer.newLine();
      for (ManifestItem item : manifestItems) {
        item.write(writer);
        writer.newLine();
      }
      writer.flush();
    }

    /**
     * One manifest entry; for a rootDir entry name is the original path, and for a node entry name
     * is the rootDir entry's relative path, which links nodes to their root.
     */
    private static class ManifestItem {
      private static final String KEY_MD5 = "md5";
      private static final String KEY_TYPE = "type";
      private static final String KEY_PATH = "path";
      private static final String KEY_NAME = "name";
      public String name;
      public String path;
      public String md5;
      public String type;

      public ManifestItem() {
      }

      public ManifestItem(@Nullable String name, @Nullable String path, @Nullable String md5, @Nullable String type) {
        this.name = name;
        this.path = path;
        this.md5 = md5;
        this.type = type;
      }

      /**
       * The reader adds an item only when all four fields are present.
       */
      private boolean checkValid() {
        return name != null && path != null && md5 != null && type != null;
      }

      /**
       * The trailing empty line that closes an item is written by store, not here.
       */
      private void write(BufferedWriter writer) throws IOException {
        writer.write(KEY_NAME + "=" + name);
        writer.newLine();
        writer.write(KEY_PATH + "=" + path);
        writer.newLine();
        writer.write(KEY_MD5 + "=" + md5);
        writer.newLine();
        writer.write(KEY_TYPE + "=" + type);
        writer.newLine();
      }
    }

    Manifest() {

    }

    /**
     * Parses the format written by store; lines are trimmed, and lines without "=" or starting
     * with "=" are ignored.
     */
    Manifest(InputStream in) throws IOException {
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      String line;
      boolean header = true;
      ManifestItem item = null;
      while ((line = reader.readLine()) != null) {
        line = line.trim();
        // The first empty line ends the header; each later one closes the item being built.
        if (line.isEmpty()) {
          if (header) {
            header = false;
          } else if (item != null && item.checkValid()) {
            manifestItems.add(item);
            item = null;
          }
          continue;
        }
        // Splits at the first "=", so a value may itself contain "="; for "msg=a=b" the key is
        // "msg" and the value "a=b".
        int eq = line.indexOf("=");
        if (eq > 0) {
          String key = line.substring(0, eq);
          String value = line.substring(eq + 1);
          if (header) {
            this.header.put(key, value);
          } else {
            if (item == null) {
              item = new ManifestItem();
            }
            // Unknown keys in an item block are dropped.
            switch (key) {
              case ManifestItem.KEY_TYPE:
                item.type = value;
                break;
              case ManifestItem.KEY_PATH:
                item.path = value;
                break;
              case ManifestItem.KEY_NAME:
                item.name = value;
                break;
              case ManifestItem.KEY_MD5:
                item.md5 = value;
                break;
            }
          }
        }
      }
    }
  }

  /**
   * Snapshot loaded from one repository subdirectory; construction either fully validates the
   * directory or throws, so an instance always reflects verified content.
   */
  private class SnapshotImpl implements Snapshot {
    private static final String MANIFEST_FILE_NAME = "_vs_manifest";
    /**
     * Maps each preferences name to its key/value map; accessors hand out shallow copies of both
     * maps.
     */
    private final Map<String, Map<String, String>> mPreferences = new HashMap<String, Map<String, String>>();
    private final Map<String, File> mFiles = new HashMap<String, File>();
    private final long mTimestamp;
    private final String mManifestVersion;
    private final String mMsg;

    @Override
    public Map<String, File> files() {
      return new HashMap<String, File>(mFiles);
    }

    private class CheckException extends Exception {
      public CheckException(String msg) {
        super(msg);
      }
    }

    /**
     * Throws CheckException for content problems, which callers answer by deleting the directory,
     * and IOException for read failures, which callers only skip.
     */
    SnapshotImpl(@NonNull File dir) throws IOException, CheckException {
      File manifest = new File(dir, MANIFEST_FILE_NAME);
      if (!manifest.isFile()) {
        throw new CheckException(manifest.getAbsolutePath() + " is not exist or not a file.");
      }

      Manifest manifestIns;
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(manifest);
        manifestIns = new Manifest(fis);
      } finally {
        IOUtil.closeStream(fis);
      }

      // The timestamp header must exist and equal the directory name exactly, so a directory
      // renamed or copied under another name is rejected.
      String timeStamp = manifestIns.header.get(Manifest.HEADER_TIMESTAMP);
      if (timeStamp == null) {
        throw new CheckException("not timestamp header in " + manifest.getAbsolutePath());
      }

      if (!TextUtils.equals(dir.getName(), timeStamp)) {
        throw new CheckException("dir name don't match timestamp in header. dirName=" + dir.getName() + ", timestamp=" + timeStamp);
      }

      try {
        mTimestamp = Long.parseLong(timeStamp);
      } catch (NumberFormatException e) {
        throw new CheckException(e.getMessage());
      }

      mManifestVersion = manifestIns.header.get(Manifest.HEADER_VERSION);
      mMsg = manifestIns.header.get(Manifest.HEADER_MSG);

      // The expiry header holds an absolute deadline in milliseconds; a snapshot whose deadline is
      // at or before now fails the check, which is how expired snapshots get deleted.
      String expireTimeStr = manifestIns.header.get(Manifest.HEADER_EXPIRE_TIME);
      if (expireTimeStr != null) {
        try {
          long expireTime = Long.parseLong(expireTimeStr);
          long currentTime = System.currentTimeMillis();
          if (expireTime <= currentTime) {
            throw new CheckException("already over expireTime, expireTime:" + expireTime + ", currentTime:" + currentTime);
          }
        } catch (NumberFormatException e) {
          throw new CheckException(e.getMessage());
        }
      }

      // Item paths are relative to the snapshot directory because the manifest was written
      // relative to the work directory that was renamed into it.
      for (Manifest.ManifestItem item : manifestIns.manifestItems) {
        File itemFile = new File(dir, item.path);
        // A rootDir entry stands for a copied directory; its contents are verified against the
        // fileNode and dirNode entries whose name equals this entry's path.
        if (TextUtils.equals(item.type, Manifest.TYPE_ROOT_NODE)) {
          Map<String, Manifest.ManifestItem> items = new HashMap<String, Manifest.ManifestItem>();
          for (Manifest.ManifestItem manifestItem : manifestIns.manifestItems) {
            if ((Manifest.TYPE_NODE_DIR.equals(manifestItem.type) || Manifest.TYPE_NODE_FILE.equals(manifestItem.type)) && TextUtils.equals(manifestItem.name, item.path)) {
              items.put(manifestItem.path, manifestItem);
            }
          }
          File fileInDir = new File(dir, item.path);
          Map<String, FileNode> currentFileNodes = new HashMap<String, FileNode>();
          // Walks the directory as it is now on disk, so the check catches added, removed, retyped
          // and changed nodes.
          collectFileNode(currentFileNodes, fileInDir);
          for (Map.Entry<String, FileNode> nodeEntry : currentFileNodes.entrySet()) {
            String path = nodeEntry.getKey();
            FileNode fileNode = nodeEntry.getValue();
            Manifest.ManifestItem manifestItem = items.get(path);
            if (manifestItem != null) {
              boolean isFileNodeDir = Manifest.TYPE_NODE_DIR.equals(manifestItem.type);
              if (fileNode.isDir == isFileNodeDir) {
                // Only file nodes carry a checksum to compare; directory nodes just need the
                // matching type.
                if (isFileNodeDir || TextUtils.equals(manifestItem.md5, fileNode.md5)) {
                  // ignore
                } else {
                  throw new CheckException(new File(fileNode.root, fileNode.path).getAbsolutePath() + " md5 check failed.");
                }
              } else {
                throw new CheckException("node type not same, isDir:" + fileNode.isDir + ", manifest.isDir:" + isFileNodeDir);
              }
            } else {
              throw new CheckException("no node " + path + " found in manifest.");
            }
          }
          // The reverse check: every node the manifest lists must still exist on disk.
          for (String nodePath : items.keySet()) {
            if (!currentFileNodes.containsKey(nodePath)) {
              throw new CheckException("node " + nodePath + " in manifest not found in dir.");
            }
          }
          mFiles.put(item.name, itemFile);
        } else if (!TextUtils.equals(item.type, Manifest.TYPE_NODE_FILE) && !TextUtils.equals(item.type, Manifest.TYPE_NODE_DIR)) {
          // Node entries were handled with their root and are skipped here; any other type is
          // checksum-verified, and a mismatch rejects the whole snapshot.
          String fileMD5 = MD5Util.getFileMD5String(itemFile);
          if (TextUtils.equals(fileMD5, item.md5)) {
            // A valid item of an unrecognised type passes the checksum check but is added to
            // neither map.
            switch (item.type) {
              case Manifest.TYPE_FILE:
                mFiles.put(item.name, itemFile);
                break;
              // The preferences file is read back as Properties, and every string key is copied
              // into a plain map.
              case Manifest.TYPE_PREFERENCES:
                FileInputStream prefsIn = null;
                try {
                  prefsIn = new FileInputStream(itemFile);
                  final Properties props = new Properties();
                  props.load(prefsIn);
                  Map<String, String> preferences = new HashMap<String, String>(props.size());
                  for (String key : props.stringPropertyNames()) {
                    preferences.put(key, (String) props.get(key));
                  }
                  mPreferences.put(item.name, preferences);
                } finally {
                  IOUtil.closeStream(prefsIn);
                }
            }
          } else {
            throw new CheckException(itemFile.getAbsolutePath() + " md5 check failed.");
          }
        }
      }
    }

    @Override
    public Receipt getReceipt() {
      return new Receipt() {
        @Override
        public String msg() {
          return mMsg;
        }

        @Override
        public long timestamp() {
          return mTimestamp;
        }
      };
    }

    /**
     * Returns a new outer map each time; the inner maps are the same instances held by this
     * snapshot.
     */
    @Override
    public Map<String, Map<String, String>> preferences() {
      return new HashMap<String, Map<String, String>>(mPreferences);
    }
  }

  /**
   * One file or directory within a copied tree; path is relative to root, and directories use ""
   * for md5.
   */
  private static class FileNode {
    public boolean isDir;
    public String md5;
    public String path;
    public String root;

    public FileNode(File root, File item) {
      isDir = item.isDirectory();
      if (!isDir) {
        md5 = MD5Util.getFileMD5String(item);
      } else {
        md5 = "";
      }
      // Identity comparison; collectFileNode passes the same File object as both root and item for
      // the root call.
      if (root == item) {
        path = "";
      } else {
        // Strips the root path and its separator; root /a/b and item /a/b/c/d.txt give "c/d.txt".
        path = item.getAbsolutePath().substring(root.getAbsolutePath().length() + 1);
      }
      this.root = root.getAbsolutePath();
    }

    /**
     * Equality uses isDir, md5 and path only, so nodes from a source tree and its copy can compare
     * equal.
     */
    @Override
    public boolean equals(Object another) {
      if (another instanceof FileNode) {
        return this.isDir == ((FileNode) another).isDir && TextUtils.equals(this.md5, ((FileNode) another).md5) && TextUtils.equals(this.path, ((FileNode) another).path);
      }
      return super.equals(another);
    }

    @Override
    public int hashCode() {
      return Arrays.hashCode(new Object[] {
          this.isDir, this.md5, this.path, this.root
      });
    }
  }

  /**
   * Queues put actions in call order and applies them all at once in commit; an editor can commit
   * only once.
   */
  private class EditorImpl implements Editor {
    private final List<Action> mActions = new ArrayList<Action>();
    private boolean mCommitted = false;
    private final File mWorkDir;
    /**
     * A duration in milliseconds counted from the commit timestamp; the default is five days,
     * 432,000,000 ms.
     */
    private Long mExpireTime = TimeUnit.DAYS.toMillis(5);

    public EditorImpl() {
      // Every editor shares this work directory, which is why commit runs under the instance
      // monitor and the process lock.
      mWorkDir = new File(mRepositoryDir, "tmp");
    }

    @Override
    public Receipt commit(@Nullable final String msg) throws IOException {
      // Serialises commits with queries on the same instance.
      synchronized (VsStorageImpl.this) {
        if (mCommitted) {
          throw new IllegalStateException("editor can't committed twice.");
        }

        try {
          mProcessLock.lock();
          // Leftovers from an earlier run are removed so that only this commit's output lands in
          // the snapshot.
          if (mWorkDir.exists()) {
            delFiles(mWorkDir);
          }
          boolean mkdirs = mWorkDir.mkdirs();
          if (!mkdirs) {
            throw new IOException("can't create dir:" + mWorkDir.getAbsolutePath());
          }
          // On a name clash the timestamp is bumped by one millisecond until free; if 1000 exists,
          // 1001 is tried, and the chosen value goes into both the directory name and the
          // manifest.
          long timeStamp = System.currentTimeMillis();
          File snapshotDir = new File(mRepositoryDir, String.valueOf(timeStamp));
          while (snapshotDir.exists()) {
            snapshotDir = new File(mRepositoryDir, String.valueOf(++timeStamp));
          }

          // Set before any work, so an editor whose commit fails can not be committed again.
          mCommitted = true;
          boolean success = false;

          // Records each action that finished so the failure path can undo them newest first.
          Stack<Action> committedActions = new Stack<Action>();
          List<Action> actions = new ArrayList<Action>(mActions);
          List<Action.Result> results = new ArrayList<Action.Result>();

          try {
            // Actions run in the order they were added; an action that returns no result adds
            // nothing to the manifest.
            for (Action action : actions) {
              Action.Result result = action.doWork();
              if (result != null) {
                results.add(result);
              }
              committedActions.add(action);
            }
            Map<String, Object> commitParams = new HashMap<String, Object>(1);
            commitParams.put(Action.ACTION_COMMIT_PARAMS_KEY_RESULTS, results);
            commitParams.put(Action.ACTION_COMMIT_PARAMS_KEY_TIME_STAMP, timeStamp);
            commitParams.put(Action.ACTION_COMMIT_PARAMS_KEY_MSG, msg);
            if (mExpireTime != null) {
              commitParams.put(Action.ACTION_COMMIT_PARAMS_KEY_EXPIRE_TIME, mExpireTime);
            }
            // Writes the manifest into the work directory as the last file, after all content is
            // in place.
            new Action(Action.ACTION_COMMIT, commitParams).doWork();
            // The snapshot directory appears under its timestamp name only through this rename, so
            // queries never see a partly written snapshot under a numeric name.
            boolean renameSuccess = mWorkDir.renameTo(snapshotDir);
            if (!renameSuccess) {
              try {
                delFiles(mWorkDir);
              } catch (Throwable e) {
                // ignore
              }
              throw new IOException(mWorkDir.getAbsolutePath() + " can't rename to " + snapshotDir.getAbsolutePath());
            }
            success = true;
            final long finalTimeStamp = timeStamp;
            return new Receipt() {

              @Override
              public long timestamp() {
                return finalTimeStamp;
              }

              @Override
              public String msg() {
                return msg;
              }
            };
          } finally {
            // On any failure, including a failed rename, finished actions are undone in reverse
            // order and the work directory is removed; errors during cleanup are swallowed so the
            // original exception propagates.
            if (!success) {
              try {
                while (!committedActions.empty()) {
                  committedActions.pop().revert();
                }
                delFiles(mWorkDir);
              } catch (Throwable e) {
                // ignore
              }
            }
          }
        } finally {
          mProcessLock.unlock();
        }
      }
    }

    /**
     * Records only the absolute path; the file or directory is read and copied at commit time, so
     * its content then is what gets stored.
     */
    @Override
    @NonNull
    public Editor putFile(File file) {
      Map<String, Object> putFileParams = new HashMap<String, Object>(1);
      putFileParams.put(Action.ACTION_PUT_FILE_PARAMS_KEY_FILE_PATH, file.getAbsolutePath());
      mActions.add(new Action(Action.ACTION_PUT_FILE, putFileParams));
      return this;
    }

    /**
     * Stores the map reference itself; the map is written at commit time, so changes made before
     * commit are included.
     */
    @Override
    @NonNull
    public Editor putPreferences(String prefName, Map<String, String> preferences) {
      Map<String, Object> putPreferencesParams = new HashMap<String, Object>(2);
      putPreferencesParams.put(Action.ACTION_PUT_PERFERENCES_PARAMS_KEY_NAME, prefName);
      putPreferencesParams.put(Action.ACTION_PUT_PERFERENCES_PARAMS_KEY_MAP, preferences);
      mActions.add(new Action(Action.ACTION_PUT_PREFERENCES, putPreferencesParams));
      return this;
    }

    /**
     * Relative to the commit time; the manifest stores commit timestamp plus this value as the
     * deadline.
     */
    @Override
    public Editor setExpireTime(long expireTimeMillis) {
      mExpireTime = expireTimeMillis;
      return this;
    }

    /**
     * One deferred unit of work with its parameters in a map; doWork writes into the work
     * directory, and revert removes what a put action wrote.
     */
    private class Action {

      private static final String PROPERTIES_FILE_NAME_PREFIX = "_vsp_";
      private final int mAction;
      private static final int ACTION_PUT_PREFERENCES = 0;
      private static final String ACTION_PUT_PERFERENCES_PARAMS_KEY_NAME = "name";
      private static final String ACTION_PUT_PERFERENCES_PARAMS_KEY_MAP = "map";
      private static final int ACTION_PUT_FILE = 1;
      private static final String ACTION_PUT_FILE_PARAMS_KEY_FILE_PATH = "filePath";

      /**
       * Internal action built by commit to write the manifest from the collected results.
       */
      private static final int ACTION_COMMIT = 2; // for save meta info.
      private static final String ACTION_COMMIT_PARAMS_KEY_TIME_STAMP = "timestamp";
      private static final String ACTION_COMMIT_PARAMS_KEY_MSG = "msg";
      private static final String ACTION_COMMIT_PARAMS_KEY_EXPIRE_TIME = "expireTime";
      private static final String ACTION_COMMIT_PARAMS_KEY_RESULTS = "results";

      @NonNull
      private final Map<String, Object> mParams;

      /* package. */ Action(int action,@NonNull Map<String, Object> param) {
        super();
        this.mParams = param;
        this.mAction = action;
      }

      /**
       * Returns a Result describing the written file for put actions; a put of preferences without
       * a map, and the commit action, return null.
       */
      @Nullable
      private Result doWork() throws IOException {
        switch (mAction) {
          case ACTION_PUT_PREFERENCES:
            Object map = mParams.get(ACTION_PUT_PERFERENCES_PARAMS_KEY_MAP);
            if (map != null) {
              final Properties props = new Properties();
              props.putAll((Map<String, String>) map);
              String key = (String) mParams.get(ACTION_PUT_PERFERENCES_PARAMS_KEY_NAME);
              // The preferences name gets the "_vsp_" prefix; "user" becomes "_vsp_user" in the
              // work directory.
              String name = convertToPreferencesFileName(key);
              File file = new File(mWorkDir, name);
              FileOutputStream out = null;
              try {
                out = new FileOutputStream(file);
                props.store(out, null);
                String md5 = MD5Util.getFileMD5String(file);
                Result result = new Result(key, md5, Manifest.TYPE_PREFERENCES, file);
                return result;
              } finally {
                if (out != null) {
                  IOUtil.closeStream(out);
                }
              }
            }
            break;
          case ACTION_PUT_FILE:
            String fileName = (String) mParams.get(ACTION_PUT_FILE_PARAMS_KEY_FILE_PATH);
            File file = new File(fileName);
            // A missing source fails the whole commit, which triggers the revert path.
            if (!file.exists()) {
              throw new FileNotFoundException(fileName);
            }

            // A regular file is hashed before and after copying; differing sums mean the source
            // changed during the copy and abort the commit.
            if (file.isFile()) {
              String fileMD5String = MD5Util.getFileMD5String(file);
              File in = new File(mWorkDir, formatFilePathToFileName(fileName));
              com.alipay.mobile.common.utils.FileUtils.copyFile(file, in);
              String inMd5 = MD5Util.getFileMD5String(in);
              if (!TextUtils.equals(inMd5, fileMD5String)) {
                throw new IOException("md5 change when copy file.");
              }
              Result result = new Result(fileName, inMd5, Manifest.TYPE_FILE, in);
              return result;
            } else {
              // Directories are compared as whole node trees before and after copying instead of
              // with one checksum.
              LinkedHashMap<String, FileNode> lastFileNodes = new LinkedHashMap<String, FileNode>();
              collectFileNode(lastFileNodes, file);
              File dir = new File(mWorkDir, formatFilePathToFileName(fileName));
              // The copy is named after the source path with slashes turned into underscores, so
              // nested sources do not collide.
              FileUtils.copyDirectory(file, dir, null, true);

              LinkedHashMap<String, FileNode> inFileNodes = new LinkedHashMap<String, FileNode>();
              collectFileNode(inFileNodes, dir);
              // Any added, removed, retyped or modified node between the source walk and the copy
              // walk aborts the commit.
              boolean changed = !checkFileNodeSame(lastFileNodes, inFileNodes);
              if (changed) {
                throw new IOException("file change when copy dir.");
              }
              // The node map from the copy goes along so the manifest can list every file and
              // directory under this root.
              Result result = new Result(fileName, "", Manifest.TYPE_ROOT_NODE, dir);
              result.extras.put(Result.ACTION_PUT_FILE_RESULT_EXTRA_KEY_FILE_NODES, inFileNodes);
              return result;
            }

          case ACTION_COMMIT:
            List<Result> results = (List<Result>) mParams.get(ACTION_COMMIT_PARAMS_KEY_RESULTS);
            // The commit timestamp is stored as a boxed long by commit and unboxed here.
            long timeStamp = (long) mParams.get(ACTION_COMMIT_PARAMS_KEY_TIME_STAMP);
            String msg = (String) mParams.get(ACTION_COMMIT_PARAMS_KEY_MSG);
            Manifest manifest = new Manifest();
            manifest.header.put(Manifest.HEADER_TIMESTAMP, String.valueOf(timeStamp));
            if (msg != null) {
              manifest.header.put(Manifest.HEADER_MSG, msg);
            }
            Long expireTime = (Long) mParams.get(ACTION_COMMIT_PARAMS_KEY_EXPIRE_TIME);
            if (expireTime != null) {
              // the editor keeps a duration, the manifest keeps the absolute deadline
              manifest.header.put(Manifest.HEADER_EXPIRE_TIME, String.valueOf(timeStamp + expireTime));
            }
            for (Result result : results) {
              String absolutePath = result.out.getAbsolutePath();
              // Paths become relative to the work directory; with work dir /r/tmp and output
              // /r/tmp/_vsp_user the stored path is "_vsp_user", which later resolves inside the
              // snapshot directory.
              absolutePath = absolutePath.substring(mWorkDir.getAbsolutePath().length() + 1);
              manifest.manifestItems.add(new Manifest.ManifestItem(result.name, absolutePath, result.md5, result.type));
              if (Manifest.TYPE_ROOT_NODE.equals(result.type)) {
                Map<String, FileNode> fileNodes = (Map<String, FileNode>) result.extras.get(Result.ACTION_PUT_FILE_RESULT_EXTRA_KEY_FILE_NODES);
                if (fileNodes != null) {
                  for (Map.Entry<String,FileNode> fileNode : fileNodes.entrySet()) {
                     String filePath = fileNode.getKey();
                     FileNode value = fileNode.getValue();
                     // Node entries take the root's relative path as their name, which is the link
                     // SnapshotImpl uses to gather them.
                     Manifest.ManifestItem fileNodeItem = new Manifest.ManifestItem(absolutePath, filePath, value.md5, value.isDir ? Manifest.TYPE_NODE_DIR : Manifest.TYPE_NODE_FILE);
                    manifest.manifestItems.add(fileNodeItem);
                  }
                }
              }
            }

            FileOutputStream out = null;
            try {
              // The manifest is written directly into the work directory so it moves with the
              // content in the rename.
              out = new FileOutputStream(new File(mWorkDir, SnapshotImpl.MANIFEST_FILE_NAME));
              manifest.store(out);
              out.close();
            } finally {
              IOUtil.closeStream(out);
            }
        }
        return null;
      }

      /**
       * Replaces every "/" with "_"; "/sdcard/x/y.db" becomes "_sdcard_x_y.db".
       */
      private String formatFilePathToFileName(String path) {
        return path.replaceAll("/", "_");
      }

      /**
       * Must produce the same name as doWork so revert finds the written file.
       */
      private String convertToPreferencesFileName(String key) {
        return PROPERTIES_FILE_NAME_PREFIX + key;
      }

      /**
       * Deletes the work-directory output of a put action; the commit action has nothing to
       * revert.
       */
      private void revert() {
        switch (mAction) {
          case ACTION_PUT_PREFERENCES:
            Object map = mParams.get(ACTION_PUT_PERFERENCES_PARAMS_KEY_MAP);
            if (map != null) {
              String key = (String) mParams.get(ACTION_PUT_PERFERENCES_PARAMS_KEY_NAME);
              String name = convertToPreferencesFileName(key);
              File file = new File(mWorkDir, name);
              if (file.exists()) {
                boolean delResult = file.delete();
                LoggerFactory.getTraceLogger().info(TAG, "revert " + file.getAbsolutePath() + ", result:" + delResult);
              }
            }
            break;
          case ACTION_PUT_FILE:
            String fileName = (String) mParams.get(ACTION_PUT_FILE_PARAMS_KEY_FILE_PATH);
            // Rebuilds the copy's name from the original path exactly as doWork did.
            File file = new File(mWorkDir, formatFilePathToFileName(fileName));
            if (file.exists()) {
              boolean delResult = file.delete();
              LoggerFactory.getTraceLogger().info(TAG, "revert " + file.getAbsolutePath() + ", result:" + delResult);
            }
        }
      }

      /**
       * Describes one written output: its name in the snapshot, checksum ("" for directories),
       * manifest type, location in the work directory, and extras such as the node map for
       * directories.
       */
      private class Result {

        public static final String ACTION_PUT_FILE_RESULT_EXTRA_KEY_FILE_NODES = "fileNodes";
        private final Map<String, Object> extras = new HashMap<String, Object>();
        @NonNull
        private final String name;
        @NonNull
        private final String md5;
        private final String type;
        @NonNull
        private final File out;

        public Result(String name, String md5, String type, File out) {
          this.name = name;
          this.md5 = md5;
          this.type = type;
          this.out = out;
        }
      }
    }
  }
}
