/*
 * Persists one kind of system-template entity in the SYS2_DataPrototypeInSystemRef table. Each
 * entity has a single tagId attribute and one child link, m_dataPrototype, to an application data
 * prototype instance ref. A discriminator column tells its rows apart from rows of other types in
 * the same table. The static dbClassLoad methods turn query rows into cached instances, building
 * them by reflection so each row gets the class its discriminator names. dbLoad fills tagId, and
 * dbLoadDataPrototype fills the child link of every cached instance of the type in one query.
 * dbSave inserts or updates the row and writes the child's foreign key, dbDelete unlinks and then
 * removes it, and the model* methods describe the child slot and attribute to generic tree code.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

public class DataPrototypeWithApplicationDataTypeInSystemRef extends AbstractDataPrototypeInSystemRef implements IPersistentEntity, IDataPrototypeWithApplicationDataTypeInSystemRef, IConstants, IModelElementNames {
/**
 * The no-argument constructor leaves the object detached, with no database set; newInstance uses
 * it to create empty entities.
 */
public  DataPrototypeWithApplicationDataTypeInSystemRef() { }

@Override
public Class<? extends IEntity> getClassType() { return IDataPrototypeWithApplicationDataTypeInSystemRef.class;}
/**
 * The type string the factory assigns to this class. It is written into the discriminator column
 * on insert and update, and dbLoad rejects a row whose discriminator differs.
 */
public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataPrototypeWithApplicationDataTypeInSystemRef.class);

/**
 * Loads the row with the given id at once through its own query. The reflective loader uses this
 * constructor when it has no attribute list.
 */
@Deprecated
public  DataPrototypeWithApplicationDataTypeInSystemRef(TresosDB tresosDB, long id) {
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad();
}

/**
 * Reads the attributes from the current row of a result the caller owns, so no extra query is
 * made; the reflective loader uses it when an attribute list is given.
 */
@Deprecated
public  DataPrototypeWithApplicationDataTypeInSystemRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
}

@Override
public void dbSetTresosDB(TresosDB tresosDB) {
	// Returning on the same database stops the propagation from running again. Otherwise the child
	// instance ref is moved to the new database together with this object.
	if (m_tresosDB == tresosDB) { return; }
	super.dbSetTresosDB(tresosDB);
	if (m_dataPrototype != null) { ((AbstractARObject)m_dataPrototype).dbSetTresosDB(tresosDB); }
}

/**
 * Loads every row of this type. The select-ids statement is created once and then reused from the
 * accessor under its name, and the work is handed to the statement-based overload without an
 * attribute list, so each object loads itself.
 */
public static LinkedHashSet<IDataPrototypeWithApplicationDataTypeInSystemRef> dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectIds = accessor.getPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_selectIds");
	if (selectIds == null) {
		selectIds = accessor.createPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_selectIds",
				accessor.createSelectIds("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", null));
	}
	return dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(tresosDB, selectIds, null, recurse);
}

/**
 * Loads a single row by id and returns the first object built, or null when the row is missing,
 * has another type, or binding the id fails; that failure is only queued, not thrown.
 */
public static IDataPrototypeWithApplicationDataTypeInSystemRef dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectClassById = accessor.createPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_selectClassById",
			accessor.createSelectRowById("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", null));

	try {
	    selectClassById.setLong(1, id);
	}
	catch (SQLException e) {
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}

	LinkedHashSet<IDataPrototypeWithApplicationDataTypeInSystemRef> loadedClasses = dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(tresosDB, selectClassById, null, recurse);
	return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
}

/**
 * Convenience form that collects no referring ids.
 */
public static LinkedHashSet<IDataPrototypeWithApplicationDataTypeInSystemRef> dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(tresosDB, statement, attributes, recurse, null);
}

/**
 * Runs the statement while holding the accessor lock and turns each row into a cached or new
 * object. When referingIds is given, each object is paired with the long in the last column of its
 * row, so callers can match rows to their owners. Referenced entities load only after the result
 * is closed, when recurse is set. An SQLException is queued and the set collected so far is
 * returned; a LinkedHashSet keeps the row order and drops repeats.
 */
