package lorlara.tresos.tresosdb.api.internal.util;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Files;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.UnicodeInputStream;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Pattern;

/**
 * Splits SQL script files into single statements and runs them over one JDBC connection, with all
 * files of one call in one transaction.
 */
public class SQLUtils
{
    /**
     * Fallback encoding for script files whose encoding cannot be detected.
     */
    private static final String DEFAULT_ENCODING = "ISO-8859-1";

    /**
     * the private data for a record
     */
    private static class Query
    {
        /** Line (one-based) in a file for this query record */
        private int m_line=0;

        /** Query text in this record */
        private String m_query=null;

        /**
         * Constructor
         * @param line line in a file for this query record
         * @param query query
         */
        public Query(int line, String query)
        {
            m_line = line;
            m_query = query;
        }

        /**
         * Get query line
         * @return query line
         */
        public int getLine()
        {
            return m_line;
        }

        /**
         * Get query text
         * @return query text
         */
        public String getQuery()
        {
            return m_query;
        }

        /**
         * Make a string representation of query record
         * @return string representation of query record
         */
        @Override
        public String toString()
        {
            // Pads the line number to four columns, e.g. line 7 gives "   7: SELECT 1;".
            return String.format("%1$4d: %2$s", m_line, m_query);
        }
    } // end of "class Query"

    /**
     * Tested against the whole collected text each time an 'n' or 'N' is added, so it matches only
     * when the text so far ends with BEGIN. Whitespace is already collapsed to single spaces, e.g.
     * "CREATE TEMP TRIGGER t AFTER INSERT ON a BEGIN".
     */
    private static final Pattern PATTERN_BEGIN_CREATE_TRIGGER = Pattern
            .compile("^CREATE (?:TEMP(?:ORARY)? )?TRIGGER.*BEGIN$",
                    Pattern.CASE_INSENSITIVE);

    /**
     * Tested only inside a trigger block when a ';' is added. Both "END;" and "END ;" close the
     * block, e.g. "... BEGIN UPDATE b SET c=1; END;".
     */
    private static final Pattern PATTERN_END_CREATE_TRIGGER = Pattern
            .compile("^.*END\\s?;$", Pattern.CASE_INSENSITIVE);

    /**
     * Executes a script file. Returns a (new) {@link IEntity} root for the executed script. The old one is invalid after this.
     * @param scriptFile The script file.
     * @param entity Root of the Entity, the data embodied by the script will live in this Entity after the script is applied.
     * @param status The status of the execution.
     * @return The (new) entity. If the execution fails it returns {@code null}.
     */
    public static IEntity executeScript(File scriptFile, IEntity entity, OperationStatus status)
    {
        Assert.assertNotNull("scriptFile", scriptFile);
        File[] scriptFiles = { scriptFile };
        return executeScripts(scriptFiles, entity, status);
    }

    /**
     * Executes a script file.
     * @param scriptFile The script file.
     * @param connection The connection whose underlying tresosdb will be modified.
     * @param status The status of the execution.
     */
    public static void executeScript(File scriptFile, Connection connection, OperationStatus status)
    {
        Assert.assertNotNull("scriptFile", scriptFile);
        File[] scriptFiles = { scriptFile };
        executeScripts(scriptFiles, connection, status);
    }

    /**
     * Executes a list of script files. Returns a (new) {@link IEntity} root for the executed script. The old one is invalid after this.
     * @param scriptFiles the script files.
     * @param entity Root of the Entity, the data embodied by the script will live in this Entity after the script is applied.
     * @param status The status of the execution.
     * @return the (new) entity. If the execution fails it returns {@code null}.
     */
    public static IEntity executeScripts(File[] scriptFiles, IEntity entity, OperationStatus status)
    {
        Assert.assertNotNull("scriptFiles", scriptFiles);
        Assert.assertNotNull("entity", entity);

        // Climbs to the topmost parent, so the whole model is persisted and reloaded, not just a
        // subtree.
        if (entity instanceof IClassEntity)
        {
            IClassEntity classEntity = (IClassEntity)entity;
            while (classEntity.modelGetParent() != null) {
                classEntity = classEntity.modelGetParent();
            }
            entity = (IEntity) classEntity;
        }
        // An entity that is not persistent is first saved into a temporary database file.
        if (!ensureEntityPersistent(entity, status))
        {
            return null;
        }

        TresosDB tresosDB = entity.dbGetTresosDB();

        // Save open references into changed files.
        tresosDB.getOpenReferences().save();

        Connection conn = tresosDB.getDatabaseAccessor().getConnection();
        executeScripts(scriptFiles, conn, status);

        // The scripts changed the database underneath the loaded model, so the model is reloaded
        // from a reopened database rather than reused.
        if(status.isOk())
        {
            // Reopen the database and load the new root from it
            tresosDB = reopenTresosDB(tresosDB);
            return tresosDB.load(entity.getClassType());
        }
        else
        {
            return null;
        }
    }

