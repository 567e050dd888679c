/*
 * Maps one MacSec crypto algorithm configuration onto the SYS2_MacSecCryptoAlgoConfig table and
 * keeps its in-memory model in step with that row. Four scalar attributes live in the row, and
 * each setter writes them back through dbSave() once the object is persistent. The static
 * dbClassLoad methods turn query rows into instances through the PersistentEntityCache, reusing
 * the cached instance for an id when there is one. Child cipher suite configs are linked by
 * updating a foreign key column in SYS2_MacSecCipherSuiteConfig, while the single owning
 * MacSecKayParticipant is read through a join and never written from this side. Both relations are
 * loaded lazily and in bulk for every instance at once, guarded by per-type loaded flags in the
 * cache, and database work synchronizes on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.MacSecCapabilityEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.MacSecConfidentialityOffsetEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are not declared here; they are inherited
 * state that every load, save and delete path below reads and writes.
 */
public class MacSecCryptoAlgoConfig extends AbstractARObject implements IPersistentEntity, IMacSecCryptoAlgoConfig, IConstants, IModelElementNames {

    /**
     * Bit 1 marks replayProtection as set and bit 2 marks replayProtectionWindow, because these
     * primitives have no null, whereas the enum attributes use null for "not set". Example: after
     * only setReplayProtectionWindow(64) the mask is 2, so isReplayProtectionValid() is false and
     * isReplayProtectionWindowValid() is true.
     */
    private long m_validMask = 0;

    /**
     * Creates a transient instance with no database, so setters only change memory until
     * dbSave(TresosDB) is called, because dbSave() skips objects without a database and id.
     */
    public MacSecCryptoAlgoConfig() {
    }

    /**
     * Model-facing type is the interface, while dbGetType() returns the implementation class that
     * keys the entity cache and its loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IMacSecCryptoAlgoConfig.class;
    }

    @Override
    public Class<?> dbGetType() {
        return MacSecCryptoAlgoConfig.class;
    }

    /**
     * Binds to an existing row and reads it at once with its own query; when the row is missing
     * dbLoad() returns false and the attributes keep their defaults.
     */
    @Deprecated
    public MacSecCryptoAlgoConfig(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the caller's current row; attributes names the selected columns in
     * the order they follow the ID column.
     */
    @Deprecated
    public MacSecCryptoAlgoConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * The identity check stops the propagation when the database is already set, which keeps the
     * walk down to children from repeating. Only children already loaded into m_cipherSuiteConfigs
     * are moved; a null set means none are loaded yet.
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
    	if (m_tresosDB == tresosDB) {
    		return;
    	}
        super.dbSetTresosDB(tresosDB);
        if (m_cipherSuiteConfigs != null) {
            for (IMacSecCipherSuiteConfig child : m_cipherSuiteConfigs) {
            	((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

	/**
	 * Loads every row of the table: the id-only statement is created once, cached in the accessor
	 * under its name and reused. Because attributes is null, each new instance then reads its
	 * attributes with its own query in dbLoad().
	 */
	static public LinkedHashSet<IMacSecCryptoAlgoConfig> dbClassLoadMacSecCryptoAlgoConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_selectIds", accessor.createSelectIds("SYS2_MacSecCryptoAlgoConfig", "ID", null, null));
        }
        return dbClassLoadMacSecCryptoAlgoConfig(tresosDB, selectIds, null, recurse);
    }
	
    /**
     * Returns the instance for one id, or null when the row is absent or a query fails; failures
     * are queued on tresosDB rather than thrown.
     */
    static public IMacSecCryptoAlgoConfig dbClassLoadMacSecCryptoAlgoConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This overload creates its prepared statement on each call instead of first fetching the
        // cached one.
        PreparedStatement selectClassById = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_selectClassById",
                                                                accessor.createSelectRowById("SYS2_MacSecCryptoAlgoConfig", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IMacSecCryptoAlgoConfig> loadedClasses = dbClassLoadMacSecCryptoAlgoConfig(tresosDB, selectClassById, null, recurse);
        // Only the first instance is returned; an empty or null result gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Same as the full overload, without collecting referring ids.
     */
    static public LinkedHashSet<IMacSecCryptoAlgoConfig> dbClassLoadMacSecCryptoAlgoConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    	return dbClassLoadMacSecCryptoAlgoConfig(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Builds one instance per row in result order, kept by the LinkedHashSet, where the same
     * cached instance appears only once. When referingIds is given, the last column of each row is
     * read as the id of the entity that refers to it and paired with the instance, so the relation
     * loaders can hand children to their owners. Errors are queued and whatever was built so far
     * is returned.
     */
    static public LinkedHashSet<IMacSecCryptoAlgoConfig> dbClassLoadMacSecCryptoAlgoConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMacSecCryptoAlgoConfig>> referingIds) {
        LinkedHashSet<IMacSecCryptoAlgoConfig> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock while the ResultSet is read keeps other code that
            // synchronizes on the accessor from running its statements in the middle of this
            // iteration.
            synchronized (accessor) {
            	ResultSet result = null;
    			try {
    				result = accessor.executeQuery(statement);
    			} catch (TresosDBException e) {
    			    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    				return classes;
    			}
    			if (result == null) {
    				return classes;
    			}
                // The column count is read once; -1 is never used, because the only read of
                // columns happens when referingIds is non-null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                	IMacSecCryptoAlgoConfig o = dbClassLoadCreateClassMacSecCryptoAlgoConfig(tresosDB, result, attributes);
                	// A null instance means the row's id could not be read, so the row is skipped
                	// and the loop goes on.
                	if (o == null) {
                		// row could not be read, the error is already queued
                		continue;
                	}
                	classes.add(o);
                	if (referingIds != null) {
                		referingIds.add(new Pair<>(result.getLong(columns), o));
                	}
                }
                result.close();
            }
            // Relations are loaded only after every row is read and the result is closed, so their
            // queries do not interleave with this iteration.
            if (recurse) {
            	for (IMacSecCryptoAlgoConfig o : classes) {
                	((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

	/**
	 * Takes the ID from column 1 and reuses the cached instance for it, in which case the rest of
	 * the row is ignored. Otherwise it builds a new instance, with its own query when attributes
	 * is null or from this row otherwise, and registers it in the cache.
	 */
	static private IMacSecCryptoAlgoConfig dbClassLoadCreateClassMacSecCryptoAlgoConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    	try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IMacSecCryptoAlgoConfig o = (IMacSecCryptoAlgoConfig)accessor.getPersistentEntityCache().getEntity(MacSecCryptoAlgoConfig.class, id);
            if (o == null) {
            	if (attributes == null) {
	                o = new MacSecCryptoAlgoConfig(tresosDB, id);
	            }
	            else {
	                o = new MacSecCryptoAlgoConfig(tresosDB, id, result, attributes);
	            }
                // Registering at once lets a later row or relation with the same id find this
                // instance instead of creating a second one.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    @Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the four attributes either from a caller-supplied row or, when result or attributes is
	 * null, from a single-row query by m_dbId. A missing row or a failing query returns false with
	 * the error queued; a negative id or a missing database throws instead.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
	        // ownQuery records whether this method opened the ResultSet, so it closes only what it
	        // owns; a caller's result must stay open for the caller's own next() loop.
	        boolean ownQuery = false;
	        if (result == null || attributes == null) {
	        	ownQuery = true;
		        PreparedStatement stmnt = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_selectClassSingleAttributes");
		        // This order defines the column order read below, so it must match the names a
		        // caller passes in attributes.
		        String[] attrs = new String[] { "replayProtection", "replayProtectionWindow", "capability", "confidentialityOffset" };
		        try {
		            if (stmnt == null) {
		                stmnt = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_selectClassSingleAttributes",
		                                                        accessor.createSelectRowById("SYS2_MacSecCryptoAlgoConfig", "ID", null, attrs));
		            }
		            attributes = Arrays.asList(attrs);
		            stmnt.setLong(1, m_dbId);
		            result = accessor.executeQuery(stmnt);
		            // next() moves to the single row by ID; no row means the id is not in the
		            // table.
		            if (result == null || !result.next()) {
		            	return false;
		            }
		        }
		        catch (SQLException e ) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
		        }
		        catch (TresosDBException e ) {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
		        }
	        }
	        try {
		        // While m_dbLoop is set, the setters' dbSave() calls return at once, so loading
		        // does not write the values it has just read back to the row; the finally block
		        // clears it on every exit.
		        m_dbLoop = true;
		        // Column 1 holds ID, so the attribute at list position p is in column p+2; for
		        // example capability, at position 2, is read from column 4.
		        int idx = attributes.indexOf("replayProtection") + 2;
		        // A column whose metadata type is NULL marks the attribute as not set instead of
		        // storing a default value.
		        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
		        	setReplayProtection(result.getBoolean(idx));
		        }
		        else {
		        	setReplayProtectionInvalid();
		        }
		        idx = attributes.indexOf("replayProtectionWindow") + 2;
		        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
		        	setReplayProtectionWindow(result.getLong(idx));
		        }
		        else {
		        	setReplayProtectionWindowInvalid();
		        }
		        idx = attributes.indexOf("capability") + 2;
		        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
		        	// Enums are stored as their toString() text in dbSave and rebuilt here with
		        	// valueOf, so both sides must agree on that text.
		        	setCapability(MacSecCapabilityEnum.valueOf(result.getString(idx)));
		        }
		        else {
		        	setCapabilityInvalid();
		        }
		        idx = attributes.indexOf("confidentialityOffset") + 2;
		        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
		        	setConfidentialityOffset(MacSecConfidentialityOffsetEnum.valueOf(result.getString(idx)));
		        }
		        else {
		        	setConfidentialityOffsetInvalid();
		        }
		        if (ownQuery) {
		        	result.close();
		        }
	        }
	        catch (SQLException e ) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        }
	        finally {
	            m_dbLoop = false;
	        }
            m_customAttributes = null;
	        return true;
        }
	}
	