public static LinkedHashSet<IDataPrototypeWithApplicationDataTypeInSystemRef> dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, IDataPrototypeWithApplicationDataTypeInSystemRef>> referingIds) {
	LinkedHashSet<IDataPrototypeWithApplicationDataTypeInSystemRef> classes = new LinkedHashSet<IDataPrototypeWithApplicationDataTypeInSystemRef>();

	try {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	synchronized (accessor) {
    		ResultSet result = null;
    		try {
    			result = accessor.executeQuery(statement);
    		} catch (TresosDBException e) {
    		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		    return classes;
    		}

    		if (result == null) { return classes; }
    		// The last column index is read only when pairs are wanted; -1 marks it as unused.
    		int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
    		while (result.next()) {
    			IDataPrototypeWithApplicationDataTypeInSystemRef o = dbClassLoadCreateClassDataPrototypeWithApplicationDataTypeInSystemRef(tresosDB, result, attributes);
    			if (o != null) {
    				classes.add(o);
    				if (referingIds != null)
    				    referingIds.add(new Pair<Long, IDataPrototypeWithApplicationDataTypeInSystemRef>(new Long(result.getLong(columns)), o));
    			}
    		}
    		result.close();
    	}

    	if (recurse) {
    		for (IDataPrototypeWithApplicationDataTypeInSystemRef o : classes) {
    		    ((IPersistentEntity)o).dbLoadReferenced();
    		}
		}
	}
	catch (SQLException e) {
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}

	return classes;
}

/**
 * Column 1 holds the id and column 2 the discriminator. The factory maps the discriminator to a
 * class, and a row whose class is not a subtype of this interface yields null, so rows of other
 * types in the shared table are skipped.
 */
private static IDataPrototypeWithApplicationDataTypeInSystemRef dbClassLoadCreateClassDataPrototypeWithApplicationDataTypeInSystemRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	try {
	    long id = result.getLong(1);
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	String discriminator = result.getString(2);
    	Class<?> type = tresosDB.getFactory().getClass(discriminator);
    	if ((type == null) || !IDataPrototypeWithApplicationDataTypeInSystemRef.class.isAssignableFrom(type)) { return null; }

    	// An object of this class is already loaded
    	IDataPrototypeWithApplicationDataTypeInSystemRef o = (IDataPrototypeWithApplicationDataTypeInSystemRef)accessor.getPersistentEntityCache().getEntity(AbstractDataPrototypeInSystemRef.class, id);
    	// The cache is keyed by the abstract base class, so all subtypes share one id space, and a
    	// row that is already loaded is reused rather than built twice.
    	if (o != null) { return o; }

    	// The constructor chosen depends on whether an attribute list exists. The object is cached
    	// right after it is built, so later lookups of the same id return this instance.
    	try {
    		if (attributes == null) {
    		    Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
    			o = (IDataPrototypeWithApplicationDataTypeInSystemRef)c.newInstance(tresosDB, id);
    		} else {
    		    Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
    			o = (IDataPrototypeWithApplicationDataTypeInSystemRef)c.newInstance(tresosDB, id, result, attributes);
    		}

	    	accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			return o;
		} catch (Exception e) {
			// Any reflection failure, such as a missing constructor of the expected signature, is
			// turned into an unchecked IllegalStateException rather than queued.
			throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
		}
	}
	catch (SQLException e) {
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    return null;
	}
}

@Override
public boolean dbLoad() throws TresosDBException { return dbLoad(null, null); }