    /**
     * Executes a list of script files.
     * @param scriptFiles the script files.
     * @param connection The connection whose underlying tresosdb will be modified.
     * @param status The status of the execution.
     */
    public static void executeScripts(File[] scriptFiles, Connection connection, OperationStatus status)
    {
        Assert.assertNotNull("scriptFiles", scriptFiles);
        Assert.assertNotNull("connection", connection);

        // Run all files in scriptFiles using the same connection always in a transaction
        try
        {
            // Remembered so that the finally block restores the caller's mode however the block is
            // left.
            boolean autoCommit = connection.getAutoCommit();
            try
            {
                // All files run in one transaction, so either every script is committed or none
                // is.
                connection.setAutoCommit(false);
                for (int i = 0; i < scriptFiles.length; i++)
                {
                    internalExecuteScript(scriptFiles[i], connection, status);
                    if (!status.isOk())
                    {
                        // If executing this script failed, the changes of all scripts are rolled back.
                        connection.rollback();
                        // The finally block still restores auto-commit on this return.
                        return;
                    }
                }
                connection.commit();
                return;
            }
            catch (SQLException e)
            {
                // Undo the uncommitted changes and report the error below.
                connection.rollback();
                // Rethrown so the outer handler reports it. A failure of the rollback itself
                // reaches the same handler.
                throw e;
            }
            finally
            {
                // This call can throw as well, and that error is reported by the handler below.
                connection.setAutoCommit(autoCommit);
            }
        }
        catch (SQLException ex)
        {
            // Statement errors are reported inside internalExecuteScript, so this handler only
            // gets failures of commit, rollback or the auto-commit calls. Because no single file
            // is known here, all files are listed one per line, e.g. "a.sql\nb.sql".
            StringBuffer files = new StringBuffer();

            for (int i = 0; i < scriptFiles.length; i++)
            {
                files.append(scriptFiles[i].toString());
                files.append('\n');
            }
            // Drops the trailing line break. An empty array leaves the list empty.
            if (files.length() > 0)
            {
                files.setLength(files.length() - 1);
            }

            // OK. We got an unknown sql error.
            OperationStatus failedStatus = TresosDBAPIOperationStatus.SQLUTILS_UNKNOWN_SQL_ERROR(files.toString());
            failedStatus.addStatus(TresosDBAPIOperationStatus.SQLUTILS_SQL_ERROR_MESSAGE(ex.getMessage()));
            status.addStatus(failedStatus, ex);
        }
    }

    /**
     * Executes all queries of a script file.
     * @param scriptFile The script file.
     * @param connection The connection whose underlying tresosdb will be modified.
     * @param status The status of the execution.
     */
    private static void internalExecuteScript(File scriptFile, Connection connection, OperationStatus status)
    {
        // Reader to access the script. It is unicode capable and keeps line numbers.
        LineNumberReader reader = getReader(scriptFile, status);
        // isOk() covers the whole status, so an error already in it on entry stops here, just as a
        // file that cannot be opened does.
        if (!status.isOk())
        {
            return;
        }

        // Declared outside the try so that the SQL handler can report the line and text of the
        // failing statement.
        Query query = null;
        try
        {
            Statement stat = null;
            try
            {
                stat = connection.createStatement();
                // One Statement object runs every query of the file in order.
                while ((query = readQuery(reader)) != null)
                {
                    stat.execute(query.getQuery());
                }
            }
            finally
            {
                if (stat != null)
                {
                    stat.close();
                }
            }
        }
        catch (IOException ex)
        {
            status.addStatus(TresosDBAPIOperationStatus.SQLUTILS_CANNOT_READ_FILE(scriptFile.toString(), ex.getMessage()), ex);
        }
        catch (SQLException ex)
        {
            // query is null when createStatement or close failed, because the read loop only ends
            // once readQuery returns null.
            OperationStatus failedStatus = TresosDBAPIOperationStatus.SQLUTILS_FAILED_TO_RUN_SCRIPT(scriptFile.toString());
            // If we don't have a query, just add some generic sql error message to the operation status.
            if (query != null)
            {
                failedStatus.addStatus(TresosDBAPIOperationStatus.SQLUTILS_FAILED_TO_EXECUTE_QUERY(query.getLine(), query.getQuery(), ex
                    .getMessage()), ex);
            }
            else
            {
                failedStatus.addStatus(TresosDBAPIOperationStatus.SQLUTILS_SQL_ERROR_MESSAGE(ex.getMessage()), ex);
            }
            status.addStatus(failedStatus);
        }
        catch (InvalidOperationException ex)
        {
            // readQuery raises this when a string literal is still open at the end of the file.
            OperationStatus failedStatus = TresosDBAPIOperationStatus.SQLUTILS_FAILED_TO_RUN_SCRIPT(scriptFile.toString());
            failedStatus.addStatus(ex.getStatus());
            status.addStatus(failedStatus);
        }
        finally
        {
            Files.close(reader);
        }
    }