	/**
	 * Loads both relations without recursion; dbClassLoad calls this for every instance when
	 * recurse is set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCipherSuiteConfig(false);
		dbLoadMacSecKayParticipant(false);
	}
    
    /**
     * Writes only when the entity already has a database and id, which is why setters on a new
     * instance change memory alone.
     */
    @Override
	public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
	
	/**
	 * Saves entity data and associations, into the current database when tresosDB is null.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);        
    }

	/**
	 * refs selects entity data, associations or both. A first save inserts a row, takes the
	 * generated id, registers the object in the cache and saves children; later saves update the
	 * row. A transaction is opened only when none is active, so nested saves join the caller's
	 * transaction.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    	// Set while dbLoad applies values, so saves triggered by the setters are ignored.
    	if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity into an explicitly given database does nothing
        // unless only associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database; a given one is adopted.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
        	m_tresosDB = tresosDB;
        }
        // Refuses to save while the parent sits in a different database or in none.
        java.lang.Object parentEntity = modelGetParent();
        if (parentEntity != null && ((IEntity)parentEntity).dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // hasTransaction notes whether the caller already opened one; only otherwise does this
        // method begin and commit. The finally block rolls back its own transaction if it is still
        // open, which happens after an early return or an exception.
        boolean hasTransaction = accessor.hasTransaction();
        try {
        	if (!hasTransaction) {
                accessor.beginTransaction();
            }
        	// Saving associations alone needs the row id that children point to, so the entity
        	// must already be persistent.
        	if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
        		dbSaveCipherSuiteConfig(DB_SAVE_ASSOCIATIONS);
        		dbSaveMacSecKayParticipant(DB_SAVE_ASSOCIATIONS);
        	}
        	else {
	            // Insert path: the four parameters follow the column list order, with a typed SQL
	            // NULL for each attribute that is not set.
	            if (m_dbId < 0) {
	                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_insertSingleAttributes");
	                try {
	                    if (insertSingleAttributes == null) {
	                        insertSingleAttributes = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_insertSingleAttributes", accessor.createInsertRow("SYS2_MacSecCryptoAlgoConfig", null, new String[] { "replayProtection", "replayProtectionWindow", "capability", "confidentialityOffset" }));
	                    }
	                    if (isReplayProtectionValid()) {
	                        insertSingleAttributes.setBoolean(1, getReplayProtection());
	                    }
	                    else {
	                        // NULL types follow the column kinds: BOOLEAN for the flag, INTEGER
	                        // for the long window, VARCHAR for enum text.
	                        insertSingleAttributes.setNull(1, java.sql.Types.BOOLEAN);
	                    }
	                    if (isReplayProtectionWindowValid()) {
	                        insertSingleAttributes.setLong(2, getReplayProtectionWindow());
	                    }
	                    else {
	                        insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
	                    }
	                    if (isCapabilityValid()) {
	                        insertSingleAttributes.setString(3, getCapability().toString());
	                    }
	                    else {
	                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
	                    }
	                    if (isConfidentialityOffsetValid()) {
	                        insertSingleAttributes.setString(4, getConfidentialityOffset().toString());
	                    }
	                    else {
	                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
	                    }
	                    // Exactly one inserted row is expected; otherwise the error is queued and
	                    // the return leaves the transaction open, so the finally block rolls it
	                    // back.
	                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	                        return;
	                    }
	                    // The generated key becomes m_dbId, which the foreign key updates of the
	                    // children below use as their value.
	                    m_dbId = accessor.queryId();
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
                    // Custom attributes are written only once the row id exists.
                    dbSaveCustomAttributes();
	                // Add this object to the cache before saving associations
	                accessor.getPersistentEntityCache().addEntity(this);
	                
	                // Children are first saved as entities so each has an id; the association pass
	                // then writes their foreign keys to this row. The participant step writes
	                // nothing, because its writer is empty.
	                dbSaveCipherSuiteConfig(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveCipherSuiteConfig(DB_SAVE_ASSOCIATIONS);
                        dbSaveMacSecKayParticipant(DB_SAVE_ASSOCIATIONS);
                    }
	            }
	            else {
	                // Update path: parameters 1 to 4 as for the insert, and parameter 5 selects
	                // the row by ID.
	                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_updateSingleAttributes");
	                try {
	                    if (updateSingleAttributes == null) {
	                        updateSingleAttributes = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_updateSingleAttributes", accessor.createUpdateRow("SYS2_MacSecCryptoAlgoConfig", "ID", null, new String[] { "replayProtection", "replayProtectionWindow", "capability", "confidentialityOffset" }));
	                    }
	                    if (isReplayProtectionValid()) {
	                        updateSingleAttributes.setBoolean(1, getReplayProtection());
	                    }
	                    else {
	                        updateSingleAttributes.setNull(1, java.sql.Types.BOOLEAN);
	                    }
	                    if (isReplayProtectionWindowValid()) {
	                        updateSingleAttributes.setLong(2, getReplayProtectionWindow());
	                    }
	                    else {
	                        updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
	                    }
	                    if (isCapabilityValid()) {
	                        updateSingleAttributes.setString(3, getCapability().toString());
	                    }
	                    else {
	                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
	                    }
	                    if (isConfidentialityOffsetValid()) {
	                        updateSingleAttributes.setString(4, getConfidentialityOffset().toString());
	                    }
	                    else {
	                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
	                    }
	                    updateSingleAttributes.setLong(5, m_dbId);
	                    // Any count other than one, for example 0 when no row has this ID, is
	                    // queued as a failure and the open transaction is rolled back.
	                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_MacSecCryptoAlgoConfig"));
	                        return;
	                    }
	                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
	            }
        	}
        	if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
        	if (!hasTransaction && accessor.hasTransaction()) {
        		accessor.rollbackTransaction();
            }
        }
    }
	
	/**
	 * Removes all associations and the entry from DB
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row to delete.
		if (!dbIsPersistent()) {
			return;
		}
		// remove associations first
		unsetAllCipherSuiteConfig();
		// With a participant linked, clearing it runs nonRecursiveSetMacSecKayParticipant(null),
		// which calls dbUnsetMacSecKayParticipant and so re-enters dbDelete. That inner call
		// removes the row and resets id and database, which the check below then sees.
		unsetAllMacSecKayParticipant();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
        	return;
        }
        // Custom attributes are removed before the row.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
	        if (!hasTransaction) {
	            accessor.beginTransaction();
	        }
        	try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_removeSingleAttributes");
				if (removeSingleAttributes == null) {
				    removeSingleAttributes = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_removeSingleAttributes", accessor.deleteRowById("SYS2_MacSecCryptoAlgoConfig", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failure here is only queued; the cache removal and the reset below run
				// regardless.
				accessor.executeUpdate(removeSingleAttributes);
        	} catch (TresosDBException e) {
        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	}
	        if (!hasTransaction) {
	        	accessor.commitTransaction();
	        }
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
        	if (!hasTransaction && accessor.hasTransaction()) {
        		accessor.rollbackTransaction();
            }
        }
        // After leaving the cache with id -1 and no database, the object is transient again, and a
        // later dbSave(TresosDB) inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Raw attribute values: the two primitives count only while their m_validMask bit is set, and
     * the two enums are unset when null.
     */
    protected boolean m_replayProtection;
    protected long m_replayProtectionWindow;
    protected MacSecCapabilityEnum m_capability;
    protected MacSecConfidentialityOffsetEnum m_confidentialityOffset;
    