/**
 * Needs both an id of 0 or more and a database. When the caller supplies no result and attribute
 * list, the method runs its own select of the tagId column and positions the cursor on the row; it
 * returns false when the row does not exist.
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
	if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
	    boolean ownQuery = false;
	    if ((result == null) || (attributes == null)) {
	        ownQuery = true;
	        PreparedStatement stmnt = accessor.getPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_selectClassSingleAttributes");
	        String attrs[] = {"tagId"};
    		try {
    			if (stmnt == null) {
    			    stmnt = accessor.createPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_selectClassSingleAttributes",
    			    		accessor.createSelectRowById("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", attrs));
    			}
    			// The attribute list has to match the column order of the select just built,
    			// because the index arithmetic below depends on it.
    			attributes = Arrays.asList(attrs);
    			stmnt.setLong(1, m_dbId);
    			result = accessor.executeQuery(stmnt);
    			if ((result == null) || !result.next()) { return false; }
    		} catch (SQLException e) {
    		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    			return false;
    		} catch (TresosDBException e) {
    		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    			return false;
    		}
	    }

	    try {
	    	String discriminator = result.getString(2);
	    	// A row whose discriminator belongs to another class is reported as INVALID_TYPE and
	    	// leaves this object unchanged.
	    	if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
	    	    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
	    		return false;
	    	}
	    } catch (SQLException e) {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return false;
	    }

		try {
			// While m_dbLoop is true, dbSave returns at once, so applying loaded values does not
			// write them back to the database.
			m_dbLoop = true;
			// The result starts with the id and discriminator columns, so attributes begin at
			// column 3. For example, "tagId" at list index 0 maps to column 0 + 3 = 3.
			int idx = attributes.indexOf("tagId") +3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) { setTagId(result.getLong(idx)); }
			else { setTagIdInvalid(); }

			// Only a result this method opened is closed here; a result passed in belongs to the
			// caller, who may still be iterating it.
			if (ownQuery) { result.close(); }
		}
		catch (SQLException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		finally {
			// Resetting in finally keeps saving enabled again even when reading a column fails.
			m_dbLoop = false;
		}

		// Clears the cached custom attributes after a successful load.
		m_customAttributes = null;
    }

	return true;
}

@Override
public void dbLoadReferenced() throws TresosDBException {
	// Both loads pass recurse false, so each one queries the database at most once per type and
	// relies on the cache's loaded flag after that.
	dbLoadDataPrototypeTransformationProps(false);
	dbLoadDataPrototype(false);
}

@Override
public void dbSave() throws TresosDBException {
	// Only an object that already has an id and a database is saved. Passing a null database sends
	// it to the update branch and saves both the row and the associations.
	if ((m_tresosDB != null) && (m_dbId >= 0)) { dbSave(null, DB_SAVE_BOTH); }
}

@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException { dbSave(tresosDB, DB_SAVE_BOTH); }

@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // A save reached while dbLoad is applying values is ignored; see m_dbLoop in dbLoad.
    if (m_dbLoop) { return; }
	
	// A persistent object cannot be moved to a different database through save.
	if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); }
	// At least one of the entity or association flags must be set.
	if ((refs &DB_SAVE_BOTH) == 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }
	// If this object is already persistent and a database is passed, only a refs == DB_SAVE_ASSOCIATIONS call does
	// any work. dbSave() passes null on purpose so that it reaches the update branch.
	if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) { return; }
	// A null argument means the database the object already belongs to; a given database is
	// adopted before the checks below run.
	if (tresosDB == null) { tresosDB = m_tresosDB; }
	else { m_tresosDB = tresosDB; }

	IEntity parentEntity = (IEntity)modelGetParent();
	// The parent, found through the transformation props, must live in the same database.
	// Otherwise the foreign keys would point across databases.
	if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) { throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); }

	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// A transaction is begun and committed here only when the caller has none open, so nested
	// saves join the outer transaction.
	boolean hasTransaction = accessor.hasTransaction();
	try {
	    if (!hasTransaction) { accessor.beginTransaction(); }

		// Saving only associations requires an existing row and writes the transformation props
		// and child links, without touching this row's own columns.
		if (refs == DB_SAVE_ASSOCIATIONS) {
			if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); }
			dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
			dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
		} else if (m_dbId < 0) {
	        // Insert path: parameter 1 is the discriminator and parameter 2 is tagId, or SQL NULL
	        // when tagId is not valid.
	        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_insertSingleAttributes");
	        try {
	            if (insertSingleAttributes == null) {
	                insertSingleAttributes = accessor.createPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_insertSingleAttributes", 
	                		accessor.createInsertRow("SYS2_DataPrototypeInSystemRef", "DataPrototypeInSystemRef_Type", new String[] {"tagId"}));
	            }

	            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	            if (isTagIdValid()) { insertSingleAttributes.setLong(2, getTagId());  }
	            else { insertSingleAttributes.setNull(2, Types.INTEGER); }
	            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	                // Returning here skips the commit, so the finally block rolls back a
	                // transaction that was begun in this call.
	                return;
				}
	            // The id generated by the insert becomes this object's identity. It must be set
	            // before custom attributes and child links are saved, because those rows refer to
	            // it.
	            m_dbId = accessor.queryId();
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            return;
	        }
	        dbSaveCustomAttributes();
	        // Caching right after the insert lets lookups during the child saves below find this
	        // object by its new id.
	        accessor.getPersistentEntityCache().addEntity(this);
	        // The child is saved as an entity first so it has an id. Its association links follow
	        // only when the refs flags ask for them.
	        dbSaveDataPrototype(DB_SAVE_ENTITY);
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
				dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
			}
		} else {
	        // On this update path only the own row is written. Reference saving happens only in
	        // the refs == DB_SAVE_ASSOCIATIONS branch and after an insert.
	        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_updateSingleAttributes");
	        try {
	            if (updateSingleAttributes == null) {
	                updateSingleAttributes = accessor.createPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_updateSingleAttributes",
	                		accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", new String[] {"tagId"}));
	            }
	            
	            // Update path parameters: 1 is the discriminator, 2 is tagId or NULL, and 3 is the
	            // id that picks the row to change.
	            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	            if (isTagIdValid()) { updateSingleAttributes.setLong(2, getTagId());  }
	            else { updateSingleAttributes.setNull(2, java.sql.Types.INTEGER); }
	            updateSingleAttributes.setLong(3, m_dbId);
	            // Exactly one row must change. Any other count is queued as an error and returns
	            // without a commit, which leads to the rollback in finally.
	            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_" + "DataPrototypeInSystemRef"));
	                return;
	            }
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            return;
	        }
		}

		// Committed only when this call began the transaction; an outer transaction is left for
		// its owner to finish.
		if (!hasTransaction) { accessor.commitTransaction(); }
	}
	catch (SQLException e) {
	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	}
	finally {
	    // A transaction this call began and that is still open at this point is rolled back. That
	    // happens after an early return or an SQLException.
	    if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
	}
}

@Override
public void dbDelete() throws TresosDBException {
    // A detached object has nothing to delete.
    if (!dbIsPersistent()) { return; }

	// The links to the child and to the transformation props are cleared before this row is
	// removed, so no stored foreign key keeps pointing at a deleted id.
	unsetAllDataPrototype();
	unsetAllDataPrototypeTransformationProps();
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) { return; }
	// Custom attribute rows are removed before the main row.
	dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) { accessor.beginTransaction(); }

		try {
	        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_removeSingleAttributes");
			if (removeSingleAttributes == null) {
                removeSingleAttributes = accessor.createPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_removeSingleAttributes",
                		accessor.deleteRowById("SYS2_DataPrototypeInSystemRef", "ID"));
			}
			removeSingleAttributes.setLong(1, m_dbId);
			// A failed delete is queued, but the commit below still runs for the rest of the
			// transaction.
			accessor.executeUpdate(removeSingleAttributes);
		} catch (TresosDBException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
        
        if (!hasTransaction) { accessor.commitTransaction(); }
    }
    catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
        if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
    }
    // The object is dropped from the cache and detached, and its id becomes -1. dbSave treats a
    // negative id as not yet saved, so a later save inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
	m_tresosDB = null;
	m_dbId = -1;
}

@Override
public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

//dataPrototype
private IApplicationDataPrototypeInSystemInstanceRef m_dataPrototype = null;

/**
 * Protected wrappers for the child link; the getter casts the link to the concrete class and loads
 * it on demand.
 */
