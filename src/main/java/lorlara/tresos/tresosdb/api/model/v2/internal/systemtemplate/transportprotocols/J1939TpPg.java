/*
 * Keeps a J1939TpPg model element in memory and mirrors it into the SYS2_J1939TpPg table and the
 * REF2_J1939TpPg_sdu link table through the DatabaseAccessor. Two optional attributes, pgn and
 * requestable, are tracked by a validity bit mask, and each attribute setter writes them back
 * through dbSave once the object is stored. The references tpSdu, directPdu and the sdu set, and
 * the owning J1939TpConnection, are loaded lazily: the first access runs one join query for the
 * whole class, hands each result to the cached instance it names, and marks that relation loaded
 * in the PersistentEntityCache. Saving writes the row first and the associations in a separate
 * pass. The model* methods expose the same data through name-keyed generic access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class is both the model object and its own persistence adapter. The persistent entity cache
 * keeps its instances keyed by J1939TpPg.class and the database id. The connection it belongs to
 * serves as its model parent.
 */
public class J1939TpPg extends AbstractARObject
    implements
      IPersistentEntity,
      IJ1939TpPg,
      IConstants,
      IModelElementNames
{
    // valid flags
    private long m_validMask = 0;
    // attributes
    protected long m_pgn;
    /**
     * Bit 0x0001 of m_validMask marks m_pgn as set and bit 0x0002 marks m_requestable. A value
     * only counts when its bit is on, and saving writes SQL NULL for a cleared bit. Example: a new
     * object starts with mask 0, setPgn makes it 1, setRequestable makes it 3, and setPgnInvalid
     * then leaves 3 & ~1 = 2.
     */
    protected boolean m_requestable;
    /**
     * Builds an object in memory only; it reaches the database through dbSave(TresosDB), and
     * newInstance uses this constructor for blank copies.
     */
    public J1939TpPg()
    {
        super();
    }
    /**
     * Reports the public interface as the model type, whereas dbGetType returns the implementation
     * class that the cache and the relation-loaded flags are keyed on.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IJ1939TpPg.class;
    }
    /* forPersistencyLayer */
    @Override
    public Class< ?> dbGetType()
    {
        return J1939TpPg.class;
    }
    /*
     * constructor for creating an object from the database
     */
    @Deprecated
    /* forPersistencyLayer */
    public J1939TpPg(TresosDB tresosDB, long id)
    {
        // Database and id are set before dbLoad, which throws if either is missing. dbLoad runs
        // its own single-row query for this id and returns false, leaving the attribute fields
        // untouched, when no such row exists.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    /*
     * special constructor used for mass loading of objects
     */
    @Deprecated
    /* forPersistencyLayer */
    public J1939TpPg(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Takes the attribute values from the row the caller's ResultSet is positioned on instead
        // of querying again. attributes names the selected columns in order after the ID column,
        // and dbLoad uses it to find each value.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    @Override
    public /* forPersistencyLayer */void dbSetTresosDB(TresosDB tresosDB)
    {
        // Skipping the call when the database is unchanged avoids rerunning the superclass
        // handling, for example when nonRecursiveSetJ1939TpConnection attaches a connection from
        // the same database.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    /* forPersistencyLayer */
    public static LinkedHashSet<IJ1939TpPg> dbClassLoadJ1939TpPg(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
    	// Loads every row of SYS2_J1939TpPg. The select statement is built once and then kept
    	// under its name in the accessor for reuse. Because null attributes are passed on, each
    	// newly created instance fetches its own attributes through dbLoad.
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	PreparedStatement selectIds = accessor.getPreparedStatement("J1939TpPg_selectIds");
        if (selectIds== null)
        {
            selectIds = accessor.createPreparedStatement("J1939TpPg_selectIds", accessor.createSelectIds("SYS2_J1939TpPg","ID",null,null));
        }
        return dbClassLoadJ1939TpPg(tresosDB, selectIds,null, recurse);
    }
    /**
     * tries to load a J1939TpPg with the given id;
     * returns null if none was found
     */
    /* forPersistencyLayer */        
    public static IJ1939TpPg dbClassLoadJ1939TpPg(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
    	// The id is bound to a single-row select; a failed bind queues the error and yields null.
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	PreparedStatement selectClassById = accessor.createPreparedStatement("J1939TpPg_selectClassById", accessor.createSelectRowById("SYS2_J1939TpPg","ID",null,null));
    	try
    	{
    		selectClassById.setLong(1, id);
    	}
    	catch (SQLException e)
    	{
    	    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
    	    return null;
    	}
        // Returns the first loaded entity, or null when the row is missing or nothing could be
        // built from it.
        LinkedHashSet<IJ1939TpPg> loadedClasses = dbClassLoadJ1939TpPg(tresosDB, selectClassById,null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    /* forPersistencyLayer */
    public static LinkedHashSet<IJ1939TpPg> dbClassLoadJ1939TpPg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadJ1939TpPg(tresosDB,statement,attributes, recurse,null);
    }
    /* forPersistencyLayer */
    public static LinkedHashSet<IJ1939TpPg> dbClassLoadJ1939TpPg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IJ1939TpPg>> referingIds)
    {
        // No failure path here throws. A query error or SQL error is queued on the TresosDB and
        // the set built so far is returned, and a null result set gives an empty set.
        LinkedHashSet<IJ1939TpPg> classes = new LinkedHashSet<IJ1939TpPg>();
        try
        {
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock for the whole loop keeps other code that synchronizes on
            // the accessor from running statements while this cursor is open.
            synchronized(accessor) 
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // With referingIds, the value in the last column of each row is recorded beside
                // the built entity. Callers such as dbLoadTpSdu look that value up as the id of
                // the referring J1939TpPg. Example: in a row of 5 columns, getLong(5) is paired
                // with the entity. Without referingIds the count is not needed and -1 stands in.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // A row that can't be mapped, for instance because reading its id raised an
                    // SQL error, is skipped so the remaining rows still load.
                    IJ1939TpPg o = dbClassLoadCreateClassJ1939TpPg(tresosDB,result,attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The LinkedHashSet keeps the query's row order. Because instances come from
                    // the cache, a row naming an already collected id adds nothing new.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long,IJ1939TpPg>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            // References are resolved only after the cursor is closed and the lock block is left,
            // so each dbLoadReferenced call runs its own queries afterwards.
            if (recurse)
            {
                for (IJ1939TpPg o : classes)
                {
                	((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
        }
        return classes;
    }
    private static IJ1939TpPg dbClassLoadCreateClassJ1939TpPg(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 is the row ID. Checking the cache first keeps one in-memory object per
            // database row: a cached instance is returned as it is, without rereading its
            // attributes.
            long id = result.getLong(1);
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        	IJ1939TpPg o = (IJ1939TpPg)accessor.getPersistentEntityCache().getEntity(J1939TpPg.class, id);
            if (o == null)
            {
                // With no attribute list, the new object queries its own row; otherwise it reads
                // from the current row of result.
                if (attributes == null)
                {
                    o = (IJ1939TpPg)new J1939TpPg(tresosDB,id);
                }
                else
                {
                    o = (IJ1939TpPg)new J1939TpPg(tresosDB,id,result,attributes);
                }
            	// New instances are cached so that later rows, relation loaders and id lookups
            	// that resolve the same id get this same object.
            	accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
        	return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
            return null;
        }
    }
    /* forPersistencyLayer */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad run its own single-row query.
        return dbLoad(null,null);
    }
    /* forPersistencyLayer */        
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks throw instead of queueing an error, because without an id and a database
        // there is nothing to query.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) 
        {
            boolean ownQuery = false; 
            // A caller-supplied row is used only when both the ResultSet and its attribute list
            // are given. Otherwise this method selects pgn and requestable for m_dbId itself and
            // must close that result afterwards.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("J1939TpPg_selectClassSingleAttributes");
                String[] attrs = new String[]{"pgn","requestable",};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("J1939TpPg_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_J1939TpPg","ID",null,attrs));
                    }
                    // attributes is replaced by the list actually selected, so the index lookups
                    // below match this query's columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves the cursor onto the single row. When it returns false, the
                    // method returns false without touching any field.
                    if (result == null || !result.next())
                    {
                        //id is not in SYS2_J1939TpPg
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    return false;
                }
            }
            try 
            {
                    // m_dbLoop makes the dbSave calls inside setPgn and setRequestable return at
                    // once, so values read from the row are not written straight back. The finally
                    // block clears it even when reading fails.
                    m_dbLoop = true;
                    //load single attributes
                     //loading attribute pgn
                     int idx = attributes.indexOf("pgn") + 2;
                     // The column index is the attribute's list position plus two: JDBC counts
                     // from 1, and column 1 holds the ID. Example: for the list {pgn,
                     // requestable}, pgn sits at 0 and is read from column 2, and requestable sits
                     // at 1 and is read from column 3. When the metadata reports the column type
                     // as java.sql.Types.NULL, the Invalid setter clears the bit instead.
                     if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                     {
                         setPgn(result.getLong(idx));
                     }
                     else
                     {
                         setPgnInvalid();
                     }
                     //loading attribute requestable
                     idx = attributes.indexOf("requestable") + 2;
                     if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                     {
                         setRequestable(result.getBoolean(idx));
                     }
                     else
                     {
                         setRequestableInvalid();
                     }
                // Only a result set opened here is closed; a caller's set stays open for the
                // caller's own loop.
                if (ownQuery)
                {
                    result.close();
                }
            } 
            catch (SQLException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                return false;
            }
            finally  
            {
                m_dbLoop = false;
            } 
            m_customAttributes = null;
            return true;
        }    
    }
    /* forPersistencyLayer */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each relation loads with recurse false, so a relation whose class-wide loaded flag is
        // already set is not queried again.
        dbLoadTpSdu(false);
        dbLoadDirectPdu(false);
        dbLoadJ1939TpConnection(false);
        dbLoadSdu(false);
    }
    /* forPersistencyLayer */
    @Override
    public void dbSave() throws TresosDBException
    {
        // The attribute setters call this. It writes only when the object has a database and a
        // non-negative id, so edits to an object that is not stored stay in memory. Trace for a
        // stored object: dbSave(null, DB_SAVE_BOTH) resolves the database to m_tresosDB, passes
        // the guards, and takes the update branch that rewrites pgn and requestable.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null,DB_SAVE_BOTH);
        }
    }
    /* forPersistencyLayer */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // When the object is already stored in tresosDB, this call writes nothing, because the
        // guard below ends every pass except the association-only one.
        dbSave(tresosDB,DB_SAVE_BOTH);
    }
    /* forPersistencyLayer */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop == true)
        {
            // prevent unwanted mutual recursion
            return;
        }
        // Once the object has an id in one database, saving it to another is refused. An object
        // with a negative id may be given any database.
        if (tresosDB != null )
        {
            if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
        // rejected.
        if ((refs & DB_SAVE_BOTH)==0)
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // If the entity is already stored in the given database, a call that is not reference-only
        // has nothing left to do. Only the second, reference-only pass (refs == DB_SAVE_ASSOCIATIONS) goes on.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // A null argument means the object's current database. A given database is adopted before
        // anything is written, so m_tresosDB is set even if the insert later fails.
        if (tresosDB==null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // The model parent, the J1939TpConnection, must already be in the same database. Saving a
        // child whose parent is elsewhere or not stored fails here.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here. When the caller already
        // has one open, this work joins it and the caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // The association-only pass needs an existing row. Each dbSet helper also throws when
            // its target has no id yet, so this pass has to run after the rows of the referenced
            // PDUs exist.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if ( m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                // store references
                dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                dbSaveDirectPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveJ1939TpConnection(DB_SAVE_ASSOCIATIONS);
                dbSaveSdu(DB_SAVE_ASSOCIATIONS);
                
            }
            else
            {
                if ( m_dbId < 0)
                {
                    // On the insert path the statement is created once and cached by name.
                    // Parameters 1 and 2 carry pgn and requestable, and each gets SQL NULL when
                    // its validity bit is clear, so the row records the unset state.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939TpPg_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("J1939TpPg_insertSingleAttributes", accessor.createInsertRow("SYS2_J1939TpPg",null, new String[]{"pgn","requestable",}));
                        }
                        //saving attribute pgn 
                        if (isPgnValid())
                        {
                            insertSingleAttributes.setLong(1, getPgn());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                        }
                        //saving attribute requestable 
                        if (isRequestableValid())
                        {
                            insertSingleAttributes.setBoolean(2, getRequestable());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                        }
                        // Anything other than exactly one inserted row counts as a failure. The
                        // error is queued and the early return skips the commit, so the finally
                        // block rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // queryId reads the id the database assigned to the new row. From here on
                        // m_dbId is non-negative, which the checks in this class treat as stored.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                        return;
                    }
                    // save custom attributes
                    dbSaveCustomAttributes();
                    // Caching the new id lets the relation loaders and class loaders find this
                    // instance instead of building a second one for the same row. Associations are
                    // written in this same call only when refs includes DB_SAVE_ASSOCIATIONS.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // store references
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveDirectPdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveJ1939TpConnection(DB_SAVE_ASSOCIATIONS);
                        dbSaveSdu(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // On the update path, parameters 1 and 2 carry the attributes as on the insert
                    // path. Exactly one updated row is expected.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939TpPg_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("J1939TpPg_updateSingleAttributes", accessor.createUpdateRow("SYS2_J1939TpPg","ID",null, new String[]{"pgn","requestable",}));
                        }
                        //saving attribute pgn 
                        if (isPgnValid())
                        {
                            updateSingleAttributes.setLong(1, getPgn());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                        }
                        //saving attribute requestable 
                        if (isRequestableValid())
                        {
                            updateSingleAttributes.setBoolean(2, getRequestable());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                        }
                        // Parameter 3 selects the row to update by this object's id.
                        updateSingleAttributes.setLong(3, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_J1939TpPg" ));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                        return;
                    }
                }
            }
            // The commit is reached only when the block ends normally; each early return above
            // skips it.
            if ( !hasTransaction ) 
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        }
        finally
        {
            // If a transaction opened here is still active, the commit was skipped by an early
            // return or an exception, so it is rolled back.
            if ( !hasTransaction ) 
            {
                if (accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
    }
    /* forPersistencyLayer */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An object that was never stored, or has already been deleted, is left alone.
        if (!dbIsPersistent())
        {
            return;
        }
        // References are cleared first, while the id is still valid, so their columns and link
        // rows are removed too. unsetAllJ1939TpConnection ends in dbUnsetJ1939TpConnection, which
        // calls dbDelete again. In that inner call the connection field is already null, so the
        // inner call runs through to the row delete.
        unsetAllTpSdu();
        unsetAllDirectPdu();
        unsetAllSdu();
        unsetAllJ1939TpConnection();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                // 0: delete from SYS2_J1939TpPg
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939TpPg_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("J1939TpPg_removeSingleAttributes", accessor.deleteRowById("SYS2_J1939TpPg", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
            }
            if ( !hasTransaction ) 
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        }
        finally
        {
            if ( !hasTransaction ) 
            {
                if (accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
        // After the delete, the object leaves the cache and drops its database and id. With an id
        // of -1, a later dbSave(TresosDB) takes the insert path and stores it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    /* forPersistencyLayer */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared TresosDBFactory instance; getCustomAttributeDefinitions reads the
        // model type from it.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * In-memory copies of the references, filled from the database by the dbLoad helpers when the
     * object is stored. m_sdus stays null until dbLoadSdu or dbSaveSdu creates it.
     */
    private IIPdu m_tpSdu = null;
    private INPdu m_directPdu = null;
    private IJ1939TpConnection m_j1939TpConnection = null;
    private LinkedHashSet<IIPdu> m_sdus = null;

    // ---------------------------------------------------------------------------
    // relation Wrapper pgn
    // ---------------------------------------------------------------------------
    // ---------------------------------------------------------------------------
    /* writeAccess */
    @Override
    public synchronized void setPgn(long pgn)
        throws TresosDBException
    {
        // The value is marked valid before saving, so dbSave writes it rather than NULL.
        m_pgn = pgn;
        m_validMask |= 0x0001;
        dbSave();
    }
    /* readAccess */
    @Override
    public synchronized long getPgn()
    {
        // Returns the field even when its validity bit is clear; getValidPgn throws in that case
        // instead.
        return m_pgn;
    }
    /* readAccess */
    @Override
    public synchronized long getValidPgn()
        throws TresosDBException
    {
        if (!isPgnValid())
        {
            throw newInvalidQueryException("Pgn");
        }
        return getPgn();
    }
    /* readAccess */
    @Override
    public synchronized boolean isPgnValid()
    {
        return (m_validMask & 0x0001) == 0x0001;
    }
    /* readAccess */
    @Override
    public synchronized boolean isPgnOptional()
    {
        // pgn may stay unset, in which case the stored column holds NULL.
        return true;
    }
    /* writeAccess */
    @Override
    public synchronized void setPgnInvalid()
        throws TresosDBException
    {
        // Only the bit is cleared. m_pgn keeps its last value, which getPgn still returns, while
        // saving writes NULL.
        m_validMask &= ~0x0001;
        dbSave();
    }
    // ---------------------------------------------------------------------------
    // relation Wrapper requestable
    // ---------------------------------------------------------------------------
    // ---------------------------------------------------------------------------
    /* writeAccess */
    @Override
    public synchronized void setRequestable(boolean requestable)
        throws TresosDBException
    {
        // As with pgn, bit 0x0002 is set before the save so the stored column gets the value.
        m_requestable = requestable;
        m_validMask |= 0x0002;
        dbSave();
    }
    /* readAccess */
    @Override
    public synchronized boolean getRequestable()
    {
        return m_requestable;
    }
    /* readAccess */
    @Override
    public synchronized boolean getValidRequestable()
        throws TresosDBException
    {
        if (!isRequestableValid())
        {
            throw newInvalidQueryException("Requestable");
        }
        return getRequestable();
    }
    /* readAccess */
    @Override
    public synchronized boolean isRequestableValid()
    {
        return (m_validMask & 0x0002) == 0x0002;
    }
    /* readAccess */
    @Override
    public synchronized boolean isRequestableOptional()
    {
        return true;
    }
    /* writeAccess */
    @Override
    public synchronized void setRequestableInvalid()
        throws TresosDBException
    {
        // m_requestable keeps its old value; only bit 0x0002 is cleared before saving.
        m_validMask &= ~0x0002;
        dbSave();
    }
    // ---------------------------------------------------------------------------
    // relation Wrapper tpSdu
    // ---------------------------------------------------------------------------
    protected void setTpSdu_(IIPdu tpSdu)
    {
        setTpSdu(tpSdu);
    }
    protected AbstractIPdu getTpSdu_()
    {
        // Runs the same load and dangling check as getTpSdu but returns the implementation type,
        // so a referenced IIPdu that is not an AbstractIPdu fails the cast.
        dbLoadTpSdu(false);
        checkTpSdu();
        return (AbstractIPdu)m_tpSdu;
    }
    /* writeAccess */
    @Override
    public void setTpSdu(IIPdu tpSdu)
        throws TresosDBException
    {
        // The relation is loaded before comparing, so a stored reference is known, and setting the
        // current target again does nothing. The old target is unset before the new one is
        // written, because dbSetTpSdu skips the write while m_dbIsSetTpSdu is still true.
        dbLoadTpSdu(false);
        if (m_tpSdu == tpSdu)
        {
            return;
        }
        checkSetTpSdu(tpSdu);
        if (m_tpSdu != null)
        {
            dbUnsetTpSdu(m_tpSdu);
        }
        m_tpSdu = tpSdu;
        if (m_tpSdu != null)
        {
            dbSetTpSdu(m_tpSdu);
        }
    }
    private void checkSetTpSdu(IIPdu tpSdu) throws TresosDBException
    {
        if (tpSdu == null)
        {
            // unsetting a reference is always allowed
            return;
        }
        // A reference across databases is refused only when both sides already have one; if either
        // side has no database, the check passes.
        if (dbGetTresosDB()!=null && tpSdu.dbGetTresosDB()!=null && dbGetTresosDB()!=tpSdu.dbGetTresosDB())
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllTpSdu() throws TresosDBException
    {
        // Clears the reference through the normal setter so the stored column is nulled as well;
        // dbDelete relies on this.
        setTpSdu(null);
    }
    /* readAccess */
    @Override
    public IIPdu getTpSdu() throws TresosDBException
    {
        // Each read loads the relation on first use and then drops a target that is no longer
        // persistent, so a deleted PDU is not returned.
        dbLoadTpSdu(false);
        checkTpSdu();
        return m_tpSdu;
    }
    /* readAccess */
    @Override
    public IIPdu getValidTpSdu() throws TresosDBException
    {
        if (!isTpSduValid())
        {
            throw newInvalidQueryException("TpSdu");
        }
        return getTpSdu();
    }
    /* readAccess */
    @Override
    public boolean isTpSduValid() throws TresosDBException
    {
        // Valid means a target is set after the same load and dangling check that getTpSdu runs.
        dbLoadTpSdu(false);
        checkTpSdu();
        return m_tpSdu != null;
    }
    /* readAccess */
    @Override
    public boolean isTpSduOptional()
    {
        // tpSdu is the only member of this class whose optional query answers false; pgn,
        // requestable, directPdu, sdu and the connection all answer true.
        return false;
    }
    private void checkTpSdu() throws TresosDBException
    {
        // The check only runs for a stored owner. Clearing goes through setTpSdu(null), which also
        // nulls the stored column.
        if (dbIsPersistent() && m_tpSdu != null && !m_tpSdu.dbIsPersistent())
        {
            setTpSdu(null);
        }
    }
    private void dbSetTpSdu(IIPdu tpSdu) throws TresosDBException
    {
        dbSetTpSdu(tpSdu, DB_SAVE_BOTH);
    }
    /**
     * True when the J1939TpPg_TpSdu_ID column is known to hold the current target's id, either
     * written by dbSetTpSdu or read by dbLoadTpSdu. It lets repeated saves skip the update and
     * makes dbUnsetTpSdu write NULL only when something was written.
     */
    private boolean m_dbIsSetTpSdu = false;
    private void dbSetTpSdu(IIPdu tpSdu, int ref) throws TresosDBException
    {
        // An owner that is not stored writes nothing; once dbSave has inserted the row, the
        // association pass writes the reference through dbSaveTpSdu.
        if (!dbIsPersistent())
        {
            return;
        }
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) 
        {
            // The column stores the target's id, so a target without one is an error, and the
            // message names this element's path.
            if (!tpSdu.dbIsPersistent()) 
            {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpPg", "tpSdu", getNearestIdentifiableAsPath(), "IIPdu"));   
            }
            if (!m_dbIsSetTpSdu)
            {
                long otherId = tpSdu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbSetTpSdu");
                try
                {
                    if (query== null)
                    {
                        query = accessor.createPreparedStatement("J1939TpPg_dbSetTpSdu", accessor.createUpdateRow("SYS2_J1939TpPg","ID",null,new String[]{"J1939TpPg_TpSdu_ID"}));
                    }
                    // Parameter 1 is the target id written into J1939TpPg_TpSdu_ID and parameter 2
                    // selects this row. The flag is set only when the update did not throw, so a
                    // failed write is tried again on the next save.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetTpSdu = true;
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
        }
    }
    private void dbUnsetTpSdu(IIPdu tpSdu)  
    {
        // NULL is written only for a stored owner whose column was written. The flag is cleared in
        // every case, so the next dbSetTpSdu writes again.
        if (dbIsPersistent() && m_dbIsSetTpSdu)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                // Reuses the statement cached under the set statement's name, binding NULL in
                // place of an id.
                PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbSetTpSdu");
                try
                {
                    if (query== null) 
                    {
                        query = accessor.createPreparedStatement("J1939TpPg_dbSetTpSdu", accessor.createUpdateRow("SYS2_J1939TpPg","ID",null,new String[]{"J1939TpPg_TpSdu_ID"}));
                    }
                    query.setNull(1,java.sql.Types.INTEGER);
                    query.setLong(2,m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            
        }
        m_dbIsSetTpSdu = false;
    }
    /* forPersistencyLayer */
    protected void dbLoadTpSdu(boolean recurse)
    {
        // An object that is not stored has nothing to load and keeps its in-memory reference.
        if (!dbIsPersistent()) 
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 0 of the class's loaded flags belongs to tpSdu. Once set, later calls on any
            // instance return at once unless recurse forces a new query.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
            {
                return;
            }
            // The same column list goes to the join builder and to the PDU class loader, so both
            // work with the same column order.
            List<String> dbLoadAttributesTpSdu = Arrays.asList(new String[] {
                // attributes
                    "length",
                    "metaDataLength",
                    "hasDynamicLength",
                    "category",
                    "uuid",
                    "shortName",
                    "diagPduType",
                    "selectorFieldByteOrder",
                    "selectorFieldStartPosition",
                    "selectorFieldLength",
                    "unusedBitPattern",
                    "triggerMode",
                    "unusedBitPattern",
                    "cddType",
                    "diagnosticMessageType",
                    "containerTimeout",
                    "containerTrigger",
                    "headerType",
                    "rxAcceptContainedIPdu",
                    "thresholdSize",
                    "unusedBitPattern",
                    "minimumTxContainerQueueSize",
                    "minimumRxContainerQueueSize",
                    "useAsCryptographicIPdu",
                    "useSecuredPduHeader",
                    "dynamicRuntimeLengthHandling"
            });
            // The join is built once per accessor. No parameter is bound, so it returns PDUs for
            // every J1939TpPg row that names one through J1939TpPg_TpSdu_ID, and the loader
            // appends (referrer id, PDU) pairs to referencedIds.
            PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbLoadTpSdu");
            try
            {
                if (query== null)
                {
                    query = accessor.createPreparedStatement("J1939TpPg_dbLoadTpSdu", 
                        accessor.createSelectIdsFromJoin("SYS2_Pdu","ID","Pdu_Type",
                        "SYS2_J1939TpPg","ID","J1939TpPg_TpSdu_ID",dbLoadAttributesTpSdu.toArray(new String[dbLoadAttributesTpSdu.size()])));
                }
                List<Pair<Long,IIPdu>> referencedIds = new ArrayList<Pair<Long,IIPdu>>();
                AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB,query,dbLoadAttributesTpSdu,recurse,referencedIds);
                // This object's reference is cleared first, so it ends up null when no row names
                // it; other instances are changed only by rows that name them.
                m_tpSdu = null;
                boolean isDbClassLoadJ1939TpPg = false;
                // Each pair's first value is looked up as a cached J1939TpPg. On the first miss,
                // all J1939TpPg rows are loaded once and the lookup is retried; a referrer still
                // missing is skipped. Example: with pairs (7, A) and (9, B) and only 7 cached, the
                // miss on 9 triggers one full load, after which 9 receives B.
                for (Pair<Long,IIPdu> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IJ1939TpPg other = (IJ1939TpPg) cache.getEntity(dbGetType(), id);
                    if (other == null)
                    {
                        // load all entities of this class once if the referencing one is not cached yet
                        if (!isDbClassLoadJ1939TpPg)
                        {
                            J1939TpPg.dbClassLoadJ1939TpPg(m_tresosDB, false);
                            isDbClassLoadJ1939TpPg = true;
                            other = (IJ1939TpPg) cache.getEntity(dbGetType(), id);
                        }
                    }
                    // Setting the flag along with the field records that the column already holds
                    // this id, so a later dbSetTpSdu does not rewrite it.
                    if (other instanceof J1939TpPg)
                    {
                        ((J1939TpPg)other).m_tpSdu = referencedId.getLast();
                        ((J1939TpPg)other).m_dbIsSetTpSdu = true;
                    }
                }
                // The flag is set only after a pass without errors; after a queued error it stays
                // clear, so the next access queries again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
            } 
        }  
    }
    /* forPersistencyLayer */
    protected void dbSaveTpSdu(int ref) throws TresosDBException
    {
        // Used by the association pass of dbSave; it writes only when a target is set and the
        // column was not already written.
        if (dbIsPersistent() && m_tpSdu != null)
        {
            dbSetTpSdu(m_tpSdu, ref);
        }
    }
    // ---------------------------------------------------------------------------
    // relation Wrapper directPdu
    // ---------------------------------------------------------------------------
    protected void setDirectPdu_(INPdu directPdu)
    {
        setDirectPdu(directPdu);
    }
    protected NPdu getDirectPdu_()
    {
        dbLoadDirectPdu(false);
        checkDirectPdu();
        return (NPdu)m_directPdu;
    }
    /* writeAccess */
    @Override
    public void setDirectPdu(INPdu directPdu)
        throws TresosDBException
    {
        // Follows the same steps as setTpSdu, on the J1939TpPg_DirectPdu_ID column with INPdu
        // targets.
        dbLoadDirectPdu(false);
        if (m_directPdu == directPdu)
        {
            return;
        }
        checkSetDirectPdu(directPdu);
        if (m_directPdu != null)
        {
            dbUnsetDirectPdu(m_directPdu);
        }
        m_directPdu = directPdu;
        if (m_directPdu != null)
        {
            dbSetDirectPdu(m_directPdu);
        }
    }
    private void checkSetDirectPdu(INPdu directPdu) throws TresosDBException
    {
        if (directPdu == null)
        {
            // unsetting a reference is always allowed
            return;
        }
        if (dbGetTresosDB()!=null && directPdu.dbGetTresosDB()!=null && dbGetTresosDB()!=directPdu.dbGetTresosDB())
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllDirectPdu() throws TresosDBException
    {
        setDirectPdu(null);
    }
    /* readAccess */
    @Override
    public INPdu getDirectPdu() throws TresosDBException
    {
        dbLoadDirectPdu(false);
        checkDirectPdu();
        return m_directPdu;
    }
    /* readAccess */
    @Override
    public INPdu getValidDirectPdu() throws TresosDBException
    {
        if (!isDirectPduValid())
        {
            throw newInvalidQueryException("DirectPdu");
        }
        return getDirectPdu();
    }
    /* readAccess */
    @Override
    public boolean isDirectPduValid() throws TresosDBException
    {
        dbLoadDirectPdu(false);
        checkDirectPdu();
        return m_directPdu != null;
    }
    /* readAccess */
    @Override
    public boolean isDirectPduOptional()
    {
        // Unlike tpSdu, directPdu may stay null.
        return true;
    }
    private void checkDirectPdu() throws TresosDBException
    {
        if (dbIsPersistent() && m_directPdu != null && !m_directPdu.dbIsPersistent())
        {
            setDirectPdu(null);
        }
    }
    private void dbSetDirectPdu(INPdu directPdu) throws TresosDBException
    {
        dbSetDirectPdu(directPdu, DB_SAVE_BOTH);
    }
    private boolean m_dbIsSetDirectPdu = false;
    private void dbSetDirectPdu(INPdu directPdu, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) 
        {
            if (!directPdu.dbIsPersistent()) 
            {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpPg", "directPdu", getNearestIdentifiableAsPath(), "INPdu"));   
            }
            // m_dbIsSetDirectPdu plays the same role for J1939TpPg_DirectPdu_ID that
            // m_dbIsSetTpSdu plays for tpSdu.
            if (!m_dbIsSetDirectPdu)
            {
                long otherId = directPdu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbSetDirectPdu");
                try
                {
                    if (query== null)
                    {
                        query = accessor.createPreparedStatement("J1939TpPg_dbSetDirectPdu", accessor.createUpdateRow("SYS2_J1939TpPg","ID",null,new String[]{"J1939TpPg_DirectPdu_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetDirectPdu = true;
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
        }
    }
    private void dbUnsetDirectPdu(INPdu directPdu)  
    {
        if (dbIsPersistent() && m_dbIsSetDirectPdu)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbSetDirectPdu");
                try
                {
                    if (query== null) 
                    {
                        query = accessor.createPreparedStatement("J1939TpPg_dbSetDirectPdu", accessor.createUpdateRow("SYS2_J1939TpPg","ID",null,new String[]{"J1939TpPg_DirectPdu_ID"}));
                    }
                    query.setNull(1,java.sql.Types.INTEGER);
                    query.setLong(2,m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            
        }
        m_dbIsSetDirectPdu = false;
    }
    /* forPersistencyLayer */
    protected void dbLoadDirectPdu(boolean recurse)
    {
        if (!dbIsPersistent()) 
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 1 of the loaded flags belongs to directPdu. Its rows come from SYS2_Pdu through
            // J1939TpPg_DirectPdu_ID and are built by NPdu's class loader with the shorter
            // attribute list below.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
            {
                return;
            }
            List<String> dbLoadAttributesDirectPdu = Arrays.asList(new String[] {
                // attributes
                    "length",
                    "metaDataLength",
                    "hasDynamicLength",
                    "category",
                    "uuid",
                    "shortName"
            });
            PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbLoadDirectPdu");
            try
            {
                if (query== null)
                {
                    query = accessor.createPreparedStatement("J1939TpPg_dbLoadDirectPdu", 
                        accessor.createSelectIdsFromJoin("SYS2_Pdu","ID","Pdu_Type",
                        "SYS2_J1939TpPg","ID","J1939TpPg_DirectPdu_ID",dbLoadAttributesDirectPdu.toArray(new String[dbLoadAttributesDirectPdu.size()])));
                }
                List<Pair<Long,INPdu>> referencedIds = new ArrayList<Pair<Long,INPdu>>();
                NPdu.dbClassLoadNPdu(m_tresosDB,query,dbLoadAttributesDirectPdu,recurse,referencedIds);
                m_directPdu = null;
                boolean isDbClassLoadJ1939TpPg = false;
                for (Pair<Long,INPdu> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IJ1939TpPg other = (IJ1939TpPg) cache.getEntity(dbGetType(), id);
                    if (other == null)
                    {
                        // load all entities of this class once if the referencing one is not cached yet
                        if (!isDbClassLoadJ1939TpPg)
                        {
                            J1939TpPg.dbClassLoadJ1939TpPg(m_tresosDB, false);
                            isDbClassLoadJ1939TpPg = true;
                            other = (IJ1939TpPg) cache.getEntity(dbGetType(), id);
                        }
                    }
                    if (other instanceof J1939TpPg)
                    {
                        ((J1939TpPg)other).m_directPdu = referencedId.getLast();
                        ((J1939TpPg)other).m_dbIsSetDirectPdu = true;
                    }
                }
                cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
            } 
        }  
    }
    /* forPersistencyLayer */
    protected void dbSaveDirectPdu(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_directPdu != null)
        {
            dbSetDirectPdu(m_directPdu, ref);
        }
    }
    // ---------------------------------------------------------------------------
    // relation Wrapper j1939TpConnection
    // ---------------------------------------------------------------------------
    protected void setJ1939TpConnection_(IJ1939TpConnection j1939TpConnection)
    {
        setJ1939TpConnection(j1939TpConnection);
    }
    /**
     * Unlike the PDU getters, this one runs no dangling check and returns the connection as
     * loaded.
     */
    protected J1939TpConnection getJ1939TpConnection_()
    {
        dbLoadJ1939TpConnection(false);
        return (J1939TpConnection)m_j1939TpConnection;
    }
    /* writeAccess */
    @Override
    public void setJ1939TpConnection(IJ1939TpConnection j1939TpConnection)
        throws TresosDBException
    {
        // Setting the same connection again does nothing. Otherwise the checks run first and the
        // actual relinking is delegated.
        dbLoadJ1939TpConnection(false);
        if (m_j1939TpConnection == j1939TpConnection)
        {
            return;
        }
        checkSetJ1939TpConnection(j1939TpConnection);
        nonRecursiveSetJ1939TpConnection(j1939TpConnection);
    }
    /**
     * Moves this object between connections through the non-recursive add and remove methods on
     * J1939TpConnection. Attaching also adopts the connection's TresosDB. Passing null deletes
     * this object's row through dbUnsetJ1939TpConnection and detaches it from its database.
     */
    public void nonRecursiveSetJ1939TpConnection(IJ1939TpConnection j1939TpConnection)
        throws TresosDBException
    {
        dbLoadJ1939TpConnection(false);
        if (m_j1939TpConnection == j1939TpConnection)
        {
            return;
        }
        IJ1939TpConnection old = m_j1939TpConnection;
        // The instanceof checks restrict the two-sided bookkeeping to the J1939TpConnection
        // implementation; any other IJ1939TpConnection is linked on this side only.
        if (old instanceof J1939TpConnection) 
        {
            ((J1939TpConnection)old).nonRecursiveRemoveTpPg(this);
        }
        // Detaching counts as removal: the row is deleted and the database reference dropped, so a
        // PG without a connection does not stay stored.
        if (j1939TpConnection == null)
        {
            m_j1939TpConnection = null;
            dbUnsetJ1939TpConnection(old);
            this.dbSetTresosDB(null);
        }
        m_j1939TpConnection = j1939TpConnection;
        if (m_j1939TpConnection != null)
        {
            if (m_j1939TpConnection instanceof J1939TpConnection) 
            {
                ((J1939TpConnection)m_j1939TpConnection).nonRecursiveAddTpPg(this);
            }
            // The PG takes the connection's database; dbSetTresosDB returns early when it is
            // already the same.
            this.dbSetTresosDB(m_j1939TpConnection.dbGetTresosDB());
            dbSetJ1939TpConnection(m_j1939TpConnection);
        }
    }
    private void checkSetJ1939TpConnection(IJ1939TpConnection j1939TpConnection) throws TresosDBException
    {
        if (j1939TpConnection == null)
        {
            // unsetting a reference is always allowed
            return;
        }
        // An object that already has a database but no connection is treated as a root, and giving
        // it a parent is refused. Example: a PG stored through dbSave(db) with no connection
        // cannot later get one, while a PG already under a connection can move to another
        // connection in the same database.
        if (dbGetTresosDB()!=null && !this.modelHasParent())
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB()!=null && j1939TpConnection.dbGetTresosDB()!=null && dbGetTresosDB()!=j1939TpConnection.dbGetTresosDB())
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllJ1939TpConnection() throws TresosDBException
    {
        setJ1939TpConnection(null);
    }
    /* readAccess */
    @Override
    public IJ1939TpConnection getJ1939TpConnection() throws TresosDBException
    {
        dbLoadJ1939TpConnection(false);
        return m_j1939TpConnection;
    }
    /* readAccess */
    @Override
    public IJ1939TpConnection getValidJ1939TpConnection() throws TresosDBException
    {
        if (!isJ1939TpConnectionValid())
        {
            throw newInvalidQueryException("J1939TpConnection");
        }
        return getJ1939TpConnection();
    }
    /* readAccess */
    @Override
    public boolean isJ1939TpConnectionValid() throws TresosDBException
    {
        // Valid simply means a connection is set after loading.
        return getJ1939TpConnection() != null;
    }
    /* readAccess */
    @Override
    public boolean isJ1939TpConnectionOptional()
    {
        return true;
    }
    private void dbSetJ1939TpConnection(IJ1939TpConnection j1939TpConnection) throws TresosDBException
    {
        dbSetJ1939TpConnection(j1939TpConnection, DB_SAVE_BOTH);
    }
    
    // nothing is written to the database for this reference
    private void dbSetJ1939TpConnection(IJ1939TpConnection j1939TpConnection, int ref) throws TresosDBException
    { }
    private void dbUnsetJ1939TpConnection(IJ1939TpConnection j1939TpConnection) throws TresosDBException
    {
        // Removing the parent link deletes the whole PG from the database, its references
        // included.
        this.dbDelete();
    }
    /* forPersistencyLayer */
    protected void dbLoadJ1939TpConnection(boolean recurse)
    {
        if (!dbIsPersistent()) 
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 2 marks the connection relation loaded. Rows of SYS2_TpConnection are joined
            // through J1939TpPg_J1939TpConnection_ID and built by the J1939TpConnection class
            // loader with the listed attributes.
            if (!recurse && cache.isLoaded(dbGetType(), 2))
            {
                return;
            }
            List<String> dbLoadAttributesJ1939TpConnection = Arrays.asList(new String[] {
                // attributes
                    "broadcast",
                    "retry",
                    "cancellation",
                    "dynamicBs",
                    "bufferRatio",
                    "maxBs",
                    "maxExpBs"
            });
            PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbLoadJ1939TpConnection");
            try
            {
                if (query== null)
                {
                    query = accessor.createPreparedStatement("J1939TpPg_dbLoadJ1939TpConnection", 
                        accessor.createSelectIdsFromJoin("SYS2_TpConnection","ID","TpConnection_Type",
                        "SYS2_J1939TpPg","ID","J1939TpPg_J1939TpConnection_ID",dbLoadAttributesJ1939TpConnection.toArray(new String[dbLoadAttributesJ1939TpConnection.size()])));
                }
                List<Pair<Long,IJ1939TpConnection>> referencedIds = new ArrayList<Pair<Long,IJ1939TpConnection>>();
                J1939TpConnection.dbClassLoadJ1939TpConnection(m_tresosDB,query,dbLoadAttributesJ1939TpConnection,recurse,referencedIds);
                m_j1939TpConnection = null;
                boolean isDbClassLoadJ1939TpPg = false;
                for (Pair<Long,IJ1939TpConnection> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IJ1939TpPg other = (IJ1939TpPg) cache.getEntity(dbGetType(), id);
                    if (other == null)
                    {
                        // load all entities of this class once if the referencing one is not cached yet
                        if (!isDbClassLoadJ1939TpPg)
                        {
                            J1939TpPg.dbClassLoadJ1939TpPg(m_tresosDB, false);
                            isDbClassLoadJ1939TpPg = true;
                            other = (IJ1939TpPg) cache.getEntity(dbGetType(), id);
                        }
                    }
                    // Only the field is set; there is no written flag for the connection, since
                    // this side stores nothing for it.
                    if (other instanceof J1939TpPg)
                    {
                        ((J1939TpPg)other).m_j1939TpConnection = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 2);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
            } 
        }  
    }
    /* forPersistencyLayer */
    protected void dbSaveJ1939TpConnection(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_j1939TpConnection != null)
        {
            dbSetJ1939TpConnection(m_j1939TpConnection, ref);
        }
    }
    // ---------------------------------------------------------------------------
    // relation Wrapper sdu
    // ---------------------------------------------------------------------------
    protected void setSdus_(Set<IIPdu> sdus)
    {
        // Removes every current member, iterating over a copy because getSdus is an unmodifiable
        // view of m_sdus that removeSdu changes, then adds the new members. A null argument just
        // empties the set.
        Set< ? extends IIPdu> entities = getSdus();
        if (entities != null)
        {
            for (IIPdu entity : new ArrayList<IIPdu>(entities))
            {
               removeSdu(entity);
            }
        }
        if (sdus != null)
        {
            for (IIPdu entity : sdus)
            {
               addSdu(entity);
            }
        }
    }
    protected LinkedHashSet<AbstractIPdu> getSdus_()
    {
        dbLoadSdu(false);
        checkSdu();
        // The unchecked cast relies on each stored sdu being an AbstractIPdu.
        LinkedHashSet< ? > result = m_sdus;
        return (LinkedHashSet<AbstractIPdu>)result;
    }
    /* writeAccess */
    @Override
    public void addSdu(IIPdu sdu)
        throws TresosDBException
    {
        // A null sdu is rejected by Assert and a member already present is ignored. Otherwise the
        // member is added and its link row is inserted right away when this object is stored.
        Assert.assertNotNull("sdu", sdu);
        dbLoadSdu(false);
        if (m_sdus.contains(sdu))
        {
            return;
        }
        checkAddSdu(sdu);
        m_sdus.add(sdu);
        dbSetSdu(sdu);
    }
    private void checkAddSdu(IIPdu sdu) throws TresosDBException
    {
        if (dbGetTresosDB()!=null && sdu.dbGetTresosDB()!=null && dbGetTresosDB()!=sdu.dbGetTresosDB())
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    /* writeAccess */
    @Override
    public void removeSdu(IIPdu sdu)
        throws TresosDBException
    {
        Assert.assertNotNull("sdu", sdu);
        dbLoadSdu(false);
        // Removing a non-member does nothing; the link row is deleted only if it was recorded as
        // written.
        if (!m_sdus.contains(sdu))
        {
            return;
        }
        m_sdus.remove(sdu);
        dbUnsetSdu(sdu);
    }
    protected void unsetAllSdu() throws TresosDBException
    {
        // All link rows of this PG are deleted in one statement keyed on its ID, and m_sdus
        // becomes null. The next access rebuilds it: by a query if the class-wide flag is clear,
        // or as an empty set if it is set.
        Set< ? extends IIPdu> sdus = m_sdus;
        m_sdus = null;
        dbUnsetSdu(sdus);
    }
    /* readAccess */
    @Override
    public Set< ? extends IIPdu> getSdus() throws TresosDBException
    {
        dbLoadSdu(false);
        checkSdu();
        // Callers get a read-only view of the live set, so it reflects later adds and removes.
        return Collections.unmodifiableSet(m_sdus);
    }
    private void checkSdu() throws TresosDBException
    {
        // Collects members that are no longer persistent, removes them from memory and deletes
        // their link rows in one statement. Example: with members A, B and C and B deleted, m_sdus
        // becomes {A, C}.
        if (dbIsPersistent()) 
        {
            Set<IIPdu> dangling = null;
            for (IIPdu sdu : m_sdus)
            {
                if (!sdu.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling= new HashSet<IIPdu>();
                    }
                    dangling.add(sdu);
                }
            }
            if (dangling != null)
            {
                m_sdus.removeAll(dangling);
                dbUnsetSdus_Dangling(dangling);
            }
        }   
    }
    /* readAccess */
    @Override
    public boolean isSduOptional()
    {
        return true;
    }
    private void dbSetSdu(IIPdu sdu) throws TresosDBException
    {
        dbSetSdu(sdu, DB_SAVE_BOTH);
    }
    /**
     * Holds the members whose link row in REF2_J1939TpPg_sdu is known to exist. dbSetSdu inserts
     * only for members not in it, so a repeated association pass inserts no duplicate rows.
     */
    private java.util.HashSet<IIPdu> m_dbIsSetSdus = new java.util.HashSet<IIPdu>(4);
    private void dbSetSdu(IIPdu sdu, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) 
        {
            if (!sdu.dbIsPersistent()) 
            {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpPg", "sdu", getNearestIdentifiableAsPath(), "IIPdu"));   
            }
            if (!m_dbIsSetSdus.contains(sdu))
            {
                long otherId = sdu.dbGetId();
    			PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbSetSdu");
    			try
    			{
    				if (query== null) 
                    {
        				// Each link is a row of (this ID, sdu ID) in REF2_J1939TpPg_sdu; the
        				// member is recorded only after the insert succeeds.
        				query = accessor.createPreparedStatement("J1939TpPg_dbSetSdu", 
        					accessor.createInsertRow("REF2_J1939TpPg_sdu",null,new String[]{"ID","J1939TpPg_Sdu_ID"}));
    				}
    				query.setLong(1, m_dbId);
    				query.setLong(2, otherId);
    				dbExecuteUpdate(query);
    				m_dbIsSetSdus.add(sdu);
    			}
    			catch (SQLException e)
    			{
    			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); 
    			}
                catch (TresosDBException e)
    			{
    			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); 
    			}
            }
        }
    }
    private void dbUnsetSdu(IIPdu sdu) 
    {
        // The delete needs both ids, so the row is removed only when owner and target are stored
        // and the link was recorded; the record is dropped in every case.
        if (dbIsPersistent() && sdu.dbIsPersistent() && m_dbIsSetSdus.contains(sdu))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbUnSetSdu");
                try
                {
                    if (query== null)
                    {
                        query = accessor.createPreparedStatement("J1939TpPg_dbUnSetSdu", accessor.deleteRowById2("REF2_J1939TpPg_sdu", "ID", "J1939TpPg_Sdu_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, sdu.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
            
        }
        m_dbIsSetSdus.remove(sdu);
    }
    private void dbUnsetSdus_Dangling(Set<IIPdu> dangling) 
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbUnSetSdus_Dangling");
                try
                {
                    if (query== null)
                    {
                        // The statement is bound only to this PG's id, so it removes the dangling
                        // link rows in one step rather than one by one by their ids. The dangling
                        // set only updates the written records afterwards.
                        query = accessor.createPreparedStatement("J1939TpPg_dbUnSetSdus_Dangling", accessor.deleteRowByExclusionSelect("REF2_J1939TpPg_sdu", "ID", "J1939TpPg_Sdu_ID","SYS2_Pdu","ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
            
        }
        m_dbIsSetSdus.removeAll(dangling);
    }
    private void dbUnsetSdu(Set< ? extends IIPdu> sdus) 
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbUnSetAllSdu");
                try
                {
                    if (query== null)
                    {
                        // Deletes every REF2_J1939TpPg_sdu row with this ID, whatever the
                        // in-memory set held. The passed set, which may be null, only clears the
                        // written records.
                        query = accessor.createPreparedStatement("J1939TpPg_dbUnSetAllSdu", accessor.deleteRowById("REF2_J1939TpPg_sdu", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
            
        }
        if (sdus !=null)
        {
            for (IIPdu sdu : sdus)
            {
                m_dbIsSetSdus.remove(sdu);
            }
        }
    }
    /* forPersistencyLayer */
    protected void dbLoadSdu(boolean recurse)
    {
        // An object that is not stored just gets an empty set, so callers can use m_sdus without
        // null checks.
        if (!dbIsPersistent()) 
        {
            if (m_sdus == null) 
            {
                m_sdus = new LinkedHashSet<IIPdu>();
            }
            return;
        }
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 3 marks the sdu relation loaded for the class. With recurse, this object's set
            // is discarded and rebuilt from the query, while other instances receive the rows
            // added to their existing sets.
            if (cache.isLoaded(dbGetType(), 3))
            {
                if (!recurse)
                {
                    if (m_sdus == null) 
                    {
                        m_sdus = new LinkedHashSet<IIPdu> ();
                    }
                    return;
                }
                else
                {
                    m_sdus = null;
                }
            }
            List<String> dbLoadAttributesSdu = Arrays.asList(new String[] {
                // attributes
                    "length",
                    "metaDataLength",
                    "hasDynamicLength",
                    "category",
                    "uuid",
                    "shortName",
                    "diagPduType",
                    "selectorFieldByteOrder",
                    "selectorFieldStartPosition",
                    "selectorFieldLength",
                    "unusedBitPattern",
                    "triggerMode",
                    "unusedBitPattern",
                    "cddType",
                    "diagnosticMessageType",
                    "containerTimeout",
                    "containerTrigger",
                    "headerType",
                    "rxAcceptContainedIPdu",
                    "thresholdSize",
                    "unusedBitPattern",
                    "minimumTxContainerQueueSize",
                    "minimumRxContainerQueueSize",
                    "useAsCryptographicIPdu",
                    "useSecuredPduHeader",
                    "dynamicRuntimeLengthHandling"
            });
            PreparedStatement query = accessor.getPreparedStatement("J1939TpPg_dbLoadSdu");
            try
            {
                if (query== null)
                {
                    query = accessor.createPreparedStatement("J1939TpPg_dbLoadSdu", 
                        accessor.createSelectIdsFromJoin("SYS2_Pdu","ID","Pdu_Type",
                        "REF2_J1939TpPg_sdu","ID","J1939TpPg_Sdu_ID",dbLoadAttributesSdu.toArray(new String[dbLoadAttributesSdu.size()])));
                }
                List<Pair<Long,IIPdu>> referencedIds = new ArrayList<Pair<Long,IIPdu>>();
                AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB,query,dbLoadAttributesSdu,recurse,referencedIds);
                boolean isDbClassLoadJ1939TpPg = false;
                for (Pair<Long,IIPdu> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IJ1939TpPg other = (IJ1939TpPg) cache.getEntity(dbGetType(), id);
                    if (other == null)
                    {
                        // load all entities of this class once if the referencing one is not cached yet
                        if (!isDbClassLoadJ1939TpPg)
                        {
                            J1939TpPg.dbClassLoadJ1939TpPg(m_tresosDB, false);
                            isDbClassLoadJ1939TpPg = true;
                            other = (IJ1939TpPg) cache.getEntity(dbGetType(), id);
                        }
                    }
                    // Rows accumulate: each pair adds one member to its referrer and records the
                    // link as written. Example: rows (5, P1), (5, P2) and (8, P1) give instance 5
                    // the set {P1, P2} and instance 8 the set {P1}.
                    if (other != null)
                    {
                        if (((J1939TpPg)other).m_sdus == null)
                        {
                            ((J1939TpPg)other).m_sdus = new LinkedHashSet<IIPdu>();
                        }
                        ((J1939TpPg)other).m_sdus.add(referencedId.getLast());
                        ((J1939TpPg)other).m_dbIsSetSdus.add(referencedId.getLast());
                    }
                }
                cache.setLoaded(dbGetType(), 3);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
            } 
        }  
        // A stored object with no link rows, or one whose query failed, still ends with an empty
        // set.
        if (m_sdus == null) 
        {
            m_sdus = new LinkedHashSet<IIPdu>();
        }
    }
    /* forPersistencyLayer */
    protected void dbSaveSdu( int ref) throws TresosDBException
    {
        // In the association pass, each member gets its link row unless it is already recorded; a
        // set that was never built is replaced by an empty one.
        if (dbIsPersistent())
        {
            if (m_sdus!=null)
            {
                for ( IIPdu o : m_sdus)
                {
                    dbSetSdu(o, ref );
                }
            }
            else
            {
                m_sdus = new LinkedHashSet<IIPdu> ();
            }
        }
    }
    // ---------------------------------------------------------------------------
    // structural model
    // ---------------------------------------------------------------------------

    public static List<Class< ? extends IEntity>> getParentTypes()
    {
        // Lists four types as possible parents, while modelGetParent only returns the
        // J1939TpConnection.
        return Arrays.<Class< ? extends IEntity>>asList(
            IARPackage.class,
            IAUTOSAR.class,
            IJ1939TpConfig.class,
            IJ1939TpConnection.class
        );
    }
    // ---------------------------------------------------------------------------
    // model
    // ---------------------------------------------------------------------------

    /* readAccess */
    @Override
    public IClassEntity modelGetParent()
    {
        // The parent comes from the connection reference, which is loaded on first use; with no
        // connection there is no parent.
        IClassEntity parent = (IClassEntity)getJ1939TpConnection();

        if (parent!=null)
        {
            return parent;
        }
        return null;
    }

    /* readAccess */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    /* readAccess */
    @Override
    public IClassEntity newInstance()
    {
        // Returns a new object with no values, database or references.
        return new J1939TpPg();
    }

    /* readAccess */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // No name is derived for any entity.
        return null;
    }

    /* writeAccess */
    @Override
    public void modelAddChild(String name/*String*/, IClassEntity child)
    {
        // The PG has no child relations, so any name, known or not, throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* readAccess */
    @Override
    public List< IClassEntity > modelGetChilds()
    {
        // Fresh empty lists are returned, consistent with modelAcceptsChilds answering false.
        return new LinkedList< IClassEntity >();
    }

    /* readAccess */
    @Override
    public List< java.lang.String > modelGetChildNames()
    {
        return Collections.emptyList();
    }

    /* readAccess */
    @Override
    public List< IClassEntity > modelGetChilds(String name)
    {
        return new LinkedList< IClassEntity >();
    }

    /* readAccess */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    /* writeAccess */
    @Override
    public void modelRemoveChild(String name/*String*/, IClassEntity child)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* readAccess */
    @Override
    public boolean modelIsSingleValueChild(String name/*String*/)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* readAccess */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* readAccess */
    @Override
    public boolean modelIsChildOrdered (String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* readAccess */
    public Class< ?> modelGetChildType (String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Static cache of the reference names, shared by all instances.
     */
    private static List< String > s_modelReferenceNames = null;

    /* readAccess */
    @Override
    public List< String > modelGetReferenceNames()
    {
        // Built on the first call and then reused. The connection is not listed; it appears
        // through modelGetParent instead.
        if (s_modelReferenceNames == null)
        {
            List< String > modelReferenceNames = Arrays.asList(new String[] {
                "tpSdu",
                "directPdu",
                "sdu",
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /* readAccess */
    public List< IClassEntity > modelGetReferences()
    {
        // The order is tpSdu, directPdu, then the sdus in set order; the getters run their loads
        // and dangling checks along the way.
        List< IClassEntity > results = new LinkedList< IClassEntity >();
        if (getTpSdu() != null)
        {
            results.add((IClassEntity)getTpSdu());
        }
        if (getDirectPdu() != null)
        {
            results.add((IClassEntity)getDirectPdu());
        }
        // The raw Collection cast lets the IIPdu set be added as IClassEntity values without
        // checking each element here.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getSdus());
        return results;
    }

    /* readAccess */
    @Override
    public List< IClassEntity > modelGetReferences(String name)
    {
        List< IClassEntity > results = new LinkedList< IClassEntity >();
        switch (name) {
          case "tpSdu":
            if (getTpSdu() != null)
            {
                results.add((IClassEntity)getTpSdu());
            }
            break;
          case "directPdu":
            if (getDirectPdu() != null)
            {
                results.add((IClassEntity)getDirectPdu());
            }
            break;
          case "sdu":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getSdus());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /* readAccess */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // None of the three references can be split; unknown names throw.
        switch (name) {
          case "tpSdu":
            return false;
          case "directPdu":
            return false;
          case "sdu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /* readAccess */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
          case "tpSdu":
            return true;
          case "directPdu":
            return true;
          case "sdu":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /* readAccess */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
          case "tpSdu":
            return false;
          case "directPdu":
            return false;
          case "sdu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /* writeAccess */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // The runtime type is checked before delegating, so a wrong type throws TresosDBException
        // rather than ClassCastException. For the two single references, adding replaces the
        // current target.
        switch (name) {
          case "tpSdu":
            if (!(ref instanceof IIPdu))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
            }
            setTpSdu((IIPdu)ref);
            break;
          case "directPdu":
            if (!(ref instanceof INPdu))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
            }
            setDirectPdu((INPdu)ref);
            break;
          case "sdu":
            if (!(ref instanceof IIPdu))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
            }
            addSdu((IIPdu)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* writeAccess */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // For tpSdu and directPdu, the current target is cleared whatever ref is, as long as ref
        // has the right type; for sdu, only that member is removed.
        switch (name) {
          case "tpSdu":
            if (!(ref instanceof IIPdu))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
            }
            setTpSdu(null);
            break;
          case "directPdu":
            if (!(ref instanceof INPdu))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
            }
            setDirectPdu(null);
            break;
          case "sdu":
            if (!(ref instanceof IIPdu))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
            }
            removeSdu((IIPdu)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* readAccess */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // tpSdu and directPdu each hold one target, and sdu holds many.
        switch (name) {
          case "tpSdu":
            return true;
          case "directPdu":
            return true;
          case "sdu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* readAccess */
    public Class< ?> modelGetReferenceType(String name)
    {
        switch (name) {
          case "tpSdu":
            return IIPdu.class;
          case "directPdu":
            return INPdu.class;
          case "sdu":
            return IIPdu.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Static cache of the attribute names, built on first use.
     */
    private static List< String > s_modelAttributeNames = null;

    /* readAccess */
    @Override
    public List< String > modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List< String > modelAttributeNames = Arrays.asList(new String[] {
                "pgn",
                "requestable",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /* readAccess */
    @Override
    public List< Object> modelGetAttribute(String name)
    {
        // An unset attribute gives an empty list and a set one gives a single element, so callers
        // can tell unset from a stored value. Example: after setPgnInvalid,
        // modelGetAttribute("pgn") is empty even though m_pgn still holds a number.
        List< Object> results = new LinkedList< Object>();
        switch (name) {
          case "pgn":
          if (isPgnValid())
          {
                results.add(getPgn());
            }
            break;
          case "requestable":
          if (isRequestableValid())
          {
                results.add(getRequestable());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /* readAccess */
    public List< Object> modelGetAttributes()
    {
        // Only valid attributes are included, so positions shift: with just requestable set the
        // list is [requestable], and with both set it is [pgn, requestable].
        List< Object> results = new LinkedList< Object>();
        if (isPgnValid())
        {
            results.add(getPgn());
        }
        if (isRequestableValid())
        {
            results.add(getRequestable());
        }
        return results;
    }

    /* writeAccess */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // value must be a Long for pgn and a Boolean for requestable. Any other type throws
        // ClassCastException, and null throws NullPointerException on unboxing. Each call also
        // saves a stored object.
        switch (name) {
          case "pgn":
            setPgn((Long)value);
            break;
          case "requestable":
            setRequestable((Boolean)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /* writeAccess */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; removing marks the attribute unset and saves.
        switch (name) {
          case "pgn":
            setPgnInvalid();
            break;
          case "requestable":
            setRequestableInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /* readAccess */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
          case "pgn":
            return true;
          case "requestable":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /* readAccess */
    public Class< ?> modelGetAttributeType(String name)
    {
        switch (name) {
          case "pgn":
            // Primitive types are reported, although the generic accessors exchange boxed values.
            return Long.TYPE;
          case "requestable":
            return Boolean.TYPE;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /* readAccess */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier checks this element. A null verifier or any other kind only
        // adds a status entry, and only when status is not null.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyJ1939TpPg(this,status);
        }
        else if (verifier==null)
        {
            if (status!=null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpPg"));
            }
        }
        else
        {
            if (status!=null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpPg"));
            }
        }
    }
    /* readAccess */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions come from the registry, keyed by the factory's model type
        // and the entity name J1939TpPg.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939TpPg");
    }
    /* readAccess */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939TpPg", attributeName);
    }
}