    /**
     * Lazily filled child set; it stays null until dbLoadCipherSuiteConfig completes, which leaves
     * it non-null unless it stops on a queued error.
     */
    private LinkedHashSet<IMacSecCipherSuiteConfig> m_cipherSuiteConfigs = null;
    /**
     * Owning participant, filled lazily by dbLoadMacSecKayParticipant.
     */
    private IMacSecKayParticipant m_macSecKayParticipant = null;

    /**
     * Sets bit 1 of m_validMask and, for a persistent entity, updates the row at once.
     */
    @Override
    synchronized public void setReplayProtection(boolean replayProtection) throws TresosDBException {
        m_replayProtection = replayProtection;
        m_validMask |= 1L;
        dbSave();
    }

    @Override
    synchronized public boolean getReplayProtection() {
        return m_replayProtection;
    }

    /**
     * Strict getter: throws instead of returning the primitive default false when the value was
     * never set or was cleared.
     */
    @Override
    synchronized public boolean getValidReplayProtection() throws TresosDBException {
        if (!isReplayProtectionValid()) {
            throw newInvalidQueryException("ReplayProtection");
        }
        return getReplayProtection();
    }

    @Override
    synchronized public boolean isReplayProtectionValid() {
        return ((m_validMask & 1L) == 1L);
    }