protected void setDataPrototype_(IApplicationDataPrototypeInSystemInstanceRef dataPrototype) { setDataPrototype(dataPrototype); }

protected ApplicationDataPrototypeInSystemInstanceRef getDataPrototype_() {
	dbLoadDataPrototype(false);
	return (ApplicationDataPrototypeInSystemInstanceRef)m_dataPrototype;
}

@Override
public void setDataPrototype(IApplicationDataPrototypeInSystemInstanceRef dataPrototype) throws TresosDBException {
	// The link is loaded before the comparison, so the stored child is compared and not the
	// unloaded null.
	dbLoadDataPrototype(false);
	if (m_dataPrototype == dataPrototype) { return; }
	// The link is changed through the instance ref's own non-recursive setter and not by writing
	// m_dataPrototype directly. The null branch is reached only when m_dataPrototype is non-null,
	// because equal values returned earlier.
	checkSetDataPrototype(dataPrototype);
	//@formatter:off
	if (dataPrototype == null) { ((ApplicationDataPrototypeInSystemInstanceRef)m_dataPrototype).nonRecursiveSetDataPrototypeWithApplicationDataTypeInSystemRef(null); }
	else { ((ApplicationDataPrototypeInSystemInstanceRef)dataPrototype).nonRecursiveSetDataPrototypeWithApplicationDataTypeInSystemRef(this); }
	//@formatter:on
}