    /**
     * Reopens the given TresosDB and returns the new one.
     * @param tresosDB The tresosDB. <code>tresosDB</code> is closed after this call. Thus, you shouldn't rely on it.
     * @return The new instance.
     */
    private static TresosDB reopenTresosDB(TresosDB tresosDB)
    {
        // Closing with delete-on-close set would delete the file that is about to be reopened,
        // such as the temporary file from ensureEntityPersistent.
        boolean deleteOnClose = tresosDB.getDeleteOnClose();
        tresosDB.setDeleteOnClose(false);
        File dbFile = tresosDB.getDbFile();
        // Close the old one
        tresosDB.close();
        tresosDB = TresosDB.newTresosDB(tresosDB.getFactory(), dbFile, TresosDB.Mode.OPEN);
        // The new instance takes over the flag, so a temporary file is still deleted when it is
        // closed.
        tresosDB.setDeleteOnClose(deleteOnClose);
        return tresosDB;
    }

    /**
     * Reads a query form the passed reader and returns it.
     * @param reader The reader from which to read the query.
     * @return The query. Returns <code>null</code> if there is no more query to read.
     * @throws IOException If an I/O error occurs while reading.
     * @throws InvalidOperationException If a string literal is not finished properly.
     */
    private static Query readQuery(LineNumberReader reader) throws IOException, InvalidOperationException
    {
        // Runs of whitespace become one space, comments are dropped, and string literals are
        // copied as they are. A ';' ends the statement unless a trigger body is open.
        boolean inBlock = false;
        StringBuffer query = new StringBuffer();
        // Stays -1 until a character reaches the default branch. Quotes, '-', '/', ';', 'n' and
        // 'N' never set it, so "'x' || y;" is reported at the line of the first '|'.
        int line = -1;

        int current;
        // The mark set right after each read lets the '-' and '/' branches and the whitespace loop
        // step back one character. The limit of 4 covers that.
        while ((current = reader.read()) != -1)
        {
            // Mark the current position and read one char.
            reader.mark(4);

            // Handle whitespace
            if (Character.isWhitespace((char) current))
            {
                // Leading whitespace is dropped and every other run becomes one space, e.g. "\n
                // SELECT\t\t1 ;" gives "SELECT 1 ;".
                if (query.length() != 0)
                {
                    query.append(' ');
                }
                // read() returns -1 at the end of the stream, which is not whitespace, so the loop
                // also stops there.
                while (Character.isWhitespace(current = reader.read()))
                {
                    reader.mark(4);
                }
                // Reset to the last position to not skip characters that are needed as a part of the following query.
                reader.reset();
                continue;
            }

            switch (current)
            {
            // Handle string literals
            case '\'':
            {
                query.append('\'');

                // Read up to the closing quote; an escaped quote ('') simply starts the next literal.
                while ((current = reader.read()) != '\'')
                {
                    // An unclosed literal fails the whole file. The reported line may still be -1
                    // if the literal opens the statement.
                    if (current == -1)
                    {
                        throw new InvalidOperationException(TresosDBAPIOperationStatus.SQLUTILS_UNFINISHED_STRING_LITERAL(line, query
                                .toString()));
                    }
                    query.append((char) current);
                }
                query.append('\'');
            }
                break;
            // Handle comments
            case '-':
            {
                // The line break is consumed together with the comment, so it adds no space to the
                // text.
                if ((current = reader.read()) == '-')
                {
                    // Read as single sql comment, thus skip everything until the next line.
                    skipSqlStyleComment(reader);
                }
                else
                {
                    query.append('-');

                    // If this is not a line comment, then it must be the minus sign.
                    reader.reset();
                }
            }
                break;
            case '/':
            {
                if ((current = reader.read()) == '*')
                {
                    // Skip until "*/"...
                    skipCStyleComment(reader);
                }
                else
                {
                    query.append('/');

                    // If this is not a block comment, then it must be the slash sign.
                    reader.reset();
                }
            }
                break;
            // End of a query, unless we are inside a trigger block which ends with "END;".
            case ';':
            {
                query.append(';');
                // Semicolons inside a trigger body close the block only when the text then ends
                // with END, so the whole CREATE TRIGGER comes back as one statement.
                if (inBlock && PATTERN_END_CREATE_TRIGGER.matcher(query.toString()).matches())
                {
                    inBlock = false;
                }
                if (!inBlock)
                {
                    if (query.length() != 0)
                    {
                        return new Query(line, query.toString());
                    }
                    else
                    {
                        return null;
                    }
                }
            }
                break;
            // A "CREATE ... TRIGGER ... BEGIN" opens a block whose statements end with semicolons.
            case 'n':
            case 'N':
            {
                query.append((char) current);
                if (!inBlock && PATTERN_BEGIN_CREATE_TRIGGER.matcher(query.toString()).matches())
                {
                    inBlock = true;
                }
            }
                break;
            // Handle anything else.
            default:
            {
                if (line == -1)
                {
                    // The query needs to start at this line.
                    // We add 1 as LineNumberReader assumes that all lines are 0-based.
                    line = reader.getLineNumber() + 1;
                }
                query.append((char) current);
            }
                break;
            }
        }

        // A last statement without a closing ';' is still returned. Text holding only whitespace
        // and comments gives null.
        if (query.length() != 0)
        {
            return new Query(line, query.toString());
        }
        else
        {
            return null;
        }
    }