    @Override
    synchronized public boolean isReplayProtectionOptional() {
            return true;
    }

    /**
     * Clears only the mask bit; the old value stays in the field but is no longer reported and is
     * saved as SQL NULL.
     */
    @Override
    synchronized public void setReplayProtectionInvalid() throws TresosDBException {
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Sets bit 2 of m_validMask; any long is accepted, and no range is enforced here.
     */
    @Override
    synchronized public void setReplayProtectionWindow(long replayProtectionWindow) throws TresosDBException {
        m_replayProtectionWindow = replayProtectionWindow;
        m_validMask |= 2L;
        dbSave();
    }

    @Override
    synchronized public long getReplayProtectionWindow() {
        return m_replayProtectionWindow;
    }

    @Override
    synchronized public long getValidReplayProtectionWindow() throws TresosDBException {
        if (!isReplayProtectionWindowValid()) {
            throw newInvalidQueryException("ReplayProtectionWindow");
        }
        return getReplayProtectionWindow();
    }

    @Override
    synchronized public boolean isReplayProtectionWindowValid() {
        return ((m_validMask & 2L) == 2L);
    }

    @Override
    synchronized public boolean isReplayProtectionWindowOptional() {
            return true;
    }

    @Override
    synchronized public void setReplayProtectionWindowInvalid() throws TresosDBException {
        m_validMask &= ~2L;
        dbSave();
    }

    /**
     * Passing null has the same effect as setCapabilityInvalid(), since validity is just
     * m_capability != null.
     */
    @Override
    synchronized public void setCapability(MacSecCapabilityEnum capability) throws TresosDBException {
        m_capability = capability;
        dbSave();
    }

    @Override
    synchronized public MacSecCapabilityEnum getCapability() {
        return m_capability;
    }

    @Override
    synchronized public MacSecCapabilityEnum getValidCapability() throws TresosDBException {
        if (!isCapabilityValid()) {
            throw newInvalidQueryException("Capability");
        }
        return getCapability();
    }

    @Override
    synchronized public boolean isCapabilityValid() {
        return m_capability != null;
    }

    @Override
    synchronized public boolean isCapabilityOptional() {
            return true;
    }

    @Override
    synchronized public void setCapabilityInvalid() throws TresosDBException {
        m_capability = null;
        dbSave();
    }

    /**
     * As with capability, null leaves the attribute unset and saves SQL NULL.
     */
    @Override
    synchronized public void setConfidentialityOffset(MacSecConfidentialityOffsetEnum confidentialityOffset) throws TresosDBException {
        m_confidentialityOffset = confidentialityOffset;
        dbSave();
    }

    @Override
    synchronized public MacSecConfidentialityOffsetEnum getConfidentialityOffset() {
        return m_confidentialityOffset;
    }

    @Override
    synchronized public MacSecConfidentialityOffsetEnum getValidConfidentialityOffset() throws TresosDBException {
        if (!isConfidentialityOffsetValid()) {
            throw newInvalidQueryException("ConfidentialityOffset");
        }
        return getConfidentialityOffset();
    }

    @Override
    synchronized public boolean isConfidentialityOffsetValid() {
        return m_confidentialityOffset != null;
    }

    @Override
    synchronized public boolean isConfidentialityOffsetOptional() {
            return true;
    }

    @Override
    synchronized public void setConfidentialityOffsetInvalid() throws TresosDBException {
        m_confidentialityOffset = null;
        dbSave();
    }

    /**
     * Replaces the whole child set: current children are removed while iterating over a copy,
     * because removal changes the live set, then each new one goes through the public add path
     * with its checks. Null only clears.
     */
    protected void setCipherSuiteConfigs_(java.util.Set<IMacSecCipherSuiteConfig> cipherSuiteConfigs) {
        java.util.Set<? extends IMacSecCipherSuiteConfig> entities = getCipherSuiteConfigs();
        if (entities != null) {
            for (IMacSecCipherSuiteConfig entity : new ArrayList<IMacSecCipherSuiteConfig>(entities)) {
                removeCipherSuiteConfig(entity);
            }
        }
        if (cipherSuiteConfigs != null) {
            for (IMacSecCipherSuiteConfig entity : cipherSuiteConfigs) {
                addCipherSuiteConfig(entity);
            }
        }
    }

    /**
     * Returns the live internal set, cast to the implementation type through Object without a
     * check, so callers see later changes and any change they make affects this entity.
     */
    protected java.util.LinkedHashSet<MacSecCipherSuiteConfig> getCipherSuiteConfigs_() {
        dbLoadCipherSuiteConfig(false);
    	@SuppressWarnings("unchecked")
    	java.util.LinkedHashSet<MacSecCipherSuiteConfig> result = (java.util.LinkedHashSet<MacSecCipherSuiteConfig>)(java.lang.Object)m_cipherSuiteConfigs;
    	return result;
    }

    /**
     * Null fails the assert, and a child already present is ignored. This method never inserts
     * into m_cipherSuiteConfigs itself; it hands the link over to the child's
     * nonRecursiveSetMacSecCryptoAlgoConfig.
     */
    @Override
    public void addCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) throws TresosDBException {
        Assert.assertNotNull("cipherSuiteConfig", cipherSuiteConfig);
        dbLoadCipherSuiteConfig(false);
        // if entity is already assigned to the parent do nothing
        if (m_cipherSuiteConfigs.contains(cipherSuiteConfig)) {
            return;
        }
        checkAddCipherSuiteConfig(cipherSuiteConfig);
        ((MacSecCipherSuiteConfig)cipherSuiteConfig).nonRecursiveSetMacSecCryptoAlgoConfig(this);
    }