/**
 * Stores the link without calling back into the other side. The foreign key is written only for a
 * non-null child, so setting null makes no database write here.
 */
public void nonRecursiveSetDataPrototype(IApplicationDataPrototypeInSystemInstanceRef dataPrototype) throws TresosDBException {
	dbLoadDataPrototype(false);
	if (m_dataPrototype == dataPrototype) { return; }
	m_dataPrototype = dataPrototype;
	if (m_dataPrototype != null) {
		dbSetDataPrototype(m_dataPrototype);
	}
}

/**
 * Null always passes. A child that is already in a database must have a parent, since a root
 * entity cannot become a child, and both sides must not sit in two different databases.
 */
private void checkSetDataPrototype(IApplicationDataPrototypeInSystemInstanceRef dataPrototype) throws TresosDBException {
	if (dataPrototype == null) {  return; }
	IClassEntity parent = ((IClassEntity)dataPrototype).modelGetParent();
	if ((dataPrototype.dbGetTresosDB() != null) && (parent == null)) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); }
	if ((dbGetTresosDB() != null) && (dataPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != dataPrototype.dbGetTresosDB())) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

/**
 * Used by dbDelete to break the child link before the row is removed.
 */
protected void unsetAllDataPrototype() throws TresosDBException {
	setDataPrototype(null);
}

@Override
public IApplicationDataPrototypeInSystemInstanceRef getDataPrototype() throws TresosDBException {
	dbLoadDataPrototype(false);
	return m_dataPrototype;
}

@Override
public IApplicationDataPrototypeInSystemInstanceRef getValidDataPrototype() throws TresosDBException {
	// Unlike getDataPrototype, which may return null, this method throws when no child is linked.
	if (!isDataPrototypeValid()) { throw newInvalidQueryException("DataPrototype"); }
	return getDataPrototype();
}

@Override
public boolean isDataPrototypeValid() throws TresosDBException {
	dbLoadDataPrototype(false);
	return m_dataPrototype != null;
}

@Override
public boolean isDataPrototypeOptional() { return false; }

/**
 * By default both the child entity and its associations are saved.
 */
private void dbSetDataPrototype(IApplicationDataPrototypeInSystemInstanceRef dataPrototype) throws TresosDBException { dbSetDataPrototype(dataPrototype, DB_SAVE_BOTH); }

/**
 * Does nothing while this object is detached. Otherwise the child is saved first when it has no id
 * yet, or again when only associations are being saved, and then its row's foreign-key column is
 * set to this object's id.
 */
private void dbSetDataPrototype(IApplicationDataPrototypeInSystemInstanceRef dataPrototype, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            if (!dataPrototype.dbIsPersistent()) {
                ((IPersistentEntity)dataPrototype).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)dataPrototype).dbSave(m_tresosDB, ref);
            }
    
            // The child has an id here because the save above ran for any child that was not yet
            // persistent.
            long otherId = dataPrototype.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_dbSetDataPrototype");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_dbSetDataPrototype",
                    		accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"ApplicationDataPrototypeInSystemInstanceRef_DataPrototypeWithApplicationDataTypeInSystemRef_ID"}));
                }
                // Parameter 1 is the new foreign-key value, this id, and parameter 2 is the child
                // row's id used in the WHERE clause.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
}

/**
 * Fills m_dataPrototype for every cached instance of this type with one query, then marks
 * association 1 of the type as loaded. Later calls skip the query unless recurse forces a reload.
 * Does nothing on a detached object.
 */