    /**
     * Skips a C style comment, i.e. skips from {@code /*} until {@code *}{@code /}. This method does not handle nested
     * comments. It assumes that the current position is just after the {@code /*}.
     * @param reader The reader from which to skip the comment.
     * @throws IOException If an I/O error occurs.
     */
    private static void skipCStyleComment(LineNumberReader reader) throws IOException
    {
        int current;
        int prev = 0;
        while ((current = reader.read()) != -1)
        {
            if (current == '/' && prev == '*')
            {
                // We're just after the comment, thus we're done.
                return;
            }
            prev = current;
        }

        // We're at the end of the stream.
    }

    /**
     * Skips a single-line sql comment, i.e skips from {@code --} until the next line. This method
     * assumes that the current position is just after the {@code --}.
     * @param reader The reader from which to skip the comment.
     * @throws IOException If an I/O error occurs.
     */
    private static void skipSqlStyleComment(LineNumberReader reader) throws IOException
    {
        // Consumes up to and including the line terminator. At the end of the stream it simply
        // returns null.
        reader.readLine();
    }

    /**
     * Returns a {@link LineNumberReader} that will access the received file, using the encoding detected by
     * {@link UnicodeInputStream}.
     * @param file The file to read from.
     * @return The reader.
     */
    private static LineNumberReader getReader(File file, OperationStatus status)
    {
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(file);
            // Falls back to the default encoding if none is detected.
            UnicodeInputStream uin = new UnicodeInputStream(fis);
            String enc = uin.getEncoding(DEFAULT_ENCODING);
            return new LineNumberReader(new InputStreamReader(uin, enc));
        }
        catch (Exception ex)
        {
            // On any failure the error goes into the status, the stream is closed and null is
            // returned. The caller checks the status before using the reader.
            status.addStatus(TresosDBAPIOperationStatus.SQLUTILS_CANNOT_READ_FILE(file.toString(), ex.getMessage()), ex);
            Files.close(fis);
            return null;
        }
    }

    /**
     * Ensures, that the received entity is persistent.
     * @param entity The entity to check/make persistent.
     * @return {@code false} if the entity could not be made persistent; the problem is added to the status.
     */
    private static boolean ensureEntityPersistent(IEntity entity, OperationStatus status)
    {
        // An entity that is already persistent is used as it is.
        if (entity.dbIsPersistent())
        {
            return true;
        }

        try
        {
            // The data goes into a new temporary file. If the entity has no database of its own,
            // one is created on that file.
            File tresosDBFile = Files.getTempFile("tempSystemModel", ".tdb");
            TresosDB tresosDB = entity.dbGetTresosDB();
            {
                if(tresosDB == null){
                    tresosDB = TresosDB.newTresosDB(entity.dbGetFactory(), tresosDBFile, TresosDB.Mode.CREATE);
                }
            }
            tresosDB.save(tresosDBFile,entity);
            // The temporary file is removed when the database is closed. reopenTresosDB carries
            // this flag over.
            tresosDB.setDeleteOnClose(true);
            return true;
        }
        catch(Exception e)
        {
            // Any failure is reported here and makes the caller return null.
            status.addStatus(TresosDBAPIOperationStatus.CREATE_TEMPORARY_TDB_FAILED(e.getMessage()),e);
            return false;
        }
    }
}
