/*
 * Maps one buffer-properties model element onto the table SYS2_BufferProperties and keeps its
 * object graph consistent in memory and in the database. Two single-valued attributes,
 * headerLength and inPlace, each carry a validity bit in a shared mask, and their setters write
 * through to the database at once when the object is already stored. The owned CompuScale child is
 * linked by a foreign key column in SWC2_CompuScale. The owning TransformationTechnology parent is
 * read back through a join. Both links are loaded lazily and for the whole class at once, with
 * PersistentEntityCache flags so later instances skip the query. Removing the parent deletes this
 * entity, and the generic model* methods give access by name to the same attributes and the child.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @implements IBufferProperties
 */
public class BufferProperties extends AbstractARObject implements IPersistentEntity, IBufferProperties, IConstants, IModelElementNames
{
    /**
     * Validity bits for the single-valued attributes: 0x1 marks headerLength as set and 0x2 marks
     * inPlace as set. A cleared bit means the attribute is unset; it is then written as SQL NULL
     * and left out of modelGetAttribute(s).
     */
    private long m_validMask = 0;
    
    /**
     * Raw header length; it only counts as meaningful while bit 0x1 of m_validMask is set, and it
     * keeps its last value after being invalidated.
     */
    protected long m_headerLength;
    protected boolean m_inPlace;
    /* Default Constructors */
    public BufferProperties() {/*Default Constructor*/}
    /**
     * Returns the public interface type, while dbGetType below returns the concrete class, which
     * is the key used for every cache lookup and loaded flag in this class.
     */
    public Class<? extends IEntity> getClassType() { return IBufferProperties.class; }
    public Class<?> dbGetType() { return BufferProperties.class; }
    
    /** @deprecated */
    @Deprecated
    public BufferProperties(TresosDB tresosDB, long id) {m_tresosDB= tresosDB;m_dbId = id;dbLoad();}
    /** @deprecated */
    @Deprecated
    public BufferProperties(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {m_tresosDB= tresosDB;m_dbId = id;dbLoad(result, attributes);}
    /**
     * Returning early when the database is unchanged stops repeated propagation. The new database
     * is passed on only to a buffer computation already held in memory; the parent transformation
     * technology is not touched.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        if (m_bufferComputation != null) ((AbstractARObject)m_bufferComputation).dbSetTresosDB(tresosDB);
    }
    
    /**
     * This class function loads all BufferProperties from the database
     * into the TresosAPi Model
     * @param recurse - set to true to load all dependend objects too
     * @return a set containing all BufferProperties
     * @throws TresosDBException
     */
    public static LinkedHashSet<IBufferProperties> dbClassLoadBufferProperties(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Prepared statements are stored in the accessor under a name, so the id query is built
        // once and reused on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // QUERY1 -  selects primary id's of the corresponding class
        PreparedStatement QUERY1 = accessor.getPreparedStatement("BufferProperties_selectIds");
        if (QUERY1 == null) {
           // Builds a statement that selects only the ID column of every row; the null attribute
           // list passed on below makes each row load its attributes through its own dbLoad query.
           QUERY1 = accessor.createPreparedStatement("BufferProperties_selectIds", accessor.createSelectIds("SYS2_BufferProperties", "ID", null, null));
        }
        // Pass recurse as true to also load the buffer computation and transformation technology
        // of each loaded object.
        return dbClassLoadBufferProperties(tresosDB, QUERY1, null, recurse);
    }
    /**
     * This class function loads one BufferProperties from the
     * database into the TresosApi Model.
     * @param id - The database id of the model object to load.
     * @param recurse - set to true to load all dependend objects too
     * @return the model object if it exists.
     * @throws TresosDBException
     */
    public static IBufferProperties dbClassLoadBufferProperties(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created anew on every call rather than looked up by name first; its
        // single parameter is the requested id.
        PreparedStatement QUERY1 = accessor.createPreparedStatement("BufferProperties_selectClassById", accessor.createSelectRowById("SYS2_BufferProperties", "ID", null, null));
        try {
            QUERY1.setLong(1, id);
        } catch (SQLException e) {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null;}
        LinkedHashSet<IBufferProperties> loadedClasses = dbClassLoadBufferProperties(tresosDB, QUERY1, null, recurse);
        // The set holds zero or one element here, so the first element or null is returned; null
        // also covers a failed query, whose error has already been queued.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    /**
     * This class function loads any number of BufferProperties from
     * the database into the TresosAPi Model.
     * @param statement -
     * @param attributes -
     * @param recurse 
     */
    public static LinkedHashSet<IBufferProperties> dbClassLoadBufferProperties(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) { return dbClassLoadBufferProperties(tresosDB, statement, attributes, recurse, null); }
    /**
     * This class function loads any number of BufferProperties from
     * the database into the TresosAPi Model.
     * @param statement -
     * @param attributes -
     * @param recurse 
     * @param referingIds Receives (referingId, Object) tuples of loaded objects
     */
    public static LinkedHashSet<IBufferProperties> dbClassLoadBufferProperties(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBufferProperties>> referingIds) {
        // An insertion-ordered set keeps the order of the result rows, and because the cache
        // returns the same instance for a repeated id, a duplicate id cannot add a second entry.
        LinkedHashSet<IBufferProperties> classes = new LinkedHashSet<IBufferProperties>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole query and row iteration hold the accessor's lock, because prepared
            // statements and the cache are shared through that accessor by every entity class.
            synchronized (accessor) {
                ResultSet result = null;
                try { result = accessor.executeQuery(statement); } catch (TresosDBException e) {
                    // A failed query does not throw; the error is queued on the TresosDB and the
                    // caller gets an empty set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
                if (result == null) return classes;
                // When referring ids are requested, the last column of each row holds the id of
                // the referring row, so the column count is its index; -1 is never read because
                // that branch is skipped.
                int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    IBufferProperties o = dbClassLoadCreateClassBufferProperties(tresosDB, result, attributes);
                    // Null means creating the object failed with an SQLException already queued,
                    // so that row is skipped and the loop continues.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        // Example: a query whose three columns are ID, attribute and owner ID
                        // gives columns = 3, so the owner ID in column 3 is paired with the object
                        // built from this row.
                        referingIds.add(new Pair<Long,IBufferProperties>(new Long(result.getLong(columns)), o)); }
                }
                // Each row is processed before the result is closed here and the lock is released.
                result.close();
            }
            // Referenced objects are loaded only after the lock is released and the result is
            // closed, so their own queries do not interleave with this iteration.
            if (recurse) {
                for (IBufferProperties o : classes) ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes; }
    }
    
    /**
     * Column 1 of every row is the ID. The cache is consulted first so each id maps to exactly one
     * in-memory instance. A cached instance is returned as it is and is not refreshed from the
     * current row.
     */
    private static IBufferProperties dbClassLoadCreateClassBufferProperties(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IBufferProperties o = (IBufferProperties)accessor.getPersistentEntityCache().getEntity(BufferProperties.class, id);
            if (o == null) {
                // Without an attribute list the constructor runs its own single-row query; with
                // one it reads the attributes from the current row of the caller's result.
                if (attributes == null) o = new BufferProperties(tresosDB, id);
                else o = new BufferProperties(tresosDB, id, result, attributes);
                // The new instance goes into the cache right away, so later rows or lookups for
                // the same id reuse it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            
            return o;
        } catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null; }
    }
    