protected void dbLoadDataPrototype(boolean recurse) {
    if (dbIsPersistent()) {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				// The list is empty, so the child objects are built by loading themselves rather
				// than from the columns of this query.
				List<String> dbLoadAttributesDataPrototype = Arrays.asList();

		        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_dbLoadDataPrototype");
		        try {
		            if (query == null) {
		                query = accessor.createPreparedStatement("DataPrototypeWithApplicationDataTypeInSystemRef_dbLoadDataPrototype", 
		                		accessor.createSelectRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef", "ID", null, "ApplicationDataPrototypeInSystemInstanceRef_DataPrototypeWithApplicationDataTypeInSystemRef_ID", dbLoadAttributesDataPrototype.toArray(new String[dbLoadAttributesDataPrototype.size()])));
		            }
		
		            // Each pair holds a child instance ref and the owner id read from the
		            // foreign-key column of its row.
		            List<Pair<Long, IApplicationDataPrototypeInSystemInstanceRef>> referencedIds = new ArrayList<>();
		            ApplicationDataPrototypeInSystemInstanceRef.dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesDataPrototype, recurse, referencedIds);
		            // Reset before the loop so this instance ends up with null when no child row
		            // refers to it.
		            m_dataPrototype = null;

		            boolean isDbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef = false;
		            for (Pair<Long, IApplicationDataPrototypeInSystemInstanceRef> referencedId : referencedIds) {
		            	long id = referencedId.getFirst().longValue();
			            IDataPrototypeWithApplicationDataTypeInSystemRef other = (IDataPrototypeWithApplicationDataTypeInSystemRef)cache.getEntity(dbGetType(), id);
			            // When an owner is not cached yet, all objects of this type are
			            // bulk-loaded once, guarded by the flag, and the lookup is retried; a
			            // second miss leaves that child unassigned.
			            if ((other == null) && !isDbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef) {
				            dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(m_tresosDB, false);
				            isDbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef = true;
				            other = (IDataPrototypeWithApplicationDataTypeInSystemRef)cache.getEntity(dbGetType(), id);
			            }
			            // The field is written directly on the owner to avoid the setter, which
			            // would load again and write the foreign key back.
			            if (other instanceof DataPrototypeWithApplicationDataTypeInSystemRef) {
			            	((DataPrototypeWithApplicationDataTypeInSystemRef)other).m_dataPrototype = referencedId.getLast();
			            }
		            }

					// Setting the flag after the loop means a query failure leaves it unset, so
					// the next access tries again.
					cache.setLoaded(dbGetType(), 1);
		        } catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        }
			}
		}
    }
}

/**
 * Writes the child's foreign key only when this object is persistent and a child is linked.
 */
protected void dbSaveDataPrototype(int ref) throws TresosDBException {
	if (dbIsPersistent() && (m_dataPrototype != null)) {
		dbSetDataPrototype(m_dataPrototype, ref);
	}
}

/**
 * Lists the entity types that can appear as ancestors of this entity in the model.
 */
public static List<Class<? extends IEntity>> getParentTypes() {
	return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataPrototypeTransformationProps.class, IISignal.class, IISignalGroup.class, ITransformationISignalProps.class);
}

@Override
public IClassEntity modelGetParent() {
	// The parent is the transformation props this object belongs to; it is null when the object is
	// not attached.
	IClassEntity parent = (IClassEntity)getDataPrototypeTransformationProps();
	if (parent != null) { return parent; }
	return null;
}

@Override
public boolean modelHasParent() { return modelGetParent() != null; }

//@formatter:off

@Override
public IClassEntity newInstance() { return new DataPrototypeWithApplicationDataTypeInSystemRef(); }

@Override
public String modelGetName(IClassEntity entity) {
	// Gives the child slot name only when the entity is the child currently linked; any other
	// entity gets null.
	if ((entity instanceof IApplicationDataPrototypeInSystemInstanceRef) && (getDataPrototype() == entity)) { return "dataPrototype"; }
	return null;
}

public boolean modelAcceptsChilds() { return true; }

/**
 * The name lists are built on first use and then cached in static fields, and callers get an
 * unmodifiable view.
 */
private static List<String> s_modelChildNames = null;

@Override
public List<String> modelGetChildNames() {
	if (s_modelChildNames == null) {
		List<String> modelChildNames = Arrays.asList("dataPrototype");
		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
	}
	return s_modelChildNames;
}

@Override
public List<IClassEntity> modelGetChilds() {
	// The list holds at most one entry, since the slot holds a single child, and is empty when no
	// child is linked.
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	IClassEntity dataPrototype = (IClassEntity)getDataPrototype();
	if (dataPrototype != null) { results.add(dataPrototype); }
	return results;
}

