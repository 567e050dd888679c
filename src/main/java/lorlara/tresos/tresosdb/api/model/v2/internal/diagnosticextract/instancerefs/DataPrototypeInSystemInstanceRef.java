/*
 * Stores one instance reference to a data prototype in a system, together with its links to ports,
 * data prototypes, component prototypes, a root composition, and an owning service data mapping or
 * environmental data element condition. Links load lazily. The first access to a link kind runs
 * one join query for the whole class, copies the results into every cached instance, and marks a
 * numbered slot from 0 to 8 as loaded in the shared entity cache. Single links are columns of
 * DIA2_DataPrototypeInSystemInstanceRef, and the two multi-valued links are rows in REF2 link
 * tables. dbSave inserts the row and then the links; dbDelete removes the links first and the row
 * last.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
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
 * An instance is owned by either a service data mapping or an environmental data element
 * condition. modelGetParent checks only those two links, and clearing either of them deletes this
 * entity. All database work synchronizes on the shared DatabaseAccessor, so loads, link writes and
 * cache updates from different instances all wait on the same lock.
 */
public class DataPrototypeInSystemInstanceRef extends AbstractARObject implements IPersistentEntity,
		IDataPrototypeInSystemInstanceRef, IConstants, IModelElementNames {
	/**
	 * Constructor
	 */
	public DataPrototypeInSystemInstanceRef() {
		// do nothing
	}

	/**
	 * Returns the public interface as the entity type, while dbGetType returns the concrete class.
	 * The concrete class is what every cache lookup and loaded-slot flag in this file is keyed by.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDataPrototypeInSystemInstanceRef.class;
	}

	/**
	 * Serves as the key for every PersistentEntityCache call in this file: getEntity, addEntity,
	 * and isLoaded/setLoaded for slots 0 to 8.
	 */
	@Override
	public Class<?> dbGetType() {
		return DataPrototypeInSystemInstanceRef.class;
	}

	/**
	 * @deprecated
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public DataPrototypeInSystemInstanceRef (TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public DataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Takes the form the class loader uses when it has a column list. dbLoad receives the row
		// and the column list but only clears the cached custom attributes, so the id is the only
		// value taken from the row.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Internal method to set 'm_tresosDB' from this instance
	 * @param tresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the superclass runs only on a real
		// change. Both nonRecursiveSet methods call this, passing either the new owner's database
		// or null.
		if (m_tresosDB == tresosDB) { return; }

		super.dbSetTresosDB(tresosDB);
	}

	/**************************************************************************
	 * Static Class Methods
	 **************************************************************************/
	/**
	 * loads all known objects of class <DataPrototypeInSystemInstanceRef> form the database
	 * @param tresosDB
	 */
	public static LinkedHashSet<IDataPrototypeInSystemInstanceRef> dbClassLoadDataPrototypeInSystemInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {

		// Loads every row of the table, reusing a cached instance per id where one exists. With
		// recurse set, each returned instance then loads all nine of its link kinds.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached in the accessor under fixed string keys. The first caller
		// builds the statement and later callers, from any instance, reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement ("DataPrototypeInSystemInstanceRef_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataPrototypeInSystemInstanceRef_selectIds",
					accessor.createSelectIds("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, null));
		}

		return dbClassLoadDataPrototypeInSystemInstanceRef(tresosDB, selectIds, null, recurse);
	}

	public static IDataPrototypeInSystemInstanceRef dbClassLoadDataPrototypeInSystemInstanceRef (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Builds a select of the single row with the given id.
		PreparedStatement selectClassById = accessor.createPreparedStatement
				("DataPrototypeInSystemInstanceRef_selectClassById",
						accessor.createSelectRowById("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// If the id cannot be bound, the error is queued on the database and null is returned;
			// no exception reaches the caller.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDataPrototypeInSystemInstanceRef> loadedClasses = dbClassLoadDataPrototypeInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
		// The set keeps query order, so a match on the id is its first element. No match, or a
		// failed query, gives null.
		return (null != loadedClasses && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<IDataPrototypeInSystemInstanceRef> dbClassLoadDataPrototypeInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no list of referring ids, so no pairs are collected.
		return dbClassLoadDataPrototypeInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDataPrototypeInSystemInstanceRef> dbClassLoadDataPrototypeInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataPrototypeInSystemInstanceRef>> referingIds) {

		// Runs the statement and turns each row into a cached instance, in query order. If
		// referingIds is given, the statement's last column must hold the id of the entity that
		// refers to that row, and each instance is paired with that id so the caller can attach
		// it. Query errors are queued on the database rather than thrown, so the caller gets a
		// partial or empty set.
		LinkedHashSet<IDataPrototypeInSystemInstanceRef> classes = new LinkedHashSet<IDataPrototypeInSystemInstanceRef>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failing query ends the load with the empty set and a queued FAILED_SELECT
					// status.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// If executeQuery returns no result set, the empty set is returned without error.
				if (null == result) { return classes; }

				// The column count is fetched only when pairing is requested, and -1 marks that no
				// pairing takes place. Example: if a join returned five columns, columns is 5, and
				// getLong(5) gives the id of the referring entity for each row.
				int columns = (null != referingIds ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IDataPrototypeInSystemInstanceRef o = dbClassLoadCreateClassDataPrototypeInSystemInstanceRef(tresosDB, result, attributes);
					// A row whose id cannot be read comes back as null with its error already
					// queued. Such rows are skipped, so the loop continues with the next row.
					if (o == null) { continue; }
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataPrototypeInSystemInstanceRef>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Links load after all rows are cached and after the accessor block has ended, so each
			// instance's link queries can find the other instances in the cache.
			if (recurse) {
				for (IDataPrototypeInSystemInstanceRef o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			// An SQLException from reading metadata, rows or closing is queued. The set holds
			// whatever was added before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	private static IDataPrototypeInSystemInstanceRef dbClassLoadCreateClassDataPrototypeInSystemInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// The first column is always the id. The cache is checked first, so repeated loads
			// return the same object for the same id.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDataPrototypeInSystemInstanceRef o = (IDataPrototypeInSystemInstanceRef)accessor.getPersistentEntityCache().getEntity(DataPrototypeInSystemInstanceRef.class, id);
			// A new instance is built only on a cache miss. With no column list it loads by id;
			// otherwise it is given the row. It is then registered so that later lookups find it.
			if (o == null) {
				if (attributes == null) {
					o = new DataPrototypeInSystemInstanceRef(tresosDB, id);
				} else {
					o = new DataPrototypeInSystemInstanceRef (tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**************************************************************************
	 * Database Methods
	 **************************************************************************/
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no row and no column list. The two forms behave the same, because
		// dbLoad(ResultSet, List) reads neither argument.
		return dbLoad(null, null);
	}

	/**
	 * Resets the loaded data so that it is reloaded from the database when accessed
	 *
	 * @param result
	 * @param attributes
	 * @return
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// Both the id and the database must be set; otherwise the call throws
		// CODE_INVALID_PARAMETER. Link fields are left alone, since reloading them is governed by
		// the per-slot loaded flags in the cache. Only the custom attribute cache is dropped,
		// inside the accessor lock.
		if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
		if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// sets all members to signal that they should be reloaded when accessed
			m_customAttributes = null;
		}
		
		return true;
	}

	/**
	 * Loads all referenced entities from the database
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	  // Loads each link kind in a fixed order, with recurse false. A call whose slot is already
	  // marked loaded in the cache runs no query. The two owner links, service data mapping and
	  // environmental condition, are loaded at positions seven and nine.
	  dbLoadContextPort(false);
	  dbLoadContextDataPrototype(false);
	  dbLoadContextComponent(false);
	  dbLoadContextRootComposition(false);
	  dbLoadAutosarDataPrototype(false);
	  dbLoadApplicationCompositeElementDataPrototype(false);
	  dbLoadDiagnosticServiceDataMapping(false);
	  dbLoadRootDataPrototype(false);
	  dbLoadDiagnosticEnvDataElementCondition(false);
	}

	/**
	 * @throws TresosDBException
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Returns without doing anything unless this instance already has both a database and an
		// id. Otherwise it hands over to dbSave(TresosDB, int) with a null database, which means
		// the bound database is used.
		if (m_tresosDB == null || m_dbId < 0) { return; }

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @throws TresosDBException
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves into the given database, with both the row and the links requested. Passing null
		// means the bound database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 *
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB,
	 *      int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// prevent recursion
		if (m_dbLoop) { return; }

		// check parameters
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); }
		// refs must contain at least one bit of DB_SAVE_BOTH; otherwise the call throws
		// CODE_INVALID_PARAMETER.
		if ((refs & DB_SAVE_BOTH) == 0) { throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }
		// When a database is given and the entity already has an id, only refs == DB_SAVE_ASSOCIATIONS does anything.
		// A second save with refs 1 or 3 returns without touching the database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) { return; }

		// From here on, tresosDB is the target database. A null argument falls back to the bound
		// database, and a non-null argument binds this instance to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// modelGetParent loads both owner links, so this check sees the stored owner. An owner
		// bound to a different database makes the save throw before anything is written.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) { throw new TresosDBException(
				TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); }

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction started here is committed or rolled back here. When the caller
		// already has a transaction open, every write joins it, and the caller decides the
		// outcome.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS is the second pass that writes links after all rows exist. Each dbSave…
			// call skips links already recorded as written.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The link pass needs this row's id, so it throws CODE_STATE for an instance that
				// has not been saved. Single links update a column of this row, and the two
				// multi-valued links insert rows into their link tables.
				if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); }
				dbSaveContextPort(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  				dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  				dbSaveContextComponent(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  				dbSaveContextRootComposition(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  				dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  				dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  				dbSaveDiagnosticServiceDataMapping(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  				dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  				dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
			} else if (m_dbId < 0) {
				// We have to save this object, because it is not persistent

				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_insertSingleAttributes");
				try {
					// The insert names no columns, so the new row holds only its generated id.
					// Every link is written afterwards, either as an update of this row or as a
					// link-table row.
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement
								("DataPrototypeInSystemInstanceRef_insertSingleAttributes", accessor.createInsertRow("DIA2_DataPrototypeInSystemInstanceRef", null, new String[]{}));
					}

					// Exactly one affected row is expected. An early return here, or in the catch
					// below, leaves the transaction open, and the finally block then rolls back a
					// transaction this call started.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// Taking the generated id makes m_dbId non-negative, which the guards in
					// dbSave, dbLoad and dbDelete treat as the saved state.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are written once the row id is known, and before the instance
				// enters the cache.
				dbSaveCustomAttributes();

				// Add the entity to the cache
				accessor.getPersistentEntityCache().addEntity(this);

				// Saves the references of this object to the database
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Links are written in this call only if refs asks for them. A caller saving
					// many entities can save the rows first and run the DB_SAVE_ASSOCIATIONS pass
					// later, because each link write throws CODE_STATE for a target that has no
					// row yet.
					dbSaveContextPort(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  					dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  					dbSaveContextComponent(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  					dbSaveContextRootComposition(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  					dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  					dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  					dbSaveDiagnosticServiceDataMapping(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  					dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
  					dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS); // saves a link to this object if we do not have one
				}
			}

			if (!hasTransaction) {
				// The commit happens only if this call opened the transaction. A caller's
				// transaction stays open.
				accessor.commitTransaction();
			}

		} finally {
			// Reached on every exit. If this call opened a transaction that is still active
			// because of an early return or an exception, the transaction is rolled back so no
			// half-written row remains.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that has no row has nothing to delete, so the call returns without touching
		// links or the cache.
		if (!dbIsPersistent()) { return; }

		// unlink all references from this entity
		unsetAllContextPort();
  		// Links are removed first, each through its own unset path, while m_dbId still points at
  		// the row the links belong to.
  		unsetAllContextDataPrototype();
  		unsetAllContextComponent();
  		unsetAllContextRootComposition();
  		unsetAllAutosarDataPrototype();
  		unsetAllApplicationCompositeElementDataPrototype();
  		unsetAllRootDataPrototype();
  		// When a mapping is set, this call goes through
  		// nonRecursiveSetDiagnosticServiceDataMapping to dbUnsetDiagnosticServiceDataMapping and a
  		// nested dbDelete. The mapping field is already null by then, so the nested call deletes
  		// the row and clears m_dbId. The condition link on the next line follows the same path.
  		unsetAllDiagnosticServiceDataMapping();
  		unsetAllDiagnosticEnvDataElementCondition();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) { return; }
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// delete all members from the database
			try {
				// Deletes this entity's row by id. The link-table rows were already removed by the
				// unsetAll calls above.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement
							("DataPrototypeInSystemInstanceRef_removeSingleAttributes", accessor.deleteRowById("DIA2_DataPrototypeInSystemInstanceRef", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, not thrown, so the commit, the cache removal and the
				// detach below still run.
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

		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// Detaching returns the instance to the unsaved state. dbLoad now throws, dbSave() with no
		// argument returns at once, and dbSave with a database inserts a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**************************************************************************
	 * Members
	 **************************************************************************/
  private IPortPrototype m_contextPort = null;
  /**
   * The multi-valued link sets stay null until their dbLoad method runs. That method replaces null
   * with an empty set even on an unsaved instance, and unsetAll sets them back to null.
   */
  private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextDataPrototypes = null;
  private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;
  /**
   * A single link holds null both when it is unset and before its first load. For that reason,
   * every getter, setter and validity check calls the matching dbLoad method first.
   */
  private IRootSwCompositionPrototype m_contextRootComposition = null;
  private IAutosarDataPrototype m_autosarDataPrototype = null;
  private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;
  /**
   * These two are the owner links. modelGetParent returns whichever one is non-null, checking the
   * mapping first.
   */
  private IDiagnosticServiceDataMapping m_diagnosticServiceDataMapping = null;
  private IAutosarDataPrototype m_rootDataPrototype = null;
  private IDiagnosticEnvDataElementCondition m_diagnosticEnvDataElementCondition = null;

	/**************************************************************************
	 * Accessor
	 **************************************************************************/
	/**************************************************************************
	 * Reference Accessor
	 **************************************************************************/
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setContextPort(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype)
	 */
  protected void setContextPort_(IPortPrototype contextPort) {
    // The wrapper declares no exception. TresosDBException is unchecked, as modelAddChild shows by
    // throwing it without a throws clause, so errors from setContextPort still reach the caller.
    setContextPort(contextPort);
  }

	protected AbstractPortPrototype getContextPort_() {
    // Loads and prunes exactly like getContextPort, then casts to the concrete port class. The
    // cast throws ClassCastException if the stored port is some other IPortPrototype
    // implementation.
    dbLoadContextPort(false);
    checkContextPort();
		return (AbstractPortPrototype)m_contextPort;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setContextPort(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype)
	 */
	@Override
 	public void setContextPort(IPortPrototype contextPort) throws TresosDBException {
    // Loading first makes the identity check compare against the stored link rather than an
    // unloaded null. Setting the value that is already stored does nothing and writes nothing to
    // the database.
    dbLoadContextPort(false);
    if (m_contextPort == contextPort) { return; }
    checkSetContextPort(contextPort);

		// The old column value is cleared before the field changes, so dbUnsetContextPort still
		// sees the written flag that belongs to the old link.
		if (m_contextPort != null) {
			dbUnsetContextPort(m_contextPort);
		}

    m_contextPort = contextPort;

		// The new link is written only if this entity has a row. On an unsaved entity only the
		// field changes, and dbSave writes the column later.
		if (m_contextPort != null) {
			dbSetContextPort(m_contextPort);
		}
	}

	private void checkSetContextPort(IPortPrototype contextPort) throws TresosDBException {
		// Null clears the link and needs no check. A link is refused only when both sides are
		// bound to databases and those databases differ; an unbound side always passes.
		if (contextPort == null) { return; }
		if (dbGetTresosDB() != null && contextPort.dbGetTresosDB() != null
               && dbGetTresosDB() != contextPort.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setContextPort(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype)
	 */
	protected void unsetAllContextPort() throws TresosDBException {
    // Clears the link through the normal setter, so the column is nulled as well. dbDelete uses
    // this.
    setContextPort(null);
	}

	@Override
 	public IPortPrototype getContextPort() throws TresosDBException {
    // checkContextPort runs on every read. A port that is no longer persistent is dropped here,
    // which also writes NULL into the column.
    dbLoadContextPort(false);
    checkContextPort();

		return m_contextPort;
	}

	@Override
 	public IPortPrototype getValidContextPort() throws TresosDBException {
		// Throws the invalid-query exception instead of returning null when no persistent port is
		// linked.
		if (!isContextPortValid()) { throw newInvalidQueryException("ContextPort"); }
		return getContextPort();
	}

	@Override
 	public boolean isContextPortValid() throws TresosDBException {
    dbLoadContextPort(false);
    checkContextPort();

		return (m_contextPort != null);
	}

	@Override
 	public boolean isContextPortOptional() {
		// Always true: a missing context port is allowed.
		return true;
	}

	private void checkContextPort() throws TresosDBException {
    // Pruning happens only on a saved entity. It goes through the setter, so the field, the column
    // and the written flag are all cleared together.
    if (dbIsPersistent() && m_contextPort != null && !m_contextPort.dbIsPersistent()) {
			// element has been removed, reference has to be removed as well
      setContextPort(null);
		}
	}

	private void dbSetContextPort(IPortPrototype contextPort) throws TresosDBException {
    // Every ordinary write uses DB_SAVE_BOTH. The association pass of dbSave calls the
    // two-argument form directly.
    dbSetContextPort(contextPort, DB_SAVE_BOTH);
  }

  /**
   * True once the ContextPort column of this row holds the current port's id. While it is set,
   * later writes, such as the association pass of dbSave, skip the update. dbUnsetContextPort
   * clears it.
   */
  private boolean m_dbIsSetContextPort = false;
  private void dbSetContextPort(IPortPrototype contextPort, int ref) throws TresosDBException {
    // An unsaved entity writes nothing, and the link stays in memory until dbSave.
    if (!dbIsPersistent()) { return; }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // prohibit adding object that is not persistent
      if (!contextPort.dbIsPersistent()) {
        // A port without a row has no id to store, so the call throws CODE_STATE. This check runs
        // before the written flag, so it applies even when the link is already stored.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY (DataPrototypeInSystemInstanceRef.class.getSimpleName(), "contextPort", getNearestIdentifiableAsPath(), "IPortPrototype"));
      }

      if (m_dbIsSetContextPort) { return; }
      long otherId = contextPort.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetContextPort");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetContextPort", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_ContextPort_ID"}));
			}

        // The parameters are the new column value first and this row's id second, so the
        // ContextPort column is updated in the row whose ID matches.
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
        // The flag is set only after the update succeeds. A failure is queued and leaves the flag
        // false, so the next save tries again.
        m_dbIsSetContextPort = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

	private void dbUnsetContextPort (IPortPrototype contextPort) {
    // With no row, or no link written yet, there is nothing to clear in the database. Resetting
    // the flag keeps it in step with the field.
    if (!dbIsPersistent() || !m_dbIsSetContextPort) {
      m_dbIsSetContextPort = false;
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      // Uses the same statement key as dbSetContextPort, so the same update statement is used,
      // this time with NULL in place of an id.
      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetContextPort");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetContextPort", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_ContextPort_ID"}));
		}

        query.setNull(1, 4);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    
    // The flag is cleared even when the update failed, so a later set always writes the column
    // again.
    m_dbIsSetContextPort = false;
  }

	/**
	 * Loading runs per class, not per instance. One join fills in the port of every cached
	 * instance that has one, then marks slot 0 loaded. After that, calls with recurse false skip
	 * the query, and each instance keeps whatever value it has in memory.
	 */
	protected void dbLoadContextPort(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {

      // load if reload is demanded or not loaded before
      if (recurse || !cache.isLoaded(dbGetType(), 0)) {

        // These port columns are passed to the port loader together with the join, so the port
        // objects are built from the same query.
        List<String> dbLoadAttributesContextPort = Arrays.asList("category", "uuid", "shortName", "mayBeUnconnected");

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadContextPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement
                  ("DataPrototypeInSystemInstanceRef_dbLoadContextPort", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID",
                      "PortPrototype_Type", "DIA2_DataPrototypeInSystemInstanceRef", "ID", 
                      "DataPrototypeInSystemInstanceRef_ContextPort_ID", dbLoadAttributesContextPort.toArray(new String[dbLoadAttributesContextPort.size()])));
		}
          List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
          // Each pair holds the id of a referring instance, read from the last column of the join
          // row, and the port loaded for it.
          AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesContextPort, recurse, referencedIds);

          // Only this instance is reset. If the result names this instance, the loop sets its port
          // again; otherwise the port stays null.
          m_contextPort = null;
          boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
          // Example: the rows pair instance 10 with port P and instance 11 with port Q, and
          // instance 11 is not cached. The miss on 11 loads every instance of this class once,
          // after which 11 is found and gets Q. Later misses do not reload, because the flag is
          // already set.
          for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
            // load all if not already done when first object is not found
            if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
              dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
          isDbClassLoadDataPrototypeInSystemInstanceRef = true;
              other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
            }

            // if found add referenced, as reverse reference
            if (other instanceof DataPrototypeInSystemInstanceRef) {
              ((DataPrototypeInSystemInstanceRef)other).m_contextPort = referencedId.getLast();
              ((DataPrototypeInSystemInstanceRef)other).m_dbIsSetContextPort = true;
            }
          }

          // The slot is marked only after a successful query. On failure the error is queued, and
          // the next access runs the query again.
          cache.setLoaded (dbGetType(), 0);

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    } 
  }

	protected void dbSaveContextPort(int ref) throws TresosDBException {
    // The dbSave association pass calls this. For a link that is already written, the written flag
    // turns the call into a no-op.
    if (dbIsPersistent() && m_contextPort != null) { dbSetContextPort(m_contextPort, ref); }
	}

	/**
   * Replaces all context data prototypes by the given ones.
   */
	 protected void setContextDataPrototypes_(Set<IApplicationCompositeElementDataPrototype>contextDataPrototypes) {
    // Replaces the whole set. Each current entry is removed, which deletes its link row, and each
    // given target is then added in iteration order. A null argument leaves the set empty.
    Set<? extends IApplicationCompositeElementDataPrototype> entities = getContextDataPrototypes();
    if (entities != null) {
      // The loop walks a copy because getContextDataPrototypes returns a view of the same set that
      // removeContextDataPrototype changes. Walking the view directly would throw
      // ConcurrentModificationException.
      for (IApplicationCompositeElementDataPrototype entity : new ArrayList<IApplicationCompositeElementDataPrototype>(entities)) {
        removeContextDataPrototype(entity);
      }
    }
    if (contextDataPrototypes != null) {
      for (IApplicationCompositeElementDataPrototype entity : contextDataPrototypes) {
        addContextDataPrototype(entity);
      }
    }
   }

	 protected LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> getContextDataPrototypes_() {
    dbLoadContextDataPrototype(false);
    checkContextDataPrototype();
	// Unchecked cast through Object. The set holds interface-typed values, so a caller reading an
	// entry as the abstract class gets ClassCastException if that entry is another implementation.
	Object result = m_contextDataPrototypes;
	return (LinkedHashSet<AbstractApplicationCompositeElementDataPrototype>)result;		
	 }

	@Override
 	public void addContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException {
    // A null argument fails the assertion. A target already in the set is ignored, so no second
    // link row is inserted.
    Assert.assertNotNull("contextDataPrototype", contextDataPrototype);

    dbLoadContextDataPrototype(false);
    // dbLoadContextDataPrototype always leaves a non-null set, so contains works even on an
    // unsaved instance.
    if (m_contextDataPrototypes.contains(contextDataPrototype)) { return; }
    checkAddContextDataPrototype(contextDataPrototype);

    // The target enters the set first. dbSetContextDataPrototype then inserts the link row if this
    // entity is saved, and throws CODE_STATE for a target that has no row.
    m_contextDataPrototypes.add(contextDataPrototype);
    dbSetContextDataPrototype(contextDataPrototype);
  }

  private void checkAddContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException {
	  // The cross-database rule matches the single links: the call throws only when both sides are
	  // bound to databases and those databases differ.
	  if (dbGetTresosDB() != null && contextDataPrototype.dbGetTresosDB() != null
              && dbGetTresosDB() != contextDataPrototype.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
  }

	@Override
 	public void removeContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException {
    Assert.assertNotNull("contextDataPrototype", contextDataPrototype);

    dbLoadContextDataPrototype(false);
    // Removing a target that is not in the set does nothing.
    if (!m_contextDataPrototypes.contains(contextDataPrototype)) { return; }

    m_contextDataPrototypes.remove(contextDataPrototype);
    // Deletes the link row only if one is recorded as written for this target.
    dbUnsetContextDataPrototype(contextDataPrototype);
	 }

	protected void unsetAllContextDataPrototype() throws TresosDBException {
    // The field is set to null before the rows are deleted, so the next access reloads or
    // recreates the set. The saved reference lets the tracking set drop exactly these entries.
    Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes = m_contextDataPrototypes;
    m_contextDataPrototypes = null;
    dbUnsetContextDataPrototype(contextDataPrototypes);
  }

	@Override
 	public Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes() throws TresosDBException {
    dbLoadContextDataPrototype(false);
    checkContextDataPrototype();
    // Returns a read-only view, not a copy, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_contextDataPrototypes);
  }

  /**
   * Deleted targets are collected first and removed after the loop, because removing from the set
   * during iteration would fail.
   */
  private void checkContextDataPrototype() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IApplicationCompositeElementDataPrototype> unlinked = null;
      for (IApplicationCompositeElementDataPrototype contextDataPrototype : m_contextDataPrototypes) {
        // remove objects that are not persistent any longer
				if (!contextDataPrototype.dbIsPersistent()) {
          if (unlinked == null) {
            unlinked = new HashSet<IApplicationCompositeElementDataPrototype>();
          }
          unlinked.add(contextDataPrototype);
				}
			}

      if (unlinked != null) {
        m_contextDataPrototypes.removeAll(unlinked);
        // Removes this entity's dangling link rows with one statement keyed only by this entity's
        // id, built by deleteRowByExclusionSelect against the ID column of the target table. The
        // ids of the vanished targets are not needed.
        dbUnsetContextDataPrototypes_Dangling(unlinked);
			}
		}
	}

  @Override
 	public boolean isContextDataPrototypeOptional() {
		// Always true: an empty set of context data prototypes is allowed.
		return true;
	}

  private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException {
    dbSetContextDataPrototype(contextDataPrototype, DB_SAVE_BOTH);
  }

  /**
   * Holds the targets whose link row is known to exist. It stops the dbSave association pass from
   * inserting rows for targets added earlier, and the loader fills it alongside the set.
   */
  private HashSet<IApplicationCompositeElementDataPrototype> m_dbIsSetContextDataPrototypes = new HashSet<IApplicationCompositeElementDataPrototype>(
      4);

	private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype, int ref) throws TresosDBException {
    // An unsaved entity writes nothing. Otherwise the call inserts one link row (this id, target
    // id), unless the target is already tracked.
    if (!dbIsPersistent()) { return; }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // prohibit adding object that is not persistent
      if (!contextDataPrototype.dbIsPersistent()) {
        // A target without a row has no id to store, so the call throws CODE_STATE before any
        // insert.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY (DataPrototypeInSystemInstanceRef.class.getSimpleName(), "contextDataPrototype", getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
    }
    
      if (m_dbIsSetContextDataPrototypes.contains(contextDataPrototype)) { return; }
      long otherId = contextDataPrototype.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetContextDataPrototype");
    try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetContextDataPrototype", accessor.createInsertRow
            ("REF2_DataPrototypeInSystemInstanceRef_contextDataPrototype", null, new String[]{"ID", "DataPrototypeInSystemInstanceRef_ContextDataPrototype_ID"}));
        }

        query.setLong(1, m_dbId);
      query.setLong(2, otherId);

      dbExecuteUpdate(query);
        // The target is tracked only after a successful insert. A queued failure leaves it
        // untracked, so a later save inserts it again.
        m_dbIsSetContextDataPrototypes.add(contextDataPrototype);
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
  }

  private void dbUnsetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) {
    // If either side is unsaved, or no row was recorded, there is no row to delete by this pair of
    // ids, so only the tracking entry is dropped.
    if (!dbIsPersistent() || !contextDataPrototype.dbIsPersistent() || !m_dbIsSetContextDataPrototypes.contains(contextDataPrototype)) {
      m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbUnSetContextDataPrototype");
    try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbUnSetContextDataPrototype", accessor.deleteRowById2
            ("REF2_DataPrototypeInSystemInstanceRef_contextDataPrototype", "ID", "DataPrototypeInSystemInstanceRef_ContextDataPrototype_ID"));
        }

        // The delete matches both this id and the target id, so the link rows of other targets
        // stay.
        query.setLong(1, m_dbId);
      query.setLong(2, contextDataPrototype.dbGetId());

      dbExecuteUpdate(query);
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
    
      m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
  }

  /**
   * Remove connection between contextDataPrototype and this, where contextDataPrototype is not persistent any longer
   */
  private void dbUnsetContextDataPrototypes_Dangling(Set<IApplicationCompositeElementDataPrototype> unlinked) {
    if (dbIsPersistent()) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbUnSetContextDataPrototypes_Dangling");
      try {
          if (query == null) {
            query = accessor.createPreparedStatement
                  ("DataPrototypeInSystemInstanceRef_dbUnSetContextDataPrototypes_Dangling", accessor.deleteRowByExclusionSelect
              ("REF2_DataPrototypeInSystemInstanceRef_contextDataPrototype", "ID", "DataPrototypeInSystemInstanceRef_ContextDataPrototype_ID", "SWC2_ApplicationCompositeElementDataPrototype", "ID"));
          }

          query.setLong(1, m_dbId);

        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    }

    // Tracking entries for the pruned targets are dropped even if the delete failed.
    m_dbIsSetContextDataPrototypes.removeAll(unlinked);
  }

  private void dbUnsetContextDataPrototype(Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes) {
    // Deletes every link row of this entity with one statement keyed by its id, without needing
    // the individual targets.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbUnSetAllContextDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement
                  ("DataPrototypeInSystemInstanceRef_dbUnSetAllContextDataPrototype", accessor.deleteRowById("REF2_DataPrototypeInSystemInstanceRef_contextDataPrototype", "ID"));
    }

          query.setLong(1, m_dbId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Only the entries that were in the given set are removed from tracking. A null set removes
    // none.
    if (contextDataPrototypes != null) {
      for (IApplicationCompositeElementDataPrototype contextDataPrototype : contextDataPrototypes) {
        m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
      }
    }
  }

	/**
	 * Slot 1 marks the class-wide load of this link table. With the slot set and recurse false,
	 * the call only makes sure the set exists. With recurse true, this instance's set is dropped
	 * and rebuilt by the query, while other instances keep their entries and gain any rows
	 * returned for them.
	 */
	protected void dbLoadContextDataPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // this list was loaded before
        if (cache.isLoaded(dbGetType(), 1)) {
          // if second level is not deeper needed return, otherwise delete eventually childs for reloading below
          if (!recurse) {
            if (m_contextDataPrototypes == null) {
              m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
            }
            return;
          } else {
            // maybe delete referenced before, they are reloaded below
            m_contextDataPrototypes = null;
          }
        }

        // These target columns are handed to the target loader together with the join.
        List<String> dbLoadAttributesContextDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadContextDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement
                  ("DataPrototypeInSystemInstanceRef_dbLoadContextDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID",
                      "ApplicationCompositeElementDataPrototype_Type", "REF2_DataPrototypeInSystemInstanceRef_contextDataPrototype", "ID", 
                      "DataPrototypeInSystemInstanceRef_ContextDataPrototype_ID", dbLoadAttributesContextDataPrototype.toArray(new String[dbLoadAttributesContextDataPrototype.size()])));
    }
          List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
          AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesContextDataPrototype, recurse, referencedIds);

          boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
          // Example: link rows (10, A), (10, B) and (11, A) give instance 10 the set {A, B} in row
          // order and instance 11 the set {A}. Each target is also marked as written, so dbSave
          // does not insert those rows again.
          for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
            // load all if not already done when first object is not found
            if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
              dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
          isDbClassLoadDataPrototypeInSystemInstanceRef = true;
              other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
            }

            // if found add referenced, as reverse reference
            if (other != null) {
              if (((DataPrototypeInSystemInstanceRef)other).m_contextDataPrototypes == null) {
                ((DataPrototypeInSystemInstanceRef)other).m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
              }
              ((DataPrototypeInSystemInstanceRef)other).m_contextDataPrototypes.add(referencedId.getLast());
              ((DataPrototypeInSystemInstanceRef)other).m_dbIsSetContextDataPrototypes.add(referencedId.getLast());
      }
    }

          cache.setLoaded (dbGetType(), 1);

        } catch (TresosDBException e) {
          // A failure is queued and the slot stays unmarked, so the next access tries again. The
          // set is still made non-null below.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  }
      }
    }

    // listArrays should never be null, singleArrays can be null if select did not retrieve one
    if (m_contextDataPrototypes == null) {
      m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
    }

  }

	/**
	 * On a saved entity, inserts a link row for each target that is not yet tracked, in set order.
	 * A null set, as left by unsetAll, is replaced by an empty set instead.
	 */
	protected void dbSaveContextDataPrototype(int ref) throws TresosDBException {
  if (dbIsPersistent()) {
      if (m_contextDataPrototypes != null) {
        for (IApplicationCompositeElementDataPrototype o : m_contextDataPrototypes) {
        dbSetContextDataPrototype(o, ref);
      }
    } else {
        m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
      }
    }
  }

	/**
   * Replaces all context components by the given ones.
   */
	 protected void setContextComponents_(Set<ISwComponentPrototype>contextComponents) {
    // Uses the same replacement scheme as the context data prototypes: remove through a copied
    // list, then add the given components in iteration order. A null argument leaves no
    // components.
    Set<? extends ISwComponentPrototype> entities = getContextComponents();
    if (entities != null) {
      for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
        removeContextComponent(entity);
      }
    }
    if (contextComponents != null) {
      for (ISwComponentPrototype entity : contextComponents) {
        addContextComponent(entity);
      }
    }
   }

	 protected LinkedHashSet<SwComponentPrototype> getContextComponents_() {
    dbLoadContextComponent(false);
    checkContextComponent();
	Object result = m_contextComponents;
	// Unchecked cast. An entry is checked only when it is read as SwComponentPrototype.
	return (LinkedHashSet<SwComponentPrototype>)result;		
	 }

	@Override
 	public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
    // A null argument fails the assertion. A component already in the set is ignored.
    Assert.assertNotNull("contextComponent", contextComponent);

    dbLoadContextComponent(false);
    if (m_contextComponents.contains(contextComponent)) { return; }
    checkAddContextComponent(contextComponent);

    m_contextComponents.add(contextComponent);
    // The link-table row is inserted only if this entity is saved. On an unsaved entity the
    // component stays in memory until dbSave.
    dbSetContextComponent(contextComponent);
  }

  private void checkAddContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
	  // The call throws only when both sides are bound to databases and those databases differ.
	  if (dbGetTresosDB() != null && contextComponent.dbGetTresosDB() != null
              && dbGetTresosDB() != contextComponent.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
  }

	@Override
 	public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
    Assert.assertNotNull("contextComponent", contextComponent);

    dbLoadContextComponent(false);
    // Removing a component that is not in the set does nothing; otherwise its tracked link row is
    // deleted.
    if (!m_contextComponents.contains(contextComponent)) { return; }

    m_contextComponents.remove(contextComponent);
    dbUnsetContextComponent(contextComponent);
	 }

	protected void unsetAllContextComponent() throws TresosDBException {
    Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
    // Set to null first so the next access reloads or recreates the set. Then every link row of
    // this id is deleted.
    m_contextComponents = null;
    dbUnsetContextComponent(contextComponents);
  }

	@Override
 	public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException {
    dbLoadContextComponent(false);
    checkContextComponent();
    // Returns a read-only view of the live set after loading and pruning.
    return Collections.unmodifiableSet(m_contextComponents);
  }

  private void checkContextComponent() throws TresosDBException {
    // Pruning runs only on a saved entity. Components that are no longer persistent are collected
    // during the loop and removed after it.
    if (dbIsPersistent()) {
      Set<ISwComponentPrototype> unlinked = null;
      for (ISwComponentPrototype contextComponent : m_contextComponents) {
        // remove objects that are not persistent any longer
				if (!contextComponent.dbIsPersistent()) {
          if (unlinked == null) {
            unlinked = new HashSet<ISwComponentPrototype>();
          }
          unlinked.add(contextComponent);
				}
			}

      if (unlinked != null) {
        m_contextComponents.removeAll(unlinked);
        // One statement keyed by this entity's id removes the link rows left behind by the pruned
        // components.
        dbUnsetContextComponents_Dangling(unlinked);
			}
		}
	}

  @Override
 	public boolean isContextComponentOptional() {
		// Always true: an empty set of context components is allowed.
		return true;
	}

  private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
    dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
  }

  /**
   * Holds the components whose link row is known to exist, so each pair is inserted at most once
   * while it stays tracked.
   */
  private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<ISwComponentPrototype>(
      4);

	private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return; }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // prohibit adding object that is not persistent
      if (!contextComponent.dbIsPersistent()) {
        // A component without a row cannot be linked, so the call throws CODE_STATE before the
        // tracking check.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY (DataPrototypeInSystemInstanceRef.class.getSimpleName(), "contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
    }
    
      // A component that is already tracked is skipped, so the dbSave association pass does not
      // insert a second row.
      if (m_dbIsSetContextComponents.contains(contextComponent)) { return; }
      long otherId = contextComponent.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetContextComponent");
    try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetContextComponent", accessor.createInsertRow
            ("REF2_DataPrototypeInSystemInstanceRef_contextComponent", null, new String[]{"ID", "DataPrototypeInSystemInstanceRef_ContextComponent_ID"}));
    }

        query.setLong(1, m_dbId);
      query.setLong(2, otherId);

      dbExecuteUpdate(query);
        // The component is tracked only after a successful insert, so a queued failure is retried
        // on the next save.
        m_dbIsSetContextComponents.add(contextComponent);
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
  }

  private void dbUnsetContextComponent(ISwComponentPrototype contextComponent) {
    // If either side is unsaved, or no row was recorded, only the tracking entry is dropped.
    if (!dbIsPersistent() || !contextComponent.dbIsPersistent() || !m_dbIsSetContextComponents.contains(contextComponent)) {
      m_dbIsSetContextComponents.remove(contextComponent);
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbUnSetContextComponent");
    try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbUnSetContextComponent", accessor.deleteRowById2
            ("REF2_DataPrototypeInSystemInstanceRef_contextComponent", "ID", "DataPrototypeInSystemInstanceRef_ContextComponent_ID"));
        }

        // The delete is keyed by both ids, so only this pair's row is removed.
        query.setLong(1, m_dbId);
      query.setLong(2, contextComponent.dbGetId());

      dbExecuteUpdate(query);
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
    
      m_dbIsSetContextComponents.remove(contextComponent);
  }

  /**
   * Remove connection between contextComponent and this, where contextComponent is not persistent any longer
   */
  private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> unlinked) {
    if (dbIsPersistent()) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling");
      try {
          if (query == null) {
            query = accessor.createPreparedStatement
                  ("DataPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling", accessor.deleteRowByExclusionSelect
              ("REF2_DataPrototypeInSystemInstanceRef_contextComponent", "ID", "DataPrototypeInSystemInstanceRef_ContextComponent_ID", "SWC2_SwComponentPrototype", "ID"));
          }

          query.setLong(1, m_dbId);

        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    }

    // Tracking is cleared for the pruned components even when the delete failed.
    m_dbIsSetContextComponents.removeAll(unlinked);
  }

  private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbUnSetAllContextComponent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement
                  ("DataPrototypeInSystemInstanceRef_dbUnSetAllContextComponent", accessor.deleteRowById("REF2_DataPrototypeInSystemInstanceRef_contextComponent", "ID"));
    }

          // Removes all of this entity's component link rows at once.
          query.setLong(1, m_dbId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Only the components from the passed set are removed from tracking.
    if (contextComponents != null) {
      for (ISwComponentPrototype contextComponent : contextComponents) {
        m_dbIsSetContextComponents.remove(contextComponent);
      }
    }
  }

	/**
	 * Slot 2. The join passes null where the data prototype loaders name a type column. Otherwise
	 * it follows the same class-wide scheme: with recurse false and the slot set, the call only
	 * ensures a non-null set.
	 */
	protected void dbLoadContextComponent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // this list was loaded before
        if (cache.isLoaded(dbGetType(), 2)) {
          // if second level is not deeper needed return, otherwise delete eventually childs for reloading below
          if (!recurse) {
            if (m_contextComponents == null) {
              m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
            }
            return;
          } else {
            // maybe delete referenced before, they are reloaded below
            m_contextComponents = null;
          }
        }

        // These component columns are handed to the component loader.
        List<String> dbLoadAttributesContextComponent = Arrays.asList("category", "uuid", "shortName");

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadContextComponent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement
                  ("DataPrototypeInSystemInstanceRef_dbLoadContextComponent", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID",
                      null, "REF2_DataPrototypeInSystemInstanceRef_contextComponent", "ID", 
                      "DataPrototypeInSystemInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));
    }
          List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
          SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);

          boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
          // Each pair adds one component to the set of its referring instance and marks it as
          // written. A cache miss triggers a single load of all instances of this class.
          for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
            // load all if not already done when first object is not found
            if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
              dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
          isDbClassLoadDataPrototypeInSystemInstanceRef = true;
              other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
            }

            // if found add referenced, as reverse reference
            if (other != null) {
              if (((DataPrototypeInSystemInstanceRef)other).m_contextComponents == null) {
                ((DataPrototypeInSystemInstanceRef)other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
              }
              ((DataPrototypeInSystemInstanceRef)other).m_contextComponents.add(referencedId.getLast());
              ((DataPrototypeInSystemInstanceRef)other).m_dbIsSetContextComponents.add(referencedId.getLast());
      }
    }

          cache.setLoaded (dbGetType(), 2);

        } catch (TresosDBException e) {
          // A failure is queued and slot 2 stays unmarked, so the load runs again on the next
          // access.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  }
      }
    }

    // listArrays should never be null, singleArrays can be null if select did not retrieve one
    if (m_contextComponents == null) {
      m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
    }

  }

	/**
	 * On a saved entity, inserts a row for each component not yet tracked. A null set is replaced
	 * by an empty one.
	 */
	protected void dbSaveContextComponent(int ref) throws TresosDBException {
  if (dbIsPersistent()) {
      if (m_contextComponents != null) {
        for (ISwComponentPrototype o : m_contextComponents) {
        dbSetContextComponent(o, ref);
      }
    } else {
        m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
      }
    }
  }

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setContextRootComposition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype)
	 */
  protected void setContextRootComposition_(IRootSwCompositionPrototype contextRootComposition) {
    // Declares no exception; the unchecked TresosDBException still propagates from the setter.
    setContextRootComposition(contextRootComposition);
  }

	protected RootSwCompositionPrototype getContextRootComposition_() {
    // The cast throws ClassCastException if the stored value is not the concrete
    // RootSwCompositionPrototype.
    dbLoadContextRootComposition(false);
    checkContextRootComposition();
		return (RootSwCompositionPrototype)m_contextRootComposition;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setContextRootComposition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype)
	 */
	@Override
 	public void setContextRootComposition(IRootSwCompositionPrototype contextRootComposition) throws TresosDBException {
    // Loading first gives the identity check the stored value, so setting the same composition
    // again does nothing.
    dbLoadContextRootComposition(false);
    if (m_contextRootComposition == contextRootComposition) { return; }
    checkSetContextRootComposition(contextRootComposition);

		// The old column value is cleared before the field changes, while the written flag still
		// describes the old link.
		if (m_contextRootComposition != null) {
			dbUnsetContextRootComposition(m_contextRootComposition);
		}

    m_contextRootComposition = contextRootComposition;

		// The column is written only for a saved entity. On an unsaved one the field alone
		// changes.
		if (m_contextRootComposition != null) {
			dbSetContextRootComposition(m_contextRootComposition);
		}
	}

	private void checkSetContextRootComposition(IRootSwCompositionPrototype contextRootComposition) throws TresosDBException {
		// Null passes. A composition bound to a different database than this entity is refused.
		if (contextRootComposition == null) { return; }
		if (dbGetTresosDB() != null && contextRootComposition.dbGetTresosDB() != null
               && dbGetTresosDB() != contextRootComposition.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setContextRootComposition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype)
	 */
	protected void unsetAllContextRootComposition() throws TresosDBException {
    setContextRootComposition(null);
	}

	@Override
 	public IRootSwCompositionPrototype getContextRootComposition() throws TresosDBException {
    dbLoadContextRootComposition(false);
    // Reading prunes a composition that is no longer persistent, which also nulls the column.
    checkContextRootComposition();

		return m_contextRootComposition;
	}

	@Override
 	public IRootSwCompositionPrototype getValidContextRootComposition() throws TresosDBException {
		// Throws the invalid-query exception when no persistent composition is linked.
		if (!isContextRootCompositionValid()) { throw newInvalidQueryException("ContextRootComposition"); }
		return getContextRootComposition();
	}

	@Override
 	public boolean isContextRootCompositionValid() throws TresosDBException {
    dbLoadContextRootComposition(false);
    checkContextRootComposition();

		return (m_contextRootComposition != null);
	}

	@Override
 	public boolean isContextRootCompositionOptional() {
		// Always true: a missing context root composition is allowed.
		return true;
	}

	private void checkContextRootComposition() throws TresosDBException {
    // Pruning only on a saved entity, through the setter, so the field, the column and the flag
    // change together.
    if (dbIsPersistent() && m_contextRootComposition != null && !m_contextRootComposition.dbIsPersistent()) {
			// element has been removed, reference has to be removed as well
      setContextRootComposition(null);
		}
	}

	private void dbSetContextRootComposition(IRootSwCompositionPrototype contextRootComposition) throws TresosDBException {
    dbSetContextRootComposition(contextRootComposition, DB_SAVE_BOTH);
  }

  /**
   * True once the ContextRootComposition column holds the current composition's id. Repeated
   * writes skip the update while it is set.
   */
  private boolean m_dbIsSetContextRootComposition = false;
  private void dbSetContextRootComposition(IRootSwCompositionPrototype contextRootComposition, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return; }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // prohibit adding object that is not persistent
      if (!contextRootComposition.dbIsPersistent()) {
        // A composition without a row has no id to store, so the call throws CODE_STATE.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY (DataPrototypeInSystemInstanceRef.class.getSimpleName(), "contextRootComposition", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
      }

      if (m_dbIsSetContextRootComposition) { return; }
      long otherId = contextRootComposition.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetContextRootComposition");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetContextRootComposition", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_ContextRootComposition_ID"}));
			}

        // The parameters are the new composition id, then this row's id.
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
        // The flag is set only after a successful update, so a failed write is tried again on the
        // next save.
        m_dbIsSetContextRootComposition = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

	private void dbUnsetContextRootComposition (IRootSwCompositionPrototype contextRootComposition) {
    // With no row, or nothing written yet, only the flag is reset.
    if (!dbIsPersistent() || !m_dbIsSetContextRootComposition) {
      m_dbIsSetContextRootComposition = false;
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      // Reuses the set statement, binding NULL to clear the column.
      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetContextRootComposition");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetContextRootComposition", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_ContextRootComposition_ID"}));
		}

        query.setNull(1, 4);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    
    // The flag is cleared even if the update failed.
    m_dbIsSetContextRootComposition = false;
  }

	/**
	 * Slot 3. One join over SYS2_RootSwCompositionPrototype fills in the composition of every
	 * cached instance that has one. Later calls with recurse false do not query.
	 */
	protected void dbLoadContextRootComposition(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // load if reload is demanded or not loaded before
        if (recurse || !cache.isLoaded(dbGetType(), 3)) {

          List<String> dbLoadAttributesContextRootComposition = Arrays.asList("category", "uuid", "shortName");

          PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadContextRootComposition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement
                    ("DataPrototypeInSystemInstanceRef_dbLoadContextRootComposition", accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID",
                        null, "DIA2_DataPrototypeInSystemInstanceRef", "ID", 
                        "DataPrototypeInSystemInstanceRef_ContextRootComposition_ID", dbLoadAttributesContextRootComposition.toArray(new String[dbLoadAttributesContextRootComposition.size()])));
			}
            List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
            RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextRootComposition, recurse, referencedIds);

            // Only this instance is reset. It gets its composition back if the result names it.
            m_contextRootComposition = null;
            boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
            for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
              // load all if not already done when first object is not found
              if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
                // The first cache miss loads every instance of this class once; later misses do
                // not reload.
                dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
          isDbClassLoadDataPrototypeInSystemInstanceRef = true;
                other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
              }

              // if found add referenced, as reverse reference
              if (other instanceof DataPrototypeInSystemInstanceRef) {
                ((DataPrototypeInSystemInstanceRef)other).m_contextRootComposition = referencedId.getLast();
                ((DataPrototypeInSystemInstanceRef)other).m_dbIsSetContextRootComposition = true;
              }
            }

            // Marked only after success; a failure is queued and the query runs again on the next
            // access.
            cache.setLoaded (dbGetType(), 3);

          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      } 
    }

  }

	protected void dbSaveContextRootComposition(int ref) throws TresosDBException {
    // The association pass calls this. A composition that is already written is skipped through
    // the flag.
    if (dbIsPersistent() && m_contextRootComposition != null) { dbSetContextRootComposition(m_contextRootComposition, ref); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setAutosarDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)
	 */
  protected void setAutosarDataPrototype_(IAutosarDataPrototype autosarDataPrototype) {
    // Declares no exception; the unchecked TresosDBException still propagates.
    setAutosarDataPrototype(autosarDataPrototype);
  }

	protected AbstractAutosarDataPrototype getAutosarDataPrototype_() {
    dbLoadAutosarDataPrototype(false);
    checkAutosarDataPrototype();
		// The cast throws ClassCastException for an IAutosarDataPrototype that is not
		// AbstractAutosarDataPrototype.
		return (AbstractAutosarDataPrototype)m_autosarDataPrototype;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setAutosarDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)
	 */
	@Override
 	public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
    // Loads before comparing, so setting the same prototype again writes nothing.
    dbLoadAutosarDataPrototype(false);
    if (m_autosarDataPrototype == autosarDataPrototype) { return; }
    checkSetAutosarDataPrototype(autosarDataPrototype);

		// The old link is cleared while its written flag is still valid, then the new one is
		// written if this entity is saved.
		if (m_autosarDataPrototype != null) {
			dbUnsetAutosarDataPrototype(m_autosarDataPrototype);
		}

    m_autosarDataPrototype = autosarDataPrototype;

		if (m_autosarDataPrototype != null) {
			dbSetAutosarDataPrototype(m_autosarDataPrototype);
		}
	}

	private void checkSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
		if (autosarDataPrototype == null) { return; }
		// The prototype is refused only when both sides are bound to databases and those databases
		// differ.
		if (dbGetTresosDB() != null && autosarDataPrototype.dbGetTresosDB() != null
               && dbGetTresosDB() != autosarDataPrototype.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setAutosarDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)
	 */
	protected void unsetAllAutosarDataPrototype() throws TresosDBException {
    setAutosarDataPrototype(null);
	}

	@Override
 	public IAutosarDataPrototype getAutosarDataPrototype() throws TresosDBException {
    // Prunes a deleted prototype before returning it.
    dbLoadAutosarDataPrototype(false);
    checkAutosarDataPrototype();

		return m_autosarDataPrototype;
	}

	@Override
 	public IAutosarDataPrototype getValidAutosarDataPrototype() throws TresosDBException {
		// Throws the invalid-query exception instead of returning null.
		if (!isAutosarDataPrototypeValid()) { throw newInvalidQueryException("AutosarDataPrototype"); }
		return getAutosarDataPrototype();
	}

	@Override
 	public boolean isAutosarDataPrototypeValid() throws TresosDBException {
    dbLoadAutosarDataPrototype(false);
    checkAutosarDataPrototype();

		return (m_autosarDataPrototype != null);
	}

	@Override
 	public boolean isAutosarDataPrototypeOptional() {
		// Always true: a missing AUTOSAR data prototype is allowed.
		return true;
	}

	private void checkAutosarDataPrototype() throws TresosDBException {
    // Pruning on a saved entity goes through the setter, so the column is nulled too.
    if (dbIsPersistent() && m_autosarDataPrototype != null && !m_autosarDataPrototype.dbIsPersistent()) {
			// element has been removed, reference has to be removed as well
      setAutosarDataPrototype(null);
		}
	}

	private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
    dbSetAutosarDataPrototype(autosarDataPrototype, DB_SAVE_BOTH);
  }

  /**
   * Guards the AutosarDataPrototype column. Once it is written, repeated writes skip the update
   * until an unset resets the flag.
   */
  private boolean m_dbIsSetAutosarDataPrototype = false;
  private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return; }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // prohibit adding object that is not persistent
      if (!autosarDataPrototype.dbIsPersistent()) {
        // A prototype without a row has no id to store, so the call throws CODE_STATE.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY (DataPrototypeInSystemInstanceRef.class.getSimpleName(), "autosarDataPrototype", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
      }

      if (m_dbIsSetAutosarDataPrototype) { return; }
      long otherId = autosarDataPrototype.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetAutosarDataPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetAutosarDataPrototype", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID"}));
			}

        // Stores the prototype id in this row's column.
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
        // The flag is set only after the update succeeds.
        m_dbIsSetAutosarDataPrototype = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

	private void dbUnsetAutosarDataPrototype (IAutosarDataPrototype autosarDataPrototype) {
    // With no row, or nothing written yet, only the flag is reset.
    if (!dbIsPersistent() || !m_dbIsSetAutosarDataPrototype) {
      m_dbIsSetAutosarDataPrototype = false;
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetAutosarDataPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetAutosarDataPrototype", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID"}));
		}

        // Binds NULL to clear the column through the shared set statement.
        query.setNull(1, 4);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    
    m_dbIsSetAutosarDataPrototype = false;
  }

	/**
	 * Slot 4. Joins SWC2_AutosarDataPrototype on this table's AutosarDataPrototype column and
	 * distributes the results to every cached instance. Slot 7 joins the same table through a
	 * different column.
	 */
	protected void dbLoadAutosarDataPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // load if reload is demanded or not loaded before
        if (recurse || !cache.isLoaded(dbGetType(), 4)) {

          List<String> dbLoadAttributesAutosarDataPrototype = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");

          PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadAutosarDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement
                    ("DataPrototypeInSystemInstanceRef_dbLoadAutosarDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID",
                        "AutosarDataPrototype_Type", "DIA2_DataPrototypeInSystemInstanceRef", "ID", 
                        "DataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID", dbLoadAttributesAutosarDataPrototype.toArray(new String[dbLoadAttributesAutosarDataPrototype.size()])));
			}
            List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
            AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesAutosarDataPrototype, recurse, referencedIds);

            // Only this instance is reset, and it is filled again if the result names it.
            m_autosarDataPrototype = null;
            boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
            for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
              // load all if not already done when first object is not found
              if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
                dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
          isDbClassLoadDataPrototypeInSystemInstanceRef = true;
                other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
              }

              // if found add referenced, as reverse reference
              if (other instanceof DataPrototypeInSystemInstanceRef) {
                ((DataPrototypeInSystemInstanceRef)other).m_autosarDataPrototype = referencedId.getLast();
                ((DataPrototypeInSystemInstanceRef)other).m_dbIsSetAutosarDataPrototype = true;
              }
            }

            // Marked only on success, so a failed load is retried.
            cache.setLoaded (dbGetType(), 4);

          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      } 
    }

  }

	protected void dbSaveAutosarDataPrototype(int ref) throws TresosDBException {
    // Writes the column in the association pass unless the flag shows it is already written.
    if (dbIsPersistent() && m_autosarDataPrototype != null) { dbSetAutosarDataPrototype(m_autosarDataPrototype, ref); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setApplicationCompositeElementDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype)
	 */
  protected void setApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
    // Declares no exception; the unchecked TresosDBException still propagates.
    setApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
  }

	protected AbstractApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype_() {
    dbLoadApplicationCompositeElementDataPrototype(false);
    checkApplicationCompositeElementDataPrototype();
		// The cast throws ClassCastException for an implementation other than the abstract class.
		return (AbstractApplicationCompositeElementDataPrototype)m_applicationCompositeElementDataPrototype;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setApplicationCompositeElementDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype)
	 */
	@Override
 	public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
    // Loads before comparing, so repeating the same value does nothing.
    dbLoadApplicationCompositeElementDataPrototype(false);
    if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype) { return; }
    checkSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);

		// Clears the old column value first, then writes the new one if this entity is saved.
		if (m_applicationCompositeElementDataPrototype != null) {
			dbUnsetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
		}

    m_applicationCompositeElementDataPrototype = applicationCompositeElementDataPrototype;

		if (m_applicationCompositeElementDataPrototype != null) {
			dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
		}
	}

	private void checkSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		if (applicationCompositeElementDataPrototype == null) { return; }
		// A value bound to a different database than this entity is refused.
		if (dbGetTresosDB() != null && applicationCompositeElementDataPrototype.dbGetTresosDB() != null
               && dbGetTresosDB() != applicationCompositeElementDataPrototype.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setApplicationCompositeElementDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype)
	 */
	protected void unsetAllApplicationCompositeElementDataPrototype() throws TresosDBException {
    setApplicationCompositeElementDataPrototype(null);
	}

	@Override
 	public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype() throws TresosDBException {
    dbLoadApplicationCompositeElementDataPrototype(false);
    checkApplicationCompositeElementDataPrototype();

		return m_applicationCompositeElementDataPrototype;
	}

	@Override
 	public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype() throws TresosDBException {
		// Throws the invalid-query exception when no persistent value is linked.
		if (!isApplicationCompositeElementDataPrototypeValid()) { throw newInvalidQueryException("ApplicationCompositeElementDataPrototype"); }
		return getApplicationCompositeElementDataPrototype();
	}

	@Override
 	public boolean isApplicationCompositeElementDataPrototypeValid() throws TresosDBException {
    dbLoadApplicationCompositeElementDataPrototype(false);
    checkApplicationCompositeElementDataPrototype();

		return (m_applicationCompositeElementDataPrototype != null);
	}

	@Override
 	public boolean isApplicationCompositeElementDataPrototypeOptional() {
		// Always true: a missing application composite element data prototype is allowed.
		return true;
	}

	private void checkApplicationCompositeElementDataPrototype() throws TresosDBException {
    // Pruning on a saved entity nulls the field, the column and the flag together.
    if (dbIsPersistent() && m_applicationCompositeElementDataPrototype != null && !m_applicationCompositeElementDataPrototype.dbIsPersistent()) {
			// element has been removed, reference has to be removed as well
      setApplicationCompositeElementDataPrototype(null);
		}
	}

	private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
    dbSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, DB_SAVE_BOTH);
  }

  /**
   * Guards the ApplicationCompositeElementDataPrototype column against repeated updates.
   */
  private boolean m_dbIsSetApplicationCompositeElementDataPrototype = false;
  private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return; }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // prohibit adding object that is not persistent
      if (!applicationCompositeElementDataPrototype.dbIsPersistent()) {
        // A target without a row cannot be stored, so the call throws CODE_STATE.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY (DataPrototypeInSystemInstanceRef.class.getSimpleName(), "applicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
      }

      if (m_dbIsSetApplicationCompositeElementDataPrototype) { return; }
      long otherId = applicationCompositeElementDataPrototype.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetApplicationCompositeElementDataPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID"}));
			}

        query.setLong(1, otherId);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
        // The flag is set only after success, so a failed write is tried again on the next save.
        m_dbIsSetApplicationCompositeElementDataPrototype = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

	private void dbUnsetApplicationCompositeElementDataPrototype (IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
    // With no row, or nothing written yet, only the flag is reset.
    if (!dbIsPersistent() || !m_dbIsSetApplicationCompositeElementDataPrototype) {
      m_dbIsSetApplicationCompositeElementDataPrototype = false;
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetApplicationCompositeElementDataPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID"}));
		}

        query.setNull(1, 4);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    
    // The flag is cleared even if the NULL update failed.
    m_dbIsSetApplicationCompositeElementDataPrototype = false;
  }

	/**
	 * Slot 5. Reads the same target table as the context data prototypes, but through a column of
	 * this entity's table rather than a link table, so each instance gets at most one value.
	 */
	protected void dbLoadApplicationCompositeElementDataPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // load if reload is demanded or not loaded before
        if (recurse || !cache.isLoaded(dbGetType(), 5)) {

          List<String> dbLoadAttributesApplicationCompositeElementDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");

          PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadApplicationCompositeElementDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement
                    ("DataPrototypeInSystemInstanceRef_dbLoadApplicationCompositeElementDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID",
                        "ApplicationCompositeElementDataPrototype_Type", "DIA2_DataPrototypeInSystemInstanceRef", "ID", 
                        "DataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID", dbLoadAttributesApplicationCompositeElementDataPrototype.toArray(new String[dbLoadAttributesApplicationCompositeElementDataPrototype.size()])));
			}
            List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
            AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesApplicationCompositeElementDataPrototype, recurse, referencedIds);

            // Only this instance is reset, and it is filled again if the result names it.
            m_applicationCompositeElementDataPrototype = null;
            boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
            for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
              // load all if not already done when first object is not found
              if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
                dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
          isDbClassLoadDataPrototypeInSystemInstanceRef = true;
                other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
              }

              // if found add referenced, as reverse reference
              if (other instanceof DataPrototypeInSystemInstanceRef) {
                ((DataPrototypeInSystemInstanceRef)other).m_applicationCompositeElementDataPrototype = referencedId.getLast();
                ((DataPrototypeInSystemInstanceRef)other).m_dbIsSetApplicationCompositeElementDataPrototype = true;
              }
            }

            // Marked only on success.
            cache.setLoaded (dbGetType(), 5);

          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      } 
    }

  }

	protected void dbSaveApplicationCompositeElementDataPrototype(int ref) throws TresosDBException {
    // Writes the column in the association pass unless the flag shows it is already written.
    if (dbIsPersistent() && m_applicationCompositeElementDataPrototype != null) { dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype, ref); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setDiagnosticServiceDataMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping)
	 */
  protected void setDiagnosticServiceDataMapping_(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) {
    // Declares no exception; the unchecked TresosDBException still propagates.
    setDiagnosticServiceDataMapping(diagnosticServiceDataMapping);
  }

	protected DiagnosticServiceDataMapping getDiagnosticServiceDataMapping_() {
    // Unlike the non-owner link getters, no pruning step runs here.
    dbLoadDiagnosticServiceDataMapping(false);
		return (DiagnosticServiceDataMapping)m_diagnosticServiceDataMapping;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setDiagnosticServiceDataMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping)
	 */
	@Override
 	public void setDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) throws TresosDBException {
    // Loads before comparing; the same mapping again does nothing.
    dbLoadDiagnosticServiceDataMapping(false);
    if (m_diagnosticServiceDataMapping == diagnosticServiceDataMapping) { return; }
    // The rules are checked before anything changes. The actual switch, including updating the
    // other side, happens in the non-recursive method.
    checkSetDiagnosticServiceDataMapping(diagnosticServiceDataMapping);

    nonRecursiveSetDiagnosticServiceDataMapping(diagnosticServiceDataMapping);
  }

  /**
   * Public so that the mapping side can update this end without calling back into its own setter.
   * It keeps both ends in step: the old mapping loses this element, and the new mapping gains it.
   */
  public void nonRecursiveSetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) throws TresosDBException {
    dbLoadDiagnosticServiceDataMapping(false);
    if (m_diagnosticServiceDataMapping == diagnosticServiceDataMapping) { return; }

    // The old value is kept so that its back link can be cleared and, when clearing to null, so
    // that it can be passed to dbUnset.
    IDiagnosticServiceDataMapping old = m_diagnosticServiceDataMapping;

    // Clears the old mapping's element through its non-recursive method, so that call does not
    // come back here.
    if (old instanceof DiagnosticServiceDataMapping) {
      ((DiagnosticServiceDataMapping)old).nonRecursiveSetMappedDataElement(null);
		}

		// Clearing the owner deletes this entity. The field is set to null first so that the
		// nested dbDelete finds no mapping and does not recurse. The entity is then detached from
		// its database.
		if (diagnosticServiceDataMapping == null) {
      m_diagnosticServiceDataMapping = null;
      dbUnsetDiagnosticServiceDataMapping (old);
      dbSetTresosDB(null);
		}

    // In the clearing case this sets null again. Otherwise the new owner is stored before the back
    // links are updated.
    m_diagnosticServiceDataMapping = diagnosticServiceDataMapping;

		if (m_diagnosticServiceDataMapping != null) {
			// If the new mapping already points at another instance, that instance is released.
			// Its release runs the clearing branch above, which deletes it, so a mapping ends up
			// with exactly one element.
			if (m_diagnosticServiceDataMapping.getMappedDataElement() instanceof DataPrototypeInSystemInstanceRef) {
				((DataPrototypeInSystemInstanceRef)m_diagnosticServiceDataMapping.getMappedDataElement()).nonRecursiveSetDiagnosticServiceDataMapping(null);
			}
			// Makes the new mapping point at this entity without calling back into this setter.
			if (m_diagnosticServiceDataMapping instanceof DiagnosticServiceDataMapping) {
				((DiagnosticServiceDataMapping)m_diagnosticServiceDataMapping).nonRecursiveSetMappedDataElement(this);
			}

      // Adopts the owner's database, which may be null when the owner is unsaved.
      dbSetTresosDB(m_diagnosticServiceDataMapping.dbGetTresosDB());
      dbSetDiagnosticServiceDataMapping(m_diagnosticServiceDataMapping);
		}
	}

	private void checkSetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) throws TresosDBException {
		if (diagnosticServiceDataMapping == null) { return; }
		// An entity that is already in a database and has no owner cannot gain one through this
		// setter.
		if (dbGetTresosDB() != null && !modelHasParent()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); }
		// An owner bound to a different database is refused.
		if (dbGetTresosDB() != null && diagnosticServiceDataMapping.dbGetTresosDB() != null
               && dbGetTresosDB() != diagnosticServiceDataMapping.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setDiagnosticServiceDataMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping)
	 */
	protected void unsetAllDiagnosticServiceDataMapping() throws TresosDBException {
    // dbDelete calls this, and with a mapping set it leads into a nested delete.
    setDiagnosticServiceDataMapping(null);
	}

	@Override
 	public IDiagnosticServiceDataMapping getDiagnosticServiceDataMapping() throws TresosDBException {
    // Returns the loaded owner with no pruning step.
    dbLoadDiagnosticServiceDataMapping(false);
		return m_diagnosticServiceDataMapping;
	}

	@Override
 	public IDiagnosticServiceDataMapping getValidDiagnosticServiceDataMapping() throws TresosDBException {
		// Throws the invalid-query exception when no owner mapping is set.
		if (!isDiagnosticServiceDataMappingValid()) { throw newInvalidQueryException("DiagnosticServiceDataMapping"); }
		return getDiagnosticServiceDataMapping();
	}

	@Override
 	public boolean isDiagnosticServiceDataMappingValid() throws TresosDBException {
    dbLoadDiagnosticServiceDataMapping(false);
		return (m_diagnosticServiceDataMapping != null);
	}

	@Override
 	public boolean isDiagnosticServiceDataMappingOptional() {
		// Always true: a missing owning service data mapping is allowed.
		return true;
	}

	private void dbSetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) throws TresosDBException {
    dbSetDiagnosticServiceDataMapping(diagnosticServiceDataMapping, DB_SAVE_BOTH);
  }

	private void dbSetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, int ref) throws TresosDBException {
  }

	private void dbUnsetDiagnosticServiceDataMapping (IDiagnosticServiceDataMapping diagnosticServiceDataMapping) {
    // Clearing the owner mapping deletes this entity's row and its links, and detaches it from the
    // database. The argument is not used.
    dbDelete();
  }

	/**
	 * Slot 6. Joins DIA2_DiagnosticCommonElement on this table's mapping column and gives each
	 * cached instance its owning mapping. No written flag exists for this link, so only the field
	 * is set.
	 */
	protected void dbLoadDiagnosticServiceDataMapping(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // load if reload is demanded or not loaded before
        if (recurse || !cache.isLoaded(dbGetType(), 6)) {

          List<String> dbLoadAttributesDiagnosticServiceDataMapping = Arrays.asList("category", "uuid", "shortName");

          PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadDiagnosticServiceDataMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement
                    ("DataPrototypeInSystemInstanceRef_dbLoadDiagnosticServiceDataMapping", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
                        "DiagnosticCommonElement_Type", "DIA2_DataPrototypeInSystemInstanceRef", "ID", 
                        "DataPrototypeInSystemInstanceRef_DiagnosticServiceDataMapping_ID", dbLoadAttributesDiagnosticServiceDataMapping.toArray(new String[dbLoadAttributesDiagnosticServiceDataMapping.size()])));
    }
            List<Pair<Long, IDiagnosticServiceDataMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticServiceDataMapping>>();
            DiagnosticServiceDataMapping.dbClassLoadDiagnosticServiceDataMapping(m_tresosDB, query, dbLoadAttributesDiagnosticServiceDataMapping, recurse, referencedIds);

          // Only this instance is reset; the loop fills it again if the result names it.
          m_diagnosticServiceDataMapping = null;
          boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
          for (Pair<Long, IDiagnosticServiceDataMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
              IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
            // load all if not already done when first object is not found
            if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
              // The first cache miss loads every instance of this class once.
              dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
            isDbClassLoadDataPrototypeInSystemInstanceRef = true;
              other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
    }

            // if found add referenced, as reverse reference
            if (other instanceof DataPrototypeInSystemInstanceRef) {
              ((DataPrototypeInSystemInstanceRef)other).m_diagnosticServiceDataMapping = referencedId.getLast();
          }
  }

          // Marked only on success. A failure is queued as FAILED_UPDATE and the load runs again
          // on the next access.
          cache.setLoaded (dbGetType(), 6);

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
}
      }
    }
  }

}

	protected void dbSaveDiagnosticServiceDataMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_diagnosticServiceDataMapping != null) { dbSetDiagnosticServiceDataMapping(m_diagnosticServiceDataMapping, ref); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setRootDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)
	 */
  protected void setRootDataPrototype_(IAutosarDataPrototype rootDataPrototype) {
    // Declares no exception; the unchecked TresosDBException still propagates.
    setRootDataPrototype(rootDataPrototype);
  }

	protected AbstractAutosarDataPrototype getRootDataPrototype_() {
    dbLoadRootDataPrototype(false);
    checkRootDataPrototype();
		// The cast throws ClassCastException for an IAutosarDataPrototype that is not the abstract
		// class.
		return (AbstractAutosarDataPrototype)m_rootDataPrototype;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setRootDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)
	 */
	@Override
 	public void setRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException {
    // Loads before comparing, so the same root prototype again writes nothing.
    dbLoadRootDataPrototype(false);
    if (m_rootDataPrototype == rootDataPrototype) { return; }
    checkSetRootDataPrototype(rootDataPrototype);

		// Clears the old column value first, then writes the new one if this entity is saved.
		if (m_rootDataPrototype != null) {
			dbUnsetRootDataPrototype(m_rootDataPrototype);
		}

    m_rootDataPrototype = rootDataPrototype;

		if (m_rootDataPrototype != null) {
			dbSetRootDataPrototype(m_rootDataPrototype);
		}
	}

	private void checkSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException {
		if (rootDataPrototype == null) { return; }
		// A prototype bound to a different database than this entity is refused.
		if (dbGetTresosDB() != null && rootDataPrototype.dbGetTresosDB() != null
               && dbGetTresosDB() != rootDataPrototype.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setRootDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)
	 */
	protected void unsetAllRootDataPrototype() throws TresosDBException {
    setRootDataPrototype(null);
	}

	@Override
 	public IAutosarDataPrototype getRootDataPrototype() throws TresosDBException {
    dbLoadRootDataPrototype(false);
    checkRootDataPrototype();

		return m_rootDataPrototype;
	}

	@Override
 	public IAutosarDataPrototype getValidRootDataPrototype() throws TresosDBException {
		// Throws the invalid-query exception when no persistent root prototype is linked.
		if (!isRootDataPrototypeValid()) { throw newInvalidQueryException("RootDataPrototype"); }
		return getRootDataPrototype();
	}

	@Override
 	public boolean isRootDataPrototypeValid() throws TresosDBException {
    dbLoadRootDataPrototype(false);
    checkRootDataPrototype();

		return (m_rootDataPrototype != null);
	}

	@Override
 	public boolean isRootDataPrototypeOptional() {
		// Always true: a missing root data prototype is allowed.
		return true;
	}

	private void checkRootDataPrototype() throws TresosDBException {
    // Pruning on a saved entity goes through the setter, so the column is nulled too.
    if (dbIsPersistent() && m_rootDataPrototype != null && !m_rootDataPrototype.dbIsPersistent()) {
			// element has been removed, reference has to be removed as well
      setRootDataPrototype(null);
		}
	}

	private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException {
    dbSetRootDataPrototype(rootDataPrototype, DB_SAVE_BOTH);
  }

  /**
   * Guards the RootDataPrototype column, which is separate from the AutosarDataPrototype column
   * even though both hold IAutosarDataPrototype ids.
   */
  private boolean m_dbIsSetRootDataPrototype = false;
  private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return; }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // prohibit adding object that is not persistent
      if (!rootDataPrototype.dbIsPersistent()) {
        // A prototype without a row has no id to store, so the call throws CODE_STATE.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY (DataPrototypeInSystemInstanceRef.class.getSimpleName(), "rootDataPrototype", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
      }

      if (m_dbIsSetRootDataPrototype) { return; }
      long otherId = rootDataPrototype.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetRootDataPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetRootDataPrototype", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_RootDataPrototype_ID"}));
			}

        query.setLong(1, otherId);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
        // The flag is set only after the update succeeds.
        m_dbIsSetRootDataPrototype = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

	private void dbUnsetRootDataPrototype (IAutosarDataPrototype rootDataPrototype) {
    // With no row, or nothing written yet, only the flag is reset.
    if (!dbIsPersistent() || !m_dbIsSetRootDataPrototype) {
      m_dbIsSetRootDataPrototype = false;
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbSetRootDataPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement
                ("DataPrototypeInSystemInstanceRef_dbSetRootDataPrototype", accessor.createUpdateRow("DIA2_DataPrototypeInSystemInstanceRef", "ID", null, new String[]{"DataPrototypeInSystemInstanceRef_RootDataPrototype_ID"}));
		}

        query.setNull(1, 4);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    
    // The flag is cleared even if the NULL update failed.
    m_dbIsSetRootDataPrototype = false;
  }

	/**
	 * Slot 7. Uses the same target table and columns as slot 4, but joins through the
	 * RootDataPrototype column, so each slot keeps its own loaded state.
	 */
	protected void dbLoadRootDataPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // load if reload is demanded or not loaded before
        if (recurse || !cache.isLoaded(dbGetType(), 7)) {

          List<String> dbLoadAttributesRootDataPrototype = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");

          PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadRootDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement
                    ("DataPrototypeInSystemInstanceRef_dbLoadRootDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID",
                        "AutosarDataPrototype_Type", "DIA2_DataPrototypeInSystemInstanceRef", "ID", 
                        "DataPrototypeInSystemInstanceRef_RootDataPrototype_ID", dbLoadAttributesRootDataPrototype.toArray(new String[dbLoadAttributesRootDataPrototype.size()])));
			}
            List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
            AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesRootDataPrototype, recurse, referencedIds);

            // Only this instance is reset, and it is filled again if the result names it.
            m_rootDataPrototype = null;
            boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
            for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
              // load all if not already done when first object is not found
              if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
                dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
          isDbClassLoadDataPrototypeInSystemInstanceRef = true;
                other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
              }

              // if found add referenced, as reverse reference
              if (other instanceof DataPrototypeInSystemInstanceRef) {
                ((DataPrototypeInSystemInstanceRef)other).m_rootDataPrototype = referencedId.getLast();
                ((DataPrototypeInSystemInstanceRef)other).m_dbIsSetRootDataPrototype = true;
              }
            }

            // Marked only on success.
            cache.setLoaded (dbGetType(), 7);

          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      } 
    }

  }

	protected void dbSaveRootDataPrototype(int ref) throws TresosDBException {
    // Writes the column in the association pass unless the flag shows it is already written.
    if (dbIsPersistent() && m_rootDataPrototype != null) { dbSetRootDataPrototype(m_rootDataPrototype, ref); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setDiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition)
	 */
  protected void setDiagnosticEnvDataElementCondition_(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) {
    // Declares no exception; the unchecked TresosDBException still propagates.
    setDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);
  }

	protected DiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition_() {
    dbLoadDiagnosticEnvDataElementCondition(false);
		// No pruning step runs before the cast.
		return (DiagnosticEnvDataElementCondition)m_diagnosticEnvDataElementCondition;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setDiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition)
	 */
	@Override
 	public void setDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException {
    // Loads before comparing; the same condition again does nothing.
    dbLoadDiagnosticEnvDataElementCondition(false);
    if (m_diagnosticEnvDataElementCondition == diagnosticEnvDataElementCondition) { return; }
    checkSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);

    nonRecursiveSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);
  }

  /**
   * Public so that the condition side can update this end without calling back into its own
   * setter. It works like the mapping variant, with the condition's data prototype as the back
   * link.
   */
  public void nonRecursiveSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition(false);
    if (m_diagnosticEnvDataElementCondition == diagnosticEnvDataElementCondition) { return; }

    IDiagnosticEnvDataElementCondition old = m_diagnosticEnvDataElementCondition;

    // The old condition's back link is cleared through its non-recursive method, so that call does
    // not come back here.
    if (old instanceof DiagnosticEnvDataElementCondition) {
      ((DiagnosticEnvDataElementCondition)old).nonRecursiveSetDataPrototype(null);
		}

		// Clearing the owning condition deletes this entity. The field is set to null first so the
		// nested dbDelete does not recurse, and the entity is then detached from its database.
		if (diagnosticEnvDataElementCondition == null) {
      m_diagnosticEnvDataElementCondition = null;
      dbUnsetDiagnosticEnvDataElementCondition (old);
      dbSetTresosDB(null);
		}

    m_diagnosticEnvDataElementCondition = diagnosticEnvDataElementCondition;

		if (m_diagnosticEnvDataElementCondition != null) {
			// If the new condition already holds another instance, that instance is released and,
			// through its own clearing branch, deleted.
			if (m_diagnosticEnvDataElementCondition.getDataPrototype() instanceof DataPrototypeInSystemInstanceRef) {
				((DataPrototypeInSystemInstanceRef)m_diagnosticEnvDataElementCondition.getDataPrototype()).nonRecursiveSetDiagnosticEnvDataElementCondition(null);
			}
			// Makes the new condition point at this entity without calling back into this setter.
			if (m_diagnosticEnvDataElementCondition instanceof DiagnosticEnvDataElementCondition) {
				((DiagnosticEnvDataElementCondition)m_diagnosticEnvDataElementCondition).nonRecursiveSetDataPrototype(this);
			}

      // Adopts the condition's database, which is null for an unsaved condition.
      dbSetTresosDB(m_diagnosticEnvDataElementCondition.dbGetTresosDB());
      dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition);
		}
	}

	private void checkSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException {
		if (diagnosticEnvDataElementCondition == null) { return; }
		// An entity already in a database with no owner cannot gain one here; an owner bound to a
		// different database is refused as well.
		if (dbGetTresosDB() != null && !modelHasParent()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); }
		if (dbGetTresosDB() != null && diagnosticEnvDataElementCondition.dbGetTresosDB() != null
               && dbGetTresosDB() != diagnosticEnvDataElementCondition.dbGetTresosDB()) { throw new TresosDBException(
				 TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef#setDiagnosticEnvDataElementCondition(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition)
	 */
	protected void unsetAllDiagnosticEnvDataElementCondition() throws TresosDBException {
    // dbDelete calls this as its last unlink step.
    setDiagnosticEnvDataElementCondition(null);
	}

	@Override
 	public IDiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition() throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition(false);
		return m_diagnosticEnvDataElementCondition;
	}

	@Override
 	public IDiagnosticEnvDataElementCondition getValidDiagnosticEnvDataElementCondition() throws TresosDBException {
		// Throws the invalid-query exception when no owning condition is set.
		if (!isDiagnosticEnvDataElementConditionValid()) { throw newInvalidQueryException("DiagnosticEnvDataElementCondition"); }
		return getDiagnosticEnvDataElementCondition();
	}

	@Override
 	public boolean isDiagnosticEnvDataElementConditionValid() throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition(false);
		return (m_diagnosticEnvDataElementCondition != null);
	}

	@Override
 	public boolean isDiagnosticEnvDataElementConditionOptional() {
		// Always true: a missing owning environmental condition is allowed.
		return true;
	}

	private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException {
    dbSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition, DB_SAVE_BOTH);
  }

	private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition, int ref) throws TresosDBException {
  }

	private void dbUnsetDiagnosticEnvDataElementCondition (IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) {
    // Clearing the owner condition deletes and detaches this entity; the argument is not used.
    dbDelete();
  }

	/**
	 * Slot 8. Joins DIA2_DiagnosticEnvConditionFormulaPart on this table's condition column and
	 * passes only compareType to the condition loader. No written flag exists for this link.
	 */
	protected void dbLoadDiagnosticEnvDataElementCondition(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // load if reload is demanded or not loaded before
        if (recurse || !cache.isLoaded(dbGetType(), 8)) {

          List<String> dbLoadAttributesDiagnosticEnvDataElementCondition = Arrays.asList("compareType");

          PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSystemInstanceRef_dbLoadDiagnosticEnvDataElementCondition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement
                    ("DataPrototypeInSystemInstanceRef_dbLoadDiagnosticEnvDataElementCondition", accessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvConditionFormulaPart", "ID",
                        "DiagnosticEnvConditionFormulaPart_Type", "DIA2_DataPrototypeInSystemInstanceRef", "ID", 
                        "DataPrototypeInSystemInstanceRef_DiagnosticEnvDataElementCondition_ID", dbLoadAttributesDiagnosticEnvDataElementCondition.toArray(new String[dbLoadAttributesDiagnosticEnvDataElementCondition.size()])));
    }
            List<Pair<Long, IDiagnosticEnvDataElementCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvDataElementCondition>>();
            DiagnosticEnvDataElementCondition.dbClassLoadDiagnosticEnvDataElementCondition(m_tresosDB, query, dbLoadAttributesDiagnosticEnvDataElementCondition, recurse, referencedIds);

          // Only this instance is reset; it is filled again if the result names it.
          m_diagnosticEnvDataElementCondition = null;
          boolean isDbClassLoadDataPrototypeInSystemInstanceRef = false;
          for (Pair<Long, IDiagnosticEnvDataElementCondition> referencedId : referencedIds) {
            long id = referencedId.getFirst();
              IDataPrototypeInSystemInstanceRef other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
            // load all if not already done when first object is not found
            if (other == null && !isDbClassLoadDataPrototypeInSystemInstanceRef) {
              dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, false);
            isDbClassLoadDataPrototypeInSystemInstanceRef = true;
              other = (IDataPrototypeInSystemInstanceRef)cache.getEntity (dbGetType(), id);
    }

            // if found add referenced, as reverse reference
            if (other instanceof DataPrototypeInSystemInstanceRef) {
              ((DataPrototypeInSystemInstanceRef)other).m_diagnosticEnvDataElementCondition = referencedId.getLast();
          }
  }

          // Marked only on success. A failure is queued as FAILED_UPDATE and the load is retried.
          cache.setLoaded (dbGetType(), 8);

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
}
      }
    }
  }

}

	protected void dbSaveDiagnosticEnvDataElementCondition(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_diagnosticEnvDataElementCondition != null) { dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition, ref); }
	}

	/**************************************************************************
	 * IEntity Methods
	 **************************************************************************/
	/** 
     * @return all possible parent types for this entity type. 
     */ 
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types that may own this entity as a parent.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticServiceDataMapping.class);
	}

	/** 
     * @return parent or null if no parent exists or is not set
     */ 
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Each getter loads its slot first, so for a saved entity the owner comes from the
		// database. If both owners are set, the service data mapping is returned.
		parent = (IClassEntity)getDiagnosticServiceDataMapping();
		if (parent != null) { return parent; }
		parent = (IClassEntity)getDiagnosticEnvDataElementCondition();
		if (parent != null) { return parent; }
		return null;
	}

	/** 
     * @return true if this entity has a parent, 
     */ 
	public boolean modelHasParent()
	{
		// Loads both owner links to answer, so it can run queries on a saved entity.
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a new instance with no database, id or links.
		return new DataPrototypeInSystemInstanceRef();
	}

	/** 
     * @return null; 
     */ 
	@Override
	public String modelGetName(IClassEntity entity) {
		// Entities of this type carry no name, so every argument yields null.
		return null;
	}

	/** 
     * @return false; 
     */ 
	public boolean modelAcceptsChilds() {
		// This type never takes children.
		return false;
	}

	/** 
     * @return all child names 
     */ 
    @Override
 	public List<String> modelGetChildNames() {
		// Returns the shared immutable empty list.
		return Collections.emptyList();
	}

	/** 
     * @return all childs objects accessible by any name 
     */ 
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new empty list on each call, so callers may add to it without affecting the
		// entity.
		return new LinkedList<IClassEntity>();
	}

	/** 
     * @return all childs objects accessible by the given name 
     */ 
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {

		return new LinkedList<IClassEntity>();
	}

	/** 
     * Adds child object to given name 
     */ 
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		// This type has no children. The switch has only its default case, so every name throws
		// CODE_INVALID_TYPE.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/** 
     * Removes child from object 
     */ 
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/** 
     * returns true if child is a single value child, 
     */ 
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		// Every name throws, because there are no child names to classify.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/** 
     * returns true if a multi value child instances itself ATP-Splitable. 
     */ 
	@Override
    public boolean modelIsChildAtpSplitable (final String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
   * returns true if a multi value child is ordered 
   */ 
	@Override
    public boolean modelIsChildOrdered(final String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Built on first use by modelGetReferenceNames and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	/** 
     * returns the child type for the given name. 
     */ 
	public Class<?> modelGetChildType(final String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/** 
     * @return all associations names for this type of object 
     */ 
	@Override
 	public List<String> modelGetReferenceNames() {
		// The list is built on the first call and is unmodifiable. It names seven links and leaves
		// out the two owner links, so the per-name reference methods below throw for those names.
		if (null == s_modelReferenceNames) {
			List<String> modelReferenceNames = Arrays.asList("contextPort","contextDataPrototype","contextComponent","contextRootComposition","autosarDataPrototype","applicationCompositeElementDataPrototype","rootDataPrototype");
			s_modelReferenceNames = Collections.unmodifiableList (modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/** 
     * return all associations of this object 
     */ 
	public List<IClassEntity> modelGetReferences() {
		// Collects targets in the order of modelGetReferenceNames. Each getter loads its slot and
		// may prune deleted targets, which writes to the database, so this call can change state.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getContextPort() != null) { results.add ((IClassEntity) getContextPort()); }
		// The double cast through the raw Collection lets a set of interface types be added as
		// IClassEntity values without a compile error.
		results.addAll ((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
		results.addAll ((Collection<? extends IClassEntity>) (Collection) getContextComponents());
		if (getContextRootComposition() != null) { results.add ((IClassEntity) getContextRootComposition()); }
		if (getAutosarDataPrototype() != null) { results.add ((IClassEntity) getAutosarDataPrototype()); }
		if (getApplicationCompositeElementDataPrototype() != null) { results.add ((IClassEntity) getApplicationCompositeElementDataPrototype()); }
		if (getRootDataPrototype() != null) { results.add ((IClassEntity) getRootDataPrototype()); }
		return results;
	}

	/** 
     * return all associated objects for the given assoc name 
     */ 
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		// Returns a new list with the targets of the named link. An unknown name, including the
		// two owner links, throws CODE_INVALID_TYPE.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "contextPort":        
			if (getContextPort() != null) { results.add ((IClassEntity) getContextPort()); }
			break;
		case "contextDataPrototype":
			results.addAll ((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
			break;
		case "contextComponent":
			results.addAll ((Collection<? extends IClassEntity>) (Collection) getContextComponents());
			break;
		case "contextRootComposition":
			if (getContextRootComposition() != null) { results.add ((IClassEntity) getContextRootComposition()); }
			break;
		case "autosarDataPrototype":
			if (getAutosarDataPrototype() != null) { results.add ((IClassEntity) getAutosarDataPrototype()); }
			break;
		case "applicationCompositeElementDataPrototype":
			if (getApplicationCompositeElementDataPrototype() != null) { results.add ((IClassEntity) getApplicationCompositeElementDataPrototype()); }
			break;
		case "rootDataPrototype":
			if (getRootDataPrototype() != null) { results.add ((IClassEntity) getRootDataPrototype()); }
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	/** 
     * returns true if a multi value association is necessarily ATP-Splitable, i. e. two associations over same meta model path may stand at different places. 
     */ 
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		// Every known link reports false; an unknown name throws.
		switch(name) {
		case "contextPort":
			return false;
		case "contextDataPrototype":
			return false;
		case "contextComponent":
			return false;
		case "contextRootComposition":
			return false;
		case "autosarDataPrototype":
			return false;
		case "applicationCompositeElementDataPrototype":
			return false;
		case "rootDataPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/** 
     * returns true if the given reference is an AUTOSAR original reference. 
     */ 
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		// Every known link reports true; an unknown name throws.
		switch(name) {
		case "contextPort":
			return true;
		case "contextDataPrototype":
			return true;
		case "contextComponent":
			return true;
		case "contextRootComposition":
			return true;
		case "autosarDataPrototype":
			return true;
		case "applicationCompositeElementDataPrototype":
			return true;
		case "rootDataPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

    /**
   * returns true if a reference instance is ordered. 
   */ 
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		// Only the two multi-valued links report ordered, which matches the insertion order their
		// LinkedHashSet fields keep.
		switch(name) {
		case "contextPort":
			return false;
		case "contextDataPrototype":
			return true;
		case "contextComponent":
			return true;
		case "contextRootComposition":
			return false;
		case "autosarDataPrototype":
			return false;
		case "applicationCompositeElementDataPrototype":
			return false;
		case "rootDataPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/** 
     * Adds a new reference for this entity. 
     */ 
	@Override
	public void modelAddReference(
			final String name, final IClassEntity ref) {
		// Single-valued names replace the current target, and multi-valued names add to the set.
		// The type check throws CODE_INVALID_TYPE before anything changes; a null ref fails that
		// check as well.
		switch(name) {
		case "contextPort":
			if (!(ref instanceof IPortPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName()); }
			setContextPort ((IPortPrototype) ref);
			break;
		case "contextDataPrototype":
			if (!(ref instanceof IApplicationCompositeElementDataPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName()); }
			addContextDataPrototype ((IApplicationCompositeElementDataPrototype) ref);
			break;
		case "contextComponent":
			if (!(ref instanceof ISwComponentPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName()); }
			addContextComponent ((ISwComponentPrototype) ref);
			break;
		case "contextRootComposition":
			if (!(ref instanceof IRootSwCompositionPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName()); }
			setContextRootComposition ((IRootSwCompositionPrototype) ref);
			break;
		case "autosarDataPrototype":
			if (!(ref instanceof IAutosarDataPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName()); }
			setAutosarDataPrototype ((IAutosarDataPrototype) ref);
			break;
		case "applicationCompositeElementDataPrototype":
			if (!(ref instanceof IApplicationCompositeElementDataPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName()); }
			setApplicationCompositeElementDataPrototype ((IApplicationCompositeElementDataPrototype) ref);
			break;
		case "rootDataPrototype":
			if (!(ref instanceof IAutosarDataPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName()); }
			setRootDataPrototype ((IAutosarDataPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/** 
     * Removes a reference for this entity. 
     */ 
	@Override
	public void modelRemoveReference(
			final String name, final IClassEntity ref) {
		// For a single-valued link, ref only has its type checked, and the current target is
		// cleared whatever object it is. For a multi-valued link, only the given target is
		// removed.
		switch(name) {
		case "contextPort":
			if (!(ref instanceof IPortPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName()); }
			setContextPort (null);
			break;
		case "contextDataPrototype":
			if (!(ref instanceof IApplicationCompositeElementDataPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName()); }
			removeContextDataPrototype ((IApplicationCompositeElementDataPrototype) ref);
			break;
		case "contextComponent":
			if (!(ref instanceof ISwComponentPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName()); }
			removeContextComponent ((ISwComponentPrototype) ref);
			break;
		case "contextRootComposition":
			if (!(ref instanceof IRootSwCompositionPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName()); }
			setContextRootComposition (null);
			break;
		case "autosarDataPrototype":
			if (!(ref instanceof IAutosarDataPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName()); }
			setAutosarDataPrototype (null);
			break;
		case "applicationCompositeElementDataPrototype":
			if (!(ref instanceof IApplicationCompositeElementDataPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName()); }
			setApplicationCompositeElementDataPrototype (null);
			break;
		case "rootDataPrototype":
			if (!(ref instanceof IAutosarDataPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName()); }
			setRootDataPrototype (null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/** 
     * Returns true if the given association is single valued. 
     */ 
	@Override
	public boolean modelIsSingleValueReference(
			final String name) {
		// contextDataPrototype and contextComponent are the only multi-valued links; an unknown
		// name throws.
		switch(name) {
		case "contextPort":
			return true;
		case "contextDataPrototype":
			return false;
		case "contextComponent":
			return false;
		case "contextRootComposition":
			return true;
		case "autosarDataPrototype":
			return true;
		case "applicationCompositeElementDataPrototype":
			return true;
		case "rootDataPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/** 
     * Returns the type of the reference. 
     */ 
	public Class<?> modelGetReferenceType(
			final String name) {
		// Two names share IAutosarDataPrototype and two share
		// IApplicationCompositeElementDataPrototype, so callers must tell those links apart by
		// name, not by type.
		switch(name) {
		case "contextPort":
			return IPortPrototype.class;
		case "contextDataPrototype":
			return IApplicationCompositeElementDataPrototype.class;
		case "contextComponent":
			return ISwComponentPrototype.class;
		case "contextRootComposition":
			return IRootSwCompositionPrototype.class;
		case "autosarDataPrototype":
			return IAutosarDataPrototype.class;
		case "applicationCompositeElementDataPrototype":
			return IApplicationCompositeElementDataPrototype.class;
		case "rootDataPrototype":
			return IAutosarDataPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

    /**
   * @return Returns all names of attributes contained in this object. 
   */ 
	@Override
 	public List<String> modelGetAttributeNames() {
		// This type has no model attributes of its own; only custom attributes exist.
		return Collections.emptyList();
		}
	
	/** 
     * Returns all attributes for the given name. 
     */ 
	@Override
	public List<Object> modelGetAttribute(
			final String name) {
		// Always throws, because there are no model attributes to read.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/** 
     * Returns all attributes of this entity. 
     */ 
	public List<Object> modelGetAttributes() {
		// Returns a new empty list on each call.
		return new LinkedList<Object>();
	}

	/** 
     * Adds a new attribute for this entity. 
     */ 
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		// Every name throws CODE_INVALID_TYPE, because no model attribute exists.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/** 
     * Removes an attribute for this entity. 
     */ 
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/** 
     * Returns true if the given attribute is single valued. 
     */ 
	@Override
	public boolean modelIsSingleValueAttribute(
			final String name) {
		// Every name throws, because there are no attributes to classify.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/** 
     * Returns the type of the attribute. 
     */ 
	public Class<?> modelGetAttributeType(
			final String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/** 
     * Verifies this element with the given verifier 
     */ 
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier gets the call for this type. A null verifier, or one of another
		// kind, only adds a status entry, and only when status is non-null. The recursive flag is
		// not used.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyDataPrototypeInSystemInstanceRef(this, status);
		} else if (verifier == null) {
			if (status != null) { status.addStatus (TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.DataPrototypeInSystemInstanceRef")); }
		} else if (status != null) {
			status.addStatus (TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.DataPrototypeInSystemInstanceRef"));
		}

	}
 
	/**************************************************************************
	 * IEntity Custom Attributes Methods
	 **************************************************************************/
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions come from the shared registry, keyed by the factory's model type and this
		// entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity (dbGetFactory().getModelType(), "DataPrototypeInSystemInstanceRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition under the same keys as getCustomAttributeDefinitions, with the
		// attribute name added.
		return AttributeDefinitionRegistry.getAttributeDefinition (dbGetFactory().getModelType(), "DataPrototypeInSystemInstanceRef", attributeName);
	}
}