    public boolean dbLoad() throws TresosDBException {return dbLoad(null, null);}
    
    /**
     * Fills headerLength and inPlace either from a caller-supplied row, which must already be
     * positioned on this object's data, or from a query of its own. It returns false when no row
     * exists or a query fails.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the object was never stored or has been deleted, so there is no row
        // to read.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized (accessor) {
            boolean ownQuery = false;
            // Both a result and an attribute list are needed to read a caller's row; if either is
            // missing, the object's own query is used instead.
            if (result == null || attributes == null) {
                ownQuery = true;
                // QUERY1 -  select all single valued attributes
                PreparedStatement QUERY1 = accessor.getPreparedStatement("BufferProperties_selectClassSingleAttributes");
                // The order of this array sets the column order of the own query: column 2 for
                // headerLength and column 3 for inPlace.
                String[] attrs = { "headerLength", "inPlace" };
                try {
                    if (QUERY1 == null) { QUERY1 = accessor.createPreparedStatement("BufferProperties_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BufferProperties", "ID", null, attrs)); }
                    attributes = Arrays.asList(attrs);
                    QUERY1.setLong(1, m_dbId);
                    result = accessor.executeQuery(QUERY1);
                    // next() moves the cursor onto the single row for m_dbId; an empty result
                    // means no such row.
                    if (result == null || !result.next()) return false;
                } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;
                } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;}
            }
            try {
                // While m_dbLoop is true, dbSave returns at once, so the setters called below only
                // change memory and do not write the values just read back to the database; the
                // finally block always clears the flag.
                m_dbLoop = true;
                // Column 1 is the ID, so an attribute at list position p is in column p + 2; for
                // example, position 0 gives column 2.
                int idx = attributes.indexOf("headerLength") + 2;
                // headerLength
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setHeaderLength(result.getLong(idx));
                else setHeaderLengthInvalid();
                idx = attributes.indexOf("inPlace") + 2;
                // inPlace
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setInPlace(result.getBoolean(idx));
                else setInPlaceInvalid();
                // Only a result opened by this method is closed here; a caller's result stays open
                // so the caller can keep iterating it.
                if (ownQuery) result.close();
            } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;
            } finally {m_dbLoop = false;}
            // all objects are loaded without attributes now (might be loaded already)
            m_customAttributes = null;
            // Returns true once both attributes have been applied, whatever their validity.
            return true;
        }
    }
    
    /**
     * Loads the child and the parent link without recursion; each call may fill these fields for
     * every cached BufferProperties, not just this one.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadBufferComputation(false);
        dbLoadTransformationTechnology(false);
    }
    
    /**
     * Writes only when the object is already stored, so setters on an unsaved object only change
     * memory until an explicit dbSave(tresosDB) inserts it.
     */
    public void dbSave() throws TresosDBException {if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);}
    
    public void dbSave(TresosDB tresosDB) throws TresosDBException {dbSave(tresosDB, DB_SAVE_BOTH);}
    
    /**
     * The refs flags choose between saving this entity, its associations, or both. The m_dbLoop
     * guard makes the call a no-op while dbLoad is filling attributes.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) return;
        // An object already stored in one TresosDB cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH, so a zero value is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // When a database is passed explicitly and the object is already stored, only an
        // associations-only save goes on; for example, dbSave(db) on a stored object returns
        // without writing, while dbSave() with no database reaches the update branch below.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        if (tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent held in another database, or in none, cannot own a row in this one.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is active; otherwise the
        // caller's transaction covers these writes.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            // The associations-only path writes no row of its own and requires an existing ID.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveBufferComputation(DB_SAVE_ASSOCIATIONS);
                dbSaveTransformationTechnology(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) { // not yet stored
                // Insert path: parameter 1 is headerLength and parameter 2 is inPlace, in the
                // order of the column array; an invalid attribute is written as NULL.
                PreparedStatement QUERY1 = accessor.getPreparedStatement("BufferProperties_insertSingleAttributes");
                try {
                    if (QUERY1 == null) {
                        QUERY1 = accessor.createPreparedStatement("BufferProperties_insertSingleAttributes", accessor.createInsertRow("SYS2_BufferProperties", null, new String[] { "headerLength", "inPlace" }));
                    }
                    // headerLength
                    if (isHeaderLengthValid()) QUERY1.setLong(1, getHeaderLength());
                    else QUERY1.setNull(1, Types.INTEGER);
                    // inPlace
                    if (isInPlaceValid()) QUERY1.setBoolean(2, getInPlace());
                    else QUERY1.setNull(2, Types.BOOLEAN);
                    // Returning here skips the commit, so the finally block rolls back a
                    // transaction this method began.
                    if (accessor.executeUpdate(QUERY1) != 1) {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));return;}
                    // The generated ID is fetched before custom attributes are saved and before
                    // the cache entry is added, since both are keyed by it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));return;
                }
                // store manually the custom attributes
                dbSaveCustomAttributes();
                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);
                // Now that this object has an ID, the child can be saved and its foreign key
                // pointed at this row, followed by associations when refs asks for them.
                dbSaveBufferComputation(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveBufferComputation(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransformationTechnology(DB_SAVE_ASSOCIATIONS);
                }
            } else { // stored previously
                // Update path: it rewrites both attribute columns, with parameter 3 as the ID in
                // the where clause; the child link is not written here.
                PreparedStatement QUERY1 = accessor.getPreparedStatement("BufferProperties_updateSingleAttributes");
                try {
                    if (QUERY1 == null) {
                        QUERY1 = accessor.createPreparedStatement("BufferProperties_updateSingleAttributes", accessor.createUpdateRow("SYS2_BufferProperties", "ID", null, new String[] { "headerLength", "inPlace" }));
                    }
                    // headerLength
                    if (isHeaderLengthValid()) QUERY1.setLong(1, getHeaderLength());
                    else QUERY1.setNull(1, Types.INTEGER);
                    // inPlace
                    if (isInPlaceValid()) QUERY1.setBoolean(2, getInPlace());
                    else QUERY1.setNull(2, Types.BOOLEAN);
                    QUERY1.setLong(3, m_dbId);
                    // Any count other than one row queues an error and returns before the commit,
                    // so a transaction begun here is rolled back.
                    if (accessor.executeUpdate(QUERY1) != 1) {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BufferProperties"));return;}
                } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return;
                }
            }
            // When a transaction was open before the call, nothing is committed or rolled back
            // here; the caller's transaction decides.
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally { if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); }
    }
    
    /**
     * Unlinks the child and the parent first, then removes custom attributes and the row, and
     * finally makes the object transient again (no database, ID -1) so that a later dbSave inserts
     * a new row.
     */
    public void dbDelete() throws TresosDBException {
        // A transient object has no row, so the call is a no-op.
        if (!dbIsPersistent()) return;
        // Clearing the parent runs nonRecursiveSetTransformationTechnology(null), which itself
        // calls dbDelete again, which is why persistence is checked once more before the row is
        // removed here.
        unsetAllBufferComputation();
        unsetAllTransformationTechnology();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before the main row, while m_dbId still identifies them.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            try {
                PreparedStatement QUERY1 = accessor.getPreparedStatement("BufferProperties_removeSingleAttributes");
                if (QUERY1 == null) {
                    QUERY1 = accessor.createPreparedStatement("BufferProperties_removeSingleAttributes", accessor.deleteRowById("SYS2_BufferProperties", "ID"));
                }
                //Remove single attributes
                QUERY1.setLong(1, m_dbId);
                // The number of deleted rows is not checked; an ID without a row passes silently.
                accessor.executeUpdate(QUERY1);
            } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally { if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); }
        // The cache entry and the in-memory identity are cleared even when errors were queued
        // during the delete above.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    /**
     * Every instance returns the same factory singleton, which is also used to find the model type
     * for custom attribute definitions.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /**
     * Owned child, filled lazily by dbLoadBufferComputation; null means no child is set or none
     * has been loaded yet.
     */
    private ICompuScale m_bufferComputation = null;
    /**
     * Owning parent, filled lazily by dbLoadTransformationTechnology; modelGetParent reports it as
     * the only parent.
     */
    private ITransformationTechnology m_transformationTechnology = null;
    /**
     * @see IBufferProperties#setHeaderLength()
     */
    public synchronized void setHeaderLength(long headerLength) throws TresosDBException {
        m_headerLength = headerLength;
        // Bit 0x1 is the headerLength flag; for example, a mask of 0x2 becomes 0x3.
        m_validMask |= (long)0x00000001;
        dbSave();
    }
    /**
     * @see IBufferProperties#getHeaderLength()
     */
    public synchronized long getHeaderLength() {
        // Returns the raw field even when the attribute is invalid; use getValidHeaderLength to
        // reject unset values.
        return m_headerLength; }
    /**
     * @see IBufferProperties#getValidHeaderLength()
     */
    public synchronized long getValidHeaderLength() throws TresosDBException {
        // Throws instead of returning a value when the bit is clear, so callers cannot mistake an
        // unset header length for a stored one.
        if (!isHeaderLengthValid())
            throw newInvalidQueryException("HeaderLength");
        return getHeaderLength();
    }
    /**
     * @see IBufferProperties#isHeaderLengthValid()
     */
    public synchronized boolean isHeaderLengthValid() {
        // Example: a mask of 0x3 gives 0x1, which is valid; a mask of 0x2 gives 0, which is
        // invalid.
        return (m_validMask & (long)0x00000001) == 0x00000001;
    }
    /**
     * @see IBufferProperties#isHeaderLengthOptional()
     */
    public synchronized boolean isHeaderLengthOptional() {
        // Required by the model, although it may still be invalid in memory or stored as NULL.
        return false;
    }
    /**
     * @see IBufferProperties#setHeaderLengthInvalid()
     */
    public synchronized void setHeaderLengthInvalid() throws TresosDBException {
        // Only the bit is cleared and the old value stays in the field; a stored object writes
        // NULL on the save that follows.
        m_validMask &= ~(long)0x00000001;
        dbSave();
    }
    /**
     * @see IBufferProperties#setInPlace()
     */
    public synchronized void setInPlace(boolean inPlace) throws TresosDBException {
        // Same pattern as setHeaderLength, but using bit 0x2.
        m_inPlace = inPlace;
        m_validMask |= (long)0x00000002;
        dbSave();
    }
    /**
     * @see IBufferProperties#getInPlace()
     */
    public synchronized boolean getInPlace() {
        // Returns the raw field, which is false until first set, whatever the valid bit says.
        return m_inPlace; }
    /**
     * @see IBufferProperties#getValidInPlace()
     */
    public synchronized boolean getValidInPlace() throws TresosDBException {
        // Throws when inPlace has never been set or has been invalidated.
        if (!isInPlaceValid())
            throw newInvalidQueryException("InPlace");
        return getInPlace();
    }
    /**
     * @see IBufferProperties#isInPlaceValid()
     */
    public synchronized boolean isInPlaceValid() {
        // Example: a mask of 0x1 gives 0, which is invalid; a mask of 0x3 gives 0x2, which is
        // valid.
        return (m_validMask & (long)0x00000002) == 0x00000002;
    }
    /**
     * @see IBufferProperties#isInPlaceOptional()
     */
    public synchronized boolean isInPlaceOptional() {
        // Required by the model, like headerLength.
        return false;
    }
    /**
     * @see IBufferProperties#setInPlaceInvalid()
     */
    public synchronized void setInPlaceInvalid() throws TresosDBException {
        // Clears bit 0x2 only; the stored column becomes NULL on the write-through save.
        m_validMask &= ~(long)0x00000002;
        dbSave();
    }
    /**
     * Protected wrapper that goes through the full validated setter.
     */
    protected void setBufferComputation_(ICompuScale bufferComputation) { setBufferComputation(bufferComputation); }
    /**
     * Loads the child before returning it as the concrete CompuScale type.
     */
    protected CompuScale getBufferComputation_() { dbLoadBufferComputation(false); return (CompuScale)m_bufferComputation; }
    /**
     * @see IBufferProperties#setBufferComputation(...)
     */
    public void setBufferComputation(ICompuScale bufferComputation) throws TresosDBException {
        dbLoadBufferComputation(false);
        if (m_bufferComputation == bufferComputation) return;
        checkSetBufferComputation(bufferComputation);
        // This branch is reached only when the current child is non-null, since equal values
        // returned above, so the cast of the old child is always on a real object.
        if (bufferComputation == null) {
            ((CompuScale)(m_bufferComputation)).nonRecursiveSetBufferProperties(null);
        } else {
            ((CompuScale)(bufferComputation)).nonRecursiveSetBufferProperties(this);
        }
    }
    /**
     * Change the buffer computation of the BufferProperties
     * @param bufferComputation the new buffer computation
     * @throws TresosDBException thrown by a dependent object
     */
    public void nonRecursiveSetBufferComputation(ICompuScale bufferComputation) throws TresosDBException {
        dbLoadBufferComputation(false);
        if (m_bufferComputation == bufferComputation) return;
        m_bufferComputation = bufferComputation;
        if (m_bufferComputation != null) {
            dbSetBufferComputation(m_bufferComputation);
        }
    }
    /**
     * Accepts null. A child that is already stored must have a parent, otherwise it is a root; and
     * two stored objects must belong to the same TresosDB.
     */
    private void checkSetBufferComputation(ICompuScale bufferComputation) throws TresosDBException {
        if (bufferComputation == null) return;
        IClassEntity parent = ((IClassEntity)bufferComputation).modelGetParent();
        if (bufferComputation.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && bufferComputation.dbGetTresosDB() != null && dbGetTresosDB() != bufferComputation.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    /**
     * Use for deleting elements
     */
    protected void unsetAllBufferComputation() throws TresosDBException { setBufferComputation(null); }
    
    /**
     * @see IBufferProperties#getBufferComputation()
     */
    public ICompuScale getBufferComputation() throws TresosDBException {
        // Each read may first trigger the class-wide lazy load of buffer computations.
        dbLoadBufferComputation(false);
        return m_bufferComputation; }
    /**
     * @see IBufferProperties#getValidBufferComputation()
     */
    public ICompuScale getValidBufferComputation() throws TresosDBException {
        if (!isBufferComputationValid())
            throw newInvalidQueryException("BufferComputation");
        return getBufferComputation();
    }
    /**
     * @see IBufferProperties#isBufferComputationValid()
     */
    public boolean isBufferComputationValid() throws TresosDBException {
        // Validity here simply means a child is present after the lazy load.
        dbLoadBufferComputation(false);
        return m_bufferComputation != null;
    }
    /**
     * @see IBufferProperties#isBufferComputationOptional()
     */
    public boolean isBufferComputationOptional() {
        // The child may be absent.
        return true;
    }
    private void dbSetBufferComputation(ICompuScale bufferComputation) throws TresosDBException { dbSetBufferComputation(bufferComputation, DB_SAVE_BOTH); }
    /**
     * Does nothing until this object is stored. A transient child is saved first so it has an ID
     * to update; a stored child is saved again only for an associations-only request. Then the
     * child's CompuScale_BufferProperties_ID column is set to this object's ID.
     */
    private void dbSetBufferComputation(ICompuScale bufferComputation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!bufferComputation.dbIsPersistent()) ((IPersistentEntity)bufferComputation).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)bufferComputation).dbSave(m_tresosDB, ref);
                long otherId = bufferComputation.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BufferProperties_dbSetBufferComputation");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("BufferProperties_dbSetBufferComputation", accessor.createUpdateRow("SWC2_CompuScale", "ID", null, new String[]{"CompuScale_BufferProperties_ID"}));
                    // Parameter 1 is the new foreign key value (this ID) and parameter 2 is the ID
                    // of the child row being updated.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            }
        }
    }
    
    /**
     * Loads the buffer computations of all BufferProperties in one query and then sets the field
     * on each owner; cache flag slot 0 marks that this was done. Example: rows pairing CompuScale
     * 7 with owner 3 and CompuScale 9 with owner 5 give instance 3 child 7 and instance 5 child 9.
     * recurse forces a reload.
     */
    protected void dbLoadBufferComputation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // These column names are both selected and passed as the attribute list, so
                    // the CompuScale rows are built from this single query.
                    List<String> dbLoadAttributesBufferComputation = Arrays.asList("mask","symbol","shortLabel","lowerLimit","lowerLimitIntervalType","upperLimit","upperLimitIntervalType");
                    PreparedStatement query = accessor.getPreparedStatement("BufferProperties_dbLoadBufferComputation");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("BufferProperties_dbLoadBufferComputation", accessor.createSelectRow("SWC2_CompuScale", "ID", null, "CompuScale_BufferProperties_ID", dbLoadAttributesBufferComputation.toArray(new String[dbLoadAttributesBufferComputation.size()])));
                        List<Pair<Long, ICompuScale>> referencedIds = new ArrayList<Pair<Long,ICompuScale>>();
                        CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributesBufferComputation, recurse, referencedIds);
                        // Only this instance is reset, so it stays null when no CompuScale row
                        // points at it; the other instances are updated only through the pairs
                        // below.
                        m_bufferComputation = null;
                        boolean isDbClassLoadBufferProperties = false;
                        for (Pair<Long, ICompuScale> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IBufferProperties other = (IBufferProperties)cache.getEntity(dbGetType(), id);
                            // An owner missing from the cache triggers one load of all
                            // BufferProperties per call, guarded by the flag, and the lookup is
                            // then retried once; an owner still missing is skipped.
                            if (other == null && !isDbClassLoadBufferProperties) {dbClassLoadBufferProperties(m_tresosDB, false);isDbClassLoadBufferProperties = true;other = (IBufferProperties)cache.getEntity(dbGetType(), id);}
                            if (other instanceof BufferProperties) ((BufferProperties)other).m_bufferComputation = referencedId.getLast();
                        }
                        // The flag is set even when no rows came back, so later calls on any
                        // instance skip the query; after a queued failure it stays unset and the
                        // next call retries.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                }
            }
        }
    }
    
    /**
     * Rewrites the child's foreign key only when this object is stored and a child is present; a
     * null child clears nothing.
     */
    protected void dbSaveBufferComputation(int ref) throws TresosDBException {
        if (dbIsPersistent())
            if (m_bufferComputation != null) {
                dbSetBufferComputation(m_bufferComputation, ref);
            }
    }
    /**
     * Protected wrapper through the validated setter.
     */
    protected void setTransformationTechnology_(ITransformationTechnology transformationTechnology) { setTransformationTechnology(transformationTechnology); }
    /**
     * Loads the parent before returning it as the concrete TransformationTechnology type.
     */
    protected TransformationTechnology getTransformationTechnology_() { dbLoadTransformationTechnology(false); return (TransformationTechnology)m_transformationTechnology; }
    /**
     * @see IBufferProperties#setTransformationTechnology(...)
     */
    public void setTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        dbLoadTransformationTechnology(false);
        if (m_transformationTechnology == transformationTechnology) return;
        checkSetTransformationTechnology(transformationTechnology);
        nonRecursiveSetTransformationTechnology(transformationTechnology);
    }
    /**
     * Change the transformation technology of the BufferProperties
     * @param transformationTechnology the new transformation technology
     * @throws TresosDBException thrown by a dependent object
     */
    public void nonRecursiveSetTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        dbLoadTransformationTechnology(false);
        if (m_transformationTechnology == transformationTechnology) return;
        // set the parent of this
        ITransformationTechnology old = m_transformationTechnology;
        // Back links are only maintained on the concrete class; other ITransformationTechnology
        // implementations keep no pointer back.
        if (old instanceof TransformationTechnology) {
            ((TransformationTechnology)(old)).nonRecursiveSetBufferProperties(null);
        }
        // Without a parent the entity cannot stay stored: dbUnsetTransformationTechnology runs
        // dbDelete, and the database reference is then cleared.
        if (transformationTechnology == null) {
            m_transformationTechnology = null;
            dbUnsetTransformationTechnology(old);
            // this is removed from database
            this.dbSetTresosDB(null);
        }
        m_transformationTechnology = transformationTechnology;
        // The new parent's current BufferProperties is detached first, and that detach deletes it
        // from the database, so each parent ends with a single BufferProperties.
        if (m_transformationTechnology != null) {
            // detach the new parent from its current buffer properties
            if (m_transformationTechnology.getBufferProperties() instanceof BufferProperties) {
                ((BufferProperties)m_transformationTechnology.getBufferProperties()).nonRecursiveSetTransformationTechnology(null);
            }
            if (m_transformationTechnology instanceof TransformationTechnology) {
                ((TransformationTechnology)(m_transformationTechnology)).nonRecursiveSetBufferProperties(this);
            }
            // The parent's database is adopted and passed on to the child; when it is the same
            // database, dbSetTresosDB returns without doing anything.
            this.dbSetTresosDB(m_transformationTechnology.dbGetTresosDB());
            // This call stores nothing, so linking a parent writes no row from this class.
            dbSetTransformationTechnology(m_transformationTechnology);
        }
    }
    /**
     * Accepts null. A stored object with no parent is a root and cannot be given one, and both
     * objects must share a TresosDB when both are stored.
     */
    private void checkSetTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        if (transformationTechnology == null) return;
        if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && transformationTechnology.dbGetTresosDB() != null && dbGetTresosDB() != transformationTechnology.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    /**
     * Use for deleting elements
     */
    protected void unsetAllTransformationTechnology() throws TresosDBException { setTransformationTechnology(null); }
    
    /**
     * @see IBufferProperties#getTransformationTechnology()
     */
    public ITransformationTechnology getTransformationTechnology() throws TresosDBException {
        // May trigger the class-wide lazy load of parents before returning.
        dbLoadTransformationTechnology(false);
        return m_transformationTechnology; }
    /**
     * @see IBufferProperties#getValidTransformationTechnology()
     */
    public ITransformationTechnology getValidTransformationTechnology() throws TresosDBException {
        if (!isTransformationTechnologyValid())
            throw newInvalidQueryException("TransformationTechnology");
        return getTransformationTechnology();
    }
    /**
     * @see IBufferProperties#isTransformationTechnologyValid()
     */
    public boolean isTransformationTechnologyValid() throws TresosDBException {
        // Validity here means a parent is present after loading.
        dbLoadTransformationTechnology(false);
        return m_transformationTechnology != null;
    }
    /**
     * @see IBufferProperties#isTransformationTechnologyOptional()
     */
    public boolean isTransformationTechnologyOptional() {
        // The parent may be absent, as it is for a transient or root object.
        return true;
    }
    private void dbSetTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException { dbSetTransformationTechnology(transformationTechnology, DB_SAVE_BOTH); }
    /**
     * Intentionally empty, so dbSave's associations pass makes no database change for the parent
     * link.
     */
    private void dbSetTransformationTechnology(ITransformationTechnology transformationTechnology, int ref) throws TresosDBException {
        // nothing to store here
    }
    /**
     * The argument is ignored; losing the parent deletes this entity itself.
     */
    private void dbUnsetTransformationTechnology(ITransformationTechnology transformationTechnology) {dbDelete(); }
    
    /**
     * Same class-wide lazy load as for buffer computations, but using cache flag slot 1. Parent
     * rows come from a join of SYS2_TransformationTechnology with SYS2_BufferProperties on
     * BufferProperties_TransformationTechnology_ID, and each row's referring id names the
     * BufferProperties that gets the parent.
     */
    protected void dbLoadTransformationTechnology(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesTransformationTechnology = Arrays.asList("category","uuid","shortName","needsOriginalData","protocol","version","transformerClass","hasInternalState");
                    PreparedStatement query = accessor.getPreparedStatement("BufferProperties_dbLoadTransformationTechnology");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("BufferProperties_dbLoadTransformationTechnology", accessor.createSelectIdsFromJoin("SYS2_TransformationTechnology", "ID", null, "SYS2_BufferProperties", "ID", "BufferProperties_TransformationTechnology_ID", dbLoadAttributesTransformationTechnology.toArray(new String[dbLoadAttributesTransformationTechnology.size()])));
                        List<Pair<Long, ITransformationTechnology>> referencedIds = new ArrayList<Pair<Long,ITransformationTechnology>>();
                        TransformationTechnology.dbClassLoadTransformationTechnology(m_tresosDB, query, dbLoadAttributesTransformationTechnology, recurse, referencedIds);
                        // Only this instance is cleared in advance, so it ends up null when no
                        // joined row names it.
                        m_transformationTechnology = null;
                        boolean isDbClassLoadBufferProperties = false;
                        for (Pair<Long, ITransformationTechnology> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IBufferProperties other = (IBufferProperties)cache.getEntity(dbGetType(), id);
                            // At most one full BufferProperties load per call fills missing
                            // owners; owners still not found are skipped.
                            if (other == null && !isDbClassLoadBufferProperties) {dbClassLoadBufferProperties(m_tresosDB, false);isDbClassLoadBufferProperties = true;other = (IBufferProperties)cache.getEntity(dbGetType(), id);}
                            if (other instanceof BufferProperties) ((BufferProperties)other).m_transformationTechnology = referencedId.getLast();
                        }
                        // The flag is set even when no rows came back; recurse forces a fresh
                        // query later.
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                }
            }
        }
    }
    
    /**
     * Delegates to the empty store method, so in practice it writes nothing.
     */
    protected void dbSaveTransformationTechnology(int ref) throws TresosDBException {
        if (dbIsPersistent())
            if (m_transformationTechnology != null) {
                dbSetTransformationTechnology(m_transformationTechnology, ref);
            }
    }
    /**
     * Lists four interface types that may own this element; modelGetParent in this class resolves
     * only the transformation technology.
     */
    public static List<Class<? extends IEntity>> getParentTypes() { return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataTransformationSet.class, ITransformationTechnology.class); }
    
    /**
     * The parent is the transformation technology or null; dbSave uses it to require the same
     * database, and the root checks use it through modelHasParent.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity)getTransformationTechnology();
        if (parent != null) return parent;
        return null;
    }
    
    public boolean modelHasParent() {return modelGetParent() != null;}
    
    /**
     * Returns a transient object with no database, ID -1 inherited state aside, and no attributes
     * valid.
     */
    public IClassEntity newInstance() {return new BufferProperties();}
    
    /**
     * Compares by identity with the loaded child and returns "bufferComputation" on a match; any
     * other entity, including a different CompuScale, gives null.
     */
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof ICompuScale) {
            if (getBufferComputation() == entity) return "bufferComputation";
        }
        return null;}
    
    /**
     * Accepts children because of the single buffer computation slot.
     */
    public boolean modelAcceptsChilds() { return true;}
    /**
     * Built on first use and then shared, unmodifiable, by all instances.
     */
    private static List<String> s_modelChildNames = null;
    
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "bufferComputation"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns a new list holding at most one element, the buffer computation.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity bufferComputation = (IClassEntity)getBufferComputation();
        if (bufferComputation != null) results.add(bufferComputation);
        return results;
    }
    
    /**
     * An unknown name throws; a null name throws NullPointerException, as any switch on a null
     * String does.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
        case "bufferComputation": {
            IClassEntity bufferComputation = (IClassEntity)getBufferComputation();
            if (bufferComputation != null) results.add(bufferComputation);
        } break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    
    /**
     * Being single-valued, adding replaces any existing buffer computation through
     * setBufferComputation; a non-CompuScale child throws.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
        case "bufferComputation":
            if (!(child instanceof ICompuScale)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuScale.class.getSimpleName());
            setBufferComputation((ICompuScale) child);
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * The child argument is only type-checked: the current buffer computation is removed whether
     * or not it is the object passed in.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        case "bufferComputation":
            if (!(child instanceof ICompuScale)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuScale.class.getSimpleName());
            setBufferComputation(null);
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * The buffer computation holds at most one value.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        case "bufferComputation": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * The child is not split across files.
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        case "bufferComputation": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * With only one value, ordering does not apply.
     */
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        case "bufferComputation": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Reports the interface type, which modelAddChild checks against.
     */
    public Class<?> modelGetChildType(String name) {
        switch(name) {
        case "bufferComputation": return ICompuScale.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * This element has no association references, so every method below that takes a reference
     * name throws.
     */
    public List<String> modelGetReferenceNames() { return Collections.emptyList(); }
    
    public List<IClassEntity> modelGetReferences() {
        // A fresh, empty, mutable list is returned on each call.
        return new LinkedList<IClassEntity>();
    }
    
    public List<IClassEntity> modelGetReferences(String name) {
        // Every name is rejected because no references exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    /**
     * The switch holds only the default case, so every name throws.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
        }
    }
    
    /**
     * Every name throws, as there are no references.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
        }
    }
    
    /**
     * Every name throws, as there are no references.
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
        }
    }
    
    /**
     * No association can be added; every name throws.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * No association can be removed; every name throws.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Every name throws, as there are no references.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Built lazily by modelGetAttributeNames and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * Every name throws, as there are no references.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * The order here matches the order in modelGetAttributes and in the column arrays used by
     * dbLoad and dbSave.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "headerLength",
                "inPlace"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns an empty list for an invalid attribute, or a one-element list with the boxed value;
     * an unknown name throws.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
        case "headerLength": if (isHeaderLengthValid()) results.add(getHeaderLength()); break;
        case "inPlace": if (isInPlaceValid()) results.add(getInPlace()); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Values come without names, so position alone does not identify them: with only inPlace set
     * to true, the result is [true].
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isHeaderLengthValid()) results.add(getHeaderLength());
        if (isInPlaceValid()) results.add(getInPlace());
        return results;
    }
    
    /**
     * The value is cast to Long or Boolean: a value of the wrong type throws ClassCastException
     * and null throws NullPointerException on unboxing. Setting writes through at once when the
     * object is stored.
     */
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        case "headerLength": setHeaderLength((Long)value); break;
        case "inPlace": setInPlace((Boolean)value); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The value argument is ignored; the named attribute is simply invalidated, which stores NULL
     * when the object is persistent.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        case "headerLength": setHeaderLengthInvalid(); break;
        case "inPlace": setInPlaceInvalid(); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Both attributes hold a single value.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        case "headerLength": return true;
        case "inPlace": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Returns primitive class objects, while modelGetAttribute returns boxed Long and Boolean
     * values.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        case "headerLength": return long.class;
        case "inPlace": return boolean.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Only AbstractVerifier subclasses can check this element; with recursion the buffer
     * computation is verified too, but the parent never is. A null verifier or a verifier of
     * another type is reported through status, and nothing is recorded when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyBufferProperties(this, status);
            if (recursive) {
                if (getBufferComputation() != null)
                    getBufferComputation().verify(verifier, true, status);
            }
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.BufferProperties"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.BufferProperties"));
        }
    }
    /**
     * Custom attribute definitions are looked up by the factory's model type together with the
     * fixed entity name "BufferProperties".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BufferProperties");}
    /**
     * Returns the single definition for attributeName under the same model type and entity name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) { return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BufferProperties", attributeName); }
}