@Override
public List<IClassEntity> modelGetChilds(String name) {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	switch (name) {
		case "dataPrototype": {
			IClassEntity dataPrototype = (IClassEntity)getDataPrototype();
			if (dataPrototype != null) { results.add(dataPrototype); }
			break;
		}
		// Every child-slot method accepts only "dataPrototype" and throws CODE_INVALID_TYPE for
		// any other name.
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return results;
}

@Override
public void modelAddChild(String name, IClassEntity child) {
	switch (name) {
		case "dataPrototype": {
			if (!(child instanceof IApplicationDataPrototypeInSystemInstanceRef)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationDataPrototypeInSystemInstanceRef.class.getSimpleName()); }
			// Adding a child replaces the current one, because the slot takes a single value.
			setDataPrototype((IApplicationDataPrototypeInSystemInstanceRef)child);
			return;
		}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {
		case "dataPrototype": {
			if (!(child instanceof IApplicationDataPrototypeInSystemInstanceRef)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationDataPrototypeInSystemInstanceRef.class.getSimpleName()); }
			// Removal clears the slot whatever child was passed, once its type has been checked.
			setDataPrototype(null);
			return;
		}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public boolean modelIsSingleValueChild(String name) {
	switch (name) {
		case "dataPrototype": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public boolean modelIsChildAtpSplitable(String name) {
	switch (name) {
		case "dataPrototype": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public boolean modelIsChildOrdered(String name) {
	switch (name) {
		case "dataPrototype": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

public Class<?> modelGetChildType(String name) {
	switch (name) {
		case "dataPrototype": return IApplicationDataPrototypeInSystemInstanceRef.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

// This class has no references
@Override
public List<String> modelGetReferenceNames() { return Collections.emptyList(); }

public List<IClassEntity> modelGetReferences() {
	return new LinkedList<IClassEntity>();
}

@Override
public List<IClassEntity> modelGetReferences(String name) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
}

@Override
public boolean modelIsReferenceAtpSplitable(String name) {
	switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

@Override
public boolean modelIsReferenceAutosarOrig(String name) {
	switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

@Override
public boolean modelIsReferenceOrdered(String name) {
	switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

@Override
public void modelAddReference(String name, IClassEntity ref) {
	switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

@Override
public void modelRemoveReference(String name, IClassEntity ref) {
	switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

@Override
public boolean modelIsSingleValueReference(String name) {
	switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

public Class<?> modelGetReferenceType(String name) {
	switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

private static List<String> s_modelAttributeNames = null;

@Override
public List<String> modelGetAttributeNames() {
	if (s_modelAttributeNames == null) {
		List<String> modelAttributeNames = Arrays.asList("tagId");
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

@Override
public List<Object> modelGetAttribute(String name) {
	List<Object> results = new LinkedList<Object>();
	switch (name) {
		// The list is empty when tagId is not valid, and otherwise holds the single value.
		case "tagId": if (isTagIdValid()) { results.add(getTagId()); } break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return results;
}

public List<Object> modelGetAttributes() {
	List<Object> results = new LinkedList<Object>();
	if (isTagIdValid()) { results.add(getTagId()); }
	return results;
}

@Override
public void modelAddAttribute(String name, Object value) {
	switch (name) {
		// The value must be a Long; any other type fails the cast with a ClassCastException.
		case "tagId": setTagId((Long)value); return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

@Override
public void modelRemoveAttribute(String name, Object value) {
	switch (name) {
		// Removal marks tagId invalid whatever value is passed.
		case "tagId": setTagIdInvalid(); return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

@Override
public boolean modelIsSingleValueAttribute(String name) {
	switch (name) {
		case "tagId": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

public Class<?> modelGetAttributeType(String name) {
	switch (name) {
		// The attribute is reported as primitive long, while modelAddAttribute expects a boxed
		// Long.
		case "tagId": return long.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
//@formatter:on

@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	// Only an AbstractVerifier can check this entity. With recursion on it goes on into the linked
	// child; a null verifier or any other verifier only adds a status entry, and that happens only
	// when a status object is given.
	if (verifier instanceof AbstractVerifier) {
		super.verify(verifier, recursive, status);
		((AbstractVerifier)verifier).verifyDataPrototypeWithApplicationDataTypeInSystemRef(this, status);
// continue verification to references
		if (recursive && (getDataPrototype() != null)) { getDataPrototype().verify(verifier, true, status); }
	} else if (verifier == null) {
		if (status != null) { status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeWithApplicationDataTypeInSystemRef")); }
	} else if (status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeWithApplicationDataTypeInSystemRef")); }
}

//custom attributes
@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The custom attribute definitions are looked up by the factory's model type and this entity's
    // name; the method that follows looks up a single definition the same way.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataPrototypeWithApplicationDataTypeInSystemRef");
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataPrototypeWithApplicationDataTypeInSystemRef", attributeName);
}
}