    /**
     * Adds without checks and without touching the child; a duplicate leaves the set unchanged,
     * and dbSetCipherSuiteConfig then skips the write because the link is already recorded.
     */
    public void nonRecursiveAddCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) throws TresosDBException {
        dbLoadCipherSuiteConfig(false);
        m_cipherSuiteConfigs.add(cipherSuiteConfig);
        dbSetCipherSuiteConfig(cipherSuiteConfig);
    }

    /**
     * A child that belongs to a database but has no parent is a root entity and cannot be adopted,
     * and a child from another database is refused; a child with no database passes.
     */
    private void checkAddCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) throws TresosDBException {
    	if (cipherSuiteConfig == null) {
    		return;
    	}
    	IClassEntity parent = ((IClassEntity)cipherSuiteConfig).modelGetParent();
        // Don't allow adding already attached objects
        if (cipherSuiteConfig.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Don't allow cross database references
        if (this.dbGetTresosDB() != null && cipherSuiteConfig.dbGetTresosDB() != null && this.dbGetTresosDB() != cipherSuiteConfig.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Drops the child from the set, clears its back link through the child's public setter, then
     * nulls its foreign key in the database; a child not in the set is ignored.
     */
    @Override
    public void removeCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) throws TresosDBException {
        Assert.assertNotNull("cipherSuiteConfig", cipherSuiteConfig);
        dbLoadCipherSuiteConfig(false);
        if (m_cipherSuiteConfigs.contains(cipherSuiteConfig)) {
            m_cipherSuiteConfigs.remove(cipherSuiteConfig);
            cipherSuiteConfig.setMacSecCryptoAlgoConfig(null);
            dbUnsetCipherSuiteConfig(cipherSuiteConfig);
        }
    }
    
    /**
     * Like removeCipherSuiteConfig, but leaves the child's own link untouched.
     */
    public void nonRecursiveRemoveCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) throws TresosDBException {
        Assert.assertNotNull("cipherSuiteConfig", cipherSuiteConfig);
        dbLoadCipherSuiteConfig(false);
        if (m_cipherSuiteConfigs.contains(cipherSuiteConfig)) {
            m_cipherSuiteConfigs.remove(cipherSuiteConfig);
            dbUnsetCipherSuiteConfig(cipherSuiteConfig);
        }
    }

    /**
     * Iterates over a copy so the loop is not disturbed should the child's setter change
     * m_cipherSuiteConfigs; the set is cleared at the end either way. The null check covers a load
     * that stopped on an error.
     */
    protected void unsetAllCipherSuiteConfig() throws TresosDBException {
        dbLoadCipherSuiteConfig(false);
        if (m_cipherSuiteConfigs == null) {
            return;
        }
        for (IMacSecCipherSuiteConfig cipherSuiteConfig : new ArrayList<>(m_cipherSuiteConfigs)) {
            cipherSuiteConfig.setMacSecCryptoAlgoConfig(null);
            dbUnsetCipherSuiteConfig(cipherSuiteConfig);
        }
        m_cipherSuiteConfigs.clear();
    }

    /**
     * Read-only view of the live set, so it reflects later additions and removals.
     */
    @Override
    public Set<? extends IMacSecCipherSuiteConfig> getCipherSuiteConfigs() throws TresosDBException {
        dbLoadCipherSuiteConfig(false);
        return Collections.unmodifiableSet(m_cipherSuiteConfigs);
    }

    @Override
    public boolean isCipherSuiteConfigOptional() {
        return true;
    }

    private void dbSetCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) throws TresosDBException {
    	dbSetCipherSuiteConfig(cipherSuiteConfig, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key in SYS2_MacSecCipherSuiteConfig is known to point at this row, so
     * linking them again issues no UPDATE; the bulk loader fills it as well.
     */
    private HashSet<IMacSecCipherSuiteConfig> m_dbIsSetCipherSuiteConfigs = new HashSet<>(4);

    /**
     * Only a persistent parent writes links. A transient child is saved first so it has an id, and
     * with DB_SAVE_ASSOCIATIONS a persistent child is saved too so that its own associations
     * follow. The child's row then gets m_dbId in its foreign key column, unless that link is
     * already recorded.
     */
    private void dbSetCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // save associated item to database
                if (!cipherSuiteConfig.dbIsPersistent()) {
                    ((IPersistentEntity)cipherSuiteConfig).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                	((IPersistentEntity)cipherSuiteConfig).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetCipherSuiteConfigs.contains(cipherSuiteConfig)) {
                    long otherId = cipherSuiteConfig.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_dbSetCipherSuiteConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_dbSetCipherSuiteConfig", accessor.createUpdateRow("SYS2_MacSecCipherSuiteConfig", "ID", null, new String[] { "MacSecCipherSuiteConfig_MacSecCryptoAlgoConfig_ID" }));
                        }
                        // Parameter 1 is the new foreign key value, and parameter 2 is the child's
                        // ID that selects the row.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the update succeeds, so a failed write is tried
                        // again on the next call.
                        m_dbIsSetCipherSuiteConfigs.add(cipherSuiteConfig);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Writes SQL NULL into the child's foreign key, but only for a link this object has recorded.
     * The record is dropped after a write or when no write was needed; on a queued error it stays.
     */
    private void dbUnsetCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) {
        // remove database link
        if (dbIsPersistent() && cipherSuiteConfig.dbIsPersistent() && m_dbIsSetCipherSuiteConfigs.contains(cipherSuiteConfig)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = cipherSuiteConfig.dbGetId();
                // Uses the same named statement as dbSetCipherSuiteConfig and differs only in the
                // NULL value.
                PreparedStatement query = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_dbSetCipherSuiteConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_dbSetCipherSuiteConfig", accessor.createUpdateRow("SYS2_MacSecCipherSuiteConfig", "ID", null, new String[] { "MacSecCipherSuiteConfig_MacSecCryptoAlgoConfig_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
        }
        m_dbIsSetCipherSuiteConfigs.remove(cipherSuiteConfig);
    }

    /**
     * Bulk loader for the child relation of every instance, with (type, 0) in the cache flagging
     * that it has run. When the flag is set and recurse is false, it only makes sure a set exists.
     * Otherwise one parameterless query reads the child rows, each paired with its owner id, and
     * every child goes into its owner's set and link record. An owner missing from the cache
     * triggers one load of all configs, after which the lookup is repeated.
     */
    protected void dbLoadCipherSuiteConfig(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_cipherSuiteConfigs == null) {
                            m_cipherSuiteConfigs = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // invalidate cache to load attributes again
                    m_cipherSuiteConfigs = null;
                }
                // Child attributes requested in the select and passed to the child loader, so it
                // can build children from the same rows.
                @SuppressWarnings("unchecked")
				java.util.List<String> dbLoadAttributesCipherSuiteConfig = Arrays.asList(new String[] { "cipherSuitePriority", "cipherSuite" });
                PreparedStatement query = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_dbLoadCipherSuiteConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_dbLoadCipherSuiteConfig", accessor.createSelectRow("SYS2_MacSecCipherSuiteConfig", "ID", null, "MacSecCipherSuiteConfig_MacSecCryptoAlgoConfig_ID", dbLoadAttributesCipherSuiteConfig.toArray(new String[dbLoadAttributesCipherSuiteConfig.size()])));
                    }
                    java.util.List<Pair<Long, IMacSecCipherSuiteConfig>> referencedIds = new java.util.ArrayList<>();
                    MacSecCipherSuiteConfig.dbClassLoadMacSecCipherSuiteConfig(m_tresosDB, query, dbLoadAttributesCipherSuiteConfig, recurse, referencedIds);
                    boolean isDbClassLoadMacSecCryptoAlgoConfig = false;
                    for (Pair<Long, IMacSecCipherSuiteConfig> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        @SuppressWarnings("unchecked")
						IMacSecCryptoAlgoConfig other = (IMacSecCryptoAlgoConfig)cache.getEntity(dbGetType(), id);
                        // At most one full load per call; an owner still missing afterwards is
                        // skipped, because the instanceof test fails on null.
                        if (other == null && !isDbClassLoadMacSecCryptoAlgoConfig) {
                            dbClassLoadMacSecCryptoAlgoConfig(m_tresosDB, false);
                            isDbClassLoadMacSecCryptoAlgoConfig = true;
                            @SuppressWarnings("unchecked")
							IMacSecCryptoAlgoConfig loaded = (IMacSecCryptoAlgoConfig)cache.getEntity(dbGetType(), id);
                            other = loaded;
                        }
                        if (other instanceof MacSecCryptoAlgoConfig) {
                            if (((MacSecCryptoAlgoConfig)other).m_cipherSuiteConfigs == null) {
                                ((MacSecCryptoAlgoConfig)other).m_cipherSuiteConfigs = new LinkedHashSet<>();
                            }
                            ((MacSecCryptoAlgoConfig)other).m_cipherSuiteConfigs.add(referencedId.getLast());
                            ((MacSecCryptoAlgoConfig)other).m_dbIsSetCipherSuiteConfigs.add(referencedId.getLast());
                        }
                    }
                    // The flag is set even when some rows found no owner, so later calls do not
                    // query again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
        }
        // Also runs for transient entities, so callers can use m_cipherSuiteConfigs right after
        // this call.
        synchronized (this) {
            if (m_cipherSuiteConfigs == null) {
                m_cipherSuiteConfigs = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Applies ref to each loaded child; with nothing loaded it only creates an empty set, so
     * children that were never loaded are not touched.
     */
    protected void dbSaveCipherSuiteConfig(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_cipherSuiteConfigs != null) {
                for (IMacSecCipherSuiteConfig o : m_cipherSuiteConfigs) {
                    dbSetCipherSuiteConfig(o, ref);
                }
            } else {
                m_cipherSuiteConfigs = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Delegates to the public setter, so its checks and side effects apply.
     */
    protected void setMacSecKayParticipant_(IMacSecKayParticipant macSecKayParticipant) {
		setMacSecKayParticipant(macSecKayParticipant);
    }

	protected MacSecKayParticipant getMacSecKayParticipant_() {
		dbLoadMacSecKayParticipant(false);
		return (MacSecKayParticipant) m_macSecKayParticipant;
	}

    /**
     * The same participant is a no-op; otherwise the checks run before anything changes.
     */
    @Override
    public void setMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException {
    	dbLoadMacSecKayParticipant(false);
    	if (m_macSecKayParticipant == macSecKayParticipant) {
    		return;
    	}
    	checkSetMacSecKayParticipant(macSecKayParticipant);
    	nonRecursiveSetMacSecKayParticipant(macSecKayParticipant);
    }

    /**
     * Rewires both ends without the public checks, and the old participant drops its link first.
     * Null clears the link, deletes this entity through dbUnsetMacSecKayParticipant and detaches
     * it from its database. For a new participant, a config it already holds is unlinked first,
     * and that config, if its own participant field is still set, takes the null branch itself and
     * is deleted. This config then takes the participant's database, which also moves its loaded
     * children.
     */
    public void nonRecursiveSetMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException {
    	dbLoadMacSecKayParticipant(false);
    	if (m_macSecKayParticipant == macSecKayParticipant) {
    		return;
    	}
        IMacSecKayParticipant old = m_macSecKayParticipant;
        // detach the old participant from this config
        if ((old) instanceof MacSecKayParticipant) {
            ((MacSecKayParticipant)(old)).nonRecursiveSetCryptoAlgoConfig(null);
        }
    	// After this branch, execution falls through: the assignment below sets null again and the
    	// non-null block is skipped.
    	if (macSecKayParticipant == null) {
    		this.m_macSecKayParticipant = null;
            dbUnsetMacSecKayParticipant(old);
            dbSetTresosDB(null);
    	}
    	// new parent
        this.m_macSecKayParticipant = macSecKayParticipant;
        if (m_macSecKayParticipant != null) {
            // detach the participant's previous config and link it to this one
            if ((m_macSecKayParticipant.getCryptoAlgoConfig()) instanceof MacSecCryptoAlgoConfig) {
                ((MacSecCryptoAlgoConfig)(m_macSecKayParticipant.getCryptoAlgoConfig())).nonRecursiveSetMacSecKayParticipant(null);
            }
            if ((m_macSecKayParticipant) instanceof MacSecKayParticipant) {
                ((MacSecKayParticipant)(m_macSecKayParticipant)).nonRecursiveSetCryptoAlgoConfig(this);
            }
            // The database comes from the participant, so a transient participant leaves this
            // config without one.
            dbSetTresosDB(m_macSecKayParticipant.dbGetTresosDB());
    	    dbSetMacSecKayParticipant(m_macSecKayParticipant);
    	}
    }

    /**
     * Null always passes. A config that is in a database without a parent is a root entity and may
     * not gain one, and a participant in a different database is refused.
     */
    private void checkSetMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException {
    	if (macSecKayParticipant == null) {
    		return;	
    	}
    	// Don't allow switching the parent of attached root entities
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Don't allow cross database references
        if (this.dbGetTresosDB() != null && macSecKayParticipant.dbGetTresosDB() != null && this.dbGetTresosDB() != macSecKayParticipant.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Used by dbDelete; for a persistent config with a participant, this deletes the row through
     * dbUnsetMacSecKayParticipant.
     */
    protected void unsetAllMacSecKayParticipant() throws TresosDBException {
        setMacSecKayParticipant(null);
    }

    @Override
    public IMacSecKayParticipant getMacSecKayParticipant() throws TresosDBException {
        dbLoadMacSecKayParticipant(false);
        return m_macSecKayParticipant;
    }

    @Override
    public IMacSecKayParticipant getValidMacSecKayParticipant() throws TresosDBException {
        if (!isMacSecKayParticipantValid()) {
            throw newInvalidQueryException("MacSecKayParticipant");
        }
        return getMacSecKayParticipant();
    }

    /**
     * Triggers the lazy load, so this check may run a query.
     */
    @Override
    public boolean isMacSecKayParticipantValid() throws TresosDBException {
        dbLoadMacSecKayParticipant(false);
        return m_macSecKayParticipant != null;
    }

    @Override
    public boolean isMacSecKayParticipantOptional() {
        return true;
    }

    private void dbSetMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException {
    	dbSetMacSecKayParticipant(macSecKayParticipant, DB_SAVE_BOTH);
    }

    private void dbSetMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant, int ref) throws TresosDBException {
    	// intentionally empty, nothing is stored from this side
    }

    private void dbUnsetMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) {
        // the entity is deleted instead of only unlinking it
        dbDelete();
    }

    /**
     * Bulk loader for the participant relation of every config, flagged as (type, 1) in the cache;
     * recurse forces a reload. A join returns each participant with the id of the config it
     * belongs to, and each pair is assigned to that config, with one full load of configs when one
     * is not cached.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadMacSecKayParticipant(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    synchronized (accessor) {
	        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
	            return;
	        }
	        java.util.List<String> dbLoadAttributesMacSecKayParticipant = Arrays.asList(new String[] { "category", "uuid", "shortName" });
	        PreparedStatement query = accessor.getPreparedStatement("MacSecCryptoAlgoConfig_dbLoadMacSecKayParticipant");
	        try {
	            if (query == null) {
	                query = accessor.createPreparedStatement("MacSecCryptoAlgoConfig_dbLoadMacSecKayParticipant", accessor.createSelectIdsFromJoin("SYS2_MacSecKayParticipant", "ID", null, "SYS2_MacSecCryptoAlgoConfig", "ID", "MacSecCryptoAlgoConfig_MacSecKayParticipant_ID", dbLoadAttributesMacSecKayParticipant.toArray(new String[dbLoadAttributesMacSecKayParticipant.size()])));
	            }
	            java.util.List<Pair<Long, IMacSecKayParticipant>> referencedIds = new java.util.ArrayList<>();
	            MacSecKayParticipant.dbClassLoadMacSecKayParticipant(m_tresosDB, query, dbLoadAttributesMacSecKayParticipant, recurse, referencedIds);
	            // Only this instance is cleared before the assignments, so it ends with null when
	            // no row names it; other configs keep their value unless a row names them.
	            m_macSecKayParticipant = null;
	            boolean isDbClassLoadMacSecCryptoAlgoConfig = false;
	            for (Pair<Long, IMacSecKayParticipant> referencedId : referencedIds) {
	                long id = referencedId.getFirst();
	                @SuppressWarnings("rawtypes")
					IMacSecCryptoAlgoConfig other = (IMacSecCryptoAlgoConfig)cache.getEntity(dbGetType(), id);
	                if (other == null && !isDbClassLoadMacSecCryptoAlgoConfig) {
	                    dbClassLoadMacSecCryptoAlgoConfig(m_tresosDB, false);
	                    isDbClassLoadMacSecCryptoAlgoConfig = true;
	                    other = (IMacSecCryptoAlgoConfig)cache.getEntity(dbGetType(), id);
	                }
	                if (other instanceof MacSecCryptoAlgoConfig) {
	                    ((MacSecCryptoAlgoConfig)other).m_macSecKayParticipant = referencedId.getLast();
	                }
	            }
	            cache.setLoaded(dbGetType(), 1);
	        }
	        catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            return;
	        }
	    }
    }

    /**
     * Calls the empty writer, so this has no database effect.
     */
    protected void dbSaveMacSecKayParticipant(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_macSecKayParticipant != null) {
            dbSetMacSecKayParticipant(m_macSecKayParticipant, ref);
        }
    }

    /**
     * Lists the types accepted as parent in the model, while modelGetParent itself resolves only
     * through the participant.
     */
    @SuppressWarnings("unchecked")
    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IMacSecKayParticipant.class, IMacSecParticipantSet.class });
    }

    /**
     * Null when no participant is linked; this triggers the participant's lazy load.
     */
    @Override
    public IClassEntity modelGetParent() {
        @SuppressWarnings("unchecked")
        IClassEntity parent = (IClassEntity)getMacSecKayParticipant();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * checkSetMacSecKayParticipant uses this to tell root entities apart.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new MacSecCryptoAlgoConfig();
    }

    /**
     * Gives the role name of a direct child only; anything else gives null, including a cipher
     * suite config that belongs to another parent.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IMacSecCipherSuiteConfig && (entity).modelGetParent() == this) {
            return "cipherSuiteConfig";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and then shared by all instances.
     */
    static private java.util.List<String> s_modelChildNames = null;

    @Override
    public java.util.List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            java.util.List<String> modelChildNames = Arrays.asList(new String[] { "cipherSuiteConfig" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * A new list on each call, so callers can change it without touching the child set.
     */
    @Override
    public java.util.List<IClassEntity> modelGetChilds() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<>();
        results.addAll(getCipherSuiteConfigs_());
        return results;
    }

    /**
     * Only "cipherSuiteConfig" is known; other names throw TresosDBException, which needs no
     * throws clause here and so is unchecked.
     */
    @Override
    public java.util.List<IClassEntity> modelGetChilds(String name) {
        java.util.List<IClassEntity> results = new java.util.LinkedList<>();
        switch (name) {
            case "cipherSuiteConfig":
                results.addAll(getCipherSuiteConfigs_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * The type is checked before the cast, so a wrong child gives TresosDBException rather than
     * ClassCastException.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "cipherSuiteConfig":
                if (!(child instanceof IMacSecCipherSuiteConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMacSecCipherSuiteConfig.class.getSimpleName());
                }
                addCipherSuiteConfig((IMacSecCipherSuiteConfig)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "cipherSuiteConfig":
                if (!(child instanceof IMacSecCipherSuiteConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMacSecCipherSuiteConfig.class.getSimpleName());
                }
                removeCipherSuiteConfig((IMacSecCipherSuiteConfig)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }        
    }

    /**
     * A config has many children, which are neither ordered nor splitable.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "cipherSuiteConfig":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "cipherSuiteConfig":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "cipherSuiteConfig":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "cipherSuiteConfig":
                return IMacSecCipherSuiteConfig.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	/**
	 * This entity has no association references, so the reference queries below throw for every
	 * name.
	 */
	@Override
	public java.util.List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

    public java.util.List<IClassEntity> modelGetReferences() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<>();
        return results;
    }

    @Override
    public java.util.List<IClassEntity> modelGetReferences(String name) {
        // Throws for any name, in line with the empty reference list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    static private java.util.List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Same names in the same order as the columns used by dbLoad and dbSave.
     */
    @Override
    public java.util.List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            java.util.List<String> modelAttributeNames = Arrays.asList(new String[] { "replayProtection", "replayProtectionWindow", "capability", "confidentialityOffset" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Zero or one element: empty for an attribute that is not set, otherwise its boxed value.
     */
    @Override
    public java.util.List<java.lang.Object> modelGetAttribute(String name) {
        java.util.List<java.lang.Object> results = new java.util.LinkedList<>();
        switch (name) {
            case "replayProtection":
                if (isReplayProtectionValid()) {
                    results.add(getReplayProtection());
                }
                break;
            case "replayProtectionWindow":
                if (isReplayProtectionWindowValid()) {
                    results.add(getReplayProtectionWindow());
                }
                break;
            case "capability":
                if (isCapabilityValid()) {
                    results.add(getCapability());
                }
                break;
            case "confidentialityOffset":
                if (isConfidentialityOffsetValid()) {
                    results.add(getConfidentialityOffset());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Only set attributes are added, in fixed order, so positions shift: with replayProtection
     * unset, the window value comes first.
     */
    public java.util.List<java.lang.Object> modelGetAttributes() {
        java.util.List<java.lang.Object> results = new java.util.LinkedList<>();
        if (isReplayProtectionValid()) {
            results.add(getReplayProtection());
        }
        if (isReplayProtectionWindowValid()) {
            results.add(getReplayProtectionWindow());
        }
        if (isCapabilityValid()) {
            results.add(getCapability());
        }
        if (isConfidentialityOffsetValid()) {
            results.add(getConfidentialityOffset());
        }
        return results;
    }

    /**
     * value must have the attribute's boxed type; a null Boolean or Long fails on unboxing, while
     * null for an enum leaves it unset and saves SQL NULL.
     */
    @Override
    public void modelAddAttribute(String name, java.lang.Object value) {
        switch (name) {
            case "replayProtection":
                setReplayProtection((Boolean)value);
                break;
            case "replayProtectionWindow":
                setReplayProtectionWindow((Long)value);
                break;
            case "capability":
                setCapability((MacSecCapabilityEnum)value);
                break;
            case "confidentialityOffset":
                setConfidentialityOffset((MacSecConfidentialityOffsetEnum)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored; the named attribute is cleared whatever is passed.
     */
    @Override
    public void modelRemoveAttribute(String name, java.lang.Object value) {
        switch (name) {
            case "replayProtection":
                setReplayProtectionInvalid();
                break;
            case "replayProtectionWindow":
                setReplayProtectionWindowInvalid();
                break;
            case "capability":
                setCapabilityInvalid();
                break;
            case "confidentialityOffset":
                setConfidentialityOffsetInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "replayProtection":
                return true;
            case "replayProtectionWindow":
                return true;
            case "capability":
                return true;
            case "confidentialityOffset":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	/**
	 * Primitive classes for the two masked attributes, although modelGetAttribute returns their
	 * values boxed.
	 */
	public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "replayProtection":
                return boolean.class;
            case "replayProtectionWindow":
                return long.class;
            case "capability":
                return MacSecCapabilityEnum.class;
            case "confidentialityOffset":
                return MacSecConfidentialityOffsetEnum.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	/**
	 * Only an AbstractVerifier can check this entity, and with recursive set it goes on into each
	 * child. A null or other verifier adds a status entry naming this class, but only when status
	 * is given.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	    if (verifier instanceof AbstractVerifier) {
	        ((AbstractVerifier)verifier).verifyMacSecCryptoAlgoConfig(this, status);
	        if (recursive) {
	            for (IMacSecCipherSuiteConfig child : getCipherSuiteConfigs_()) {
	                child.verify(verifier, true, status);
	            }
	        }
	    }
	    else if (verifier == null) {
	    	if (status != null) {
	    	    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecCryptoAlgoConfig"));
	    	}
	    }
	    else {
	    	if (status != null) {
	    	    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecCryptoAlgoConfig"));
	    	}
	    }
	}

    /**
     * Definitions come from the registry, keyed by the factory's model type and the entity name,
     * not from this instance.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MacSecCryptoAlgoConfig");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MacSecCryptoAlgoConfig", attributeName);
    }

}
