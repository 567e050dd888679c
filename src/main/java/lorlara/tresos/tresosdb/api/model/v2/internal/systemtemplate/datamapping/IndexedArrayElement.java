/*
 * Persists an indexed array element: one long index attribute stored in SYS2_IndexedArrayElement,
 * plus four single-valued associations. Two of them, a client-server and a sender-receiver array
 * element mapping, serve as the parent; the other two are references to an application array
 * element and an implementation data type element. Static dbClassLoad methods turn query rows into
 * instances, reusing any instance already held in the accessor's PersistentEntityCache. dbLoad
 * reads the index, dbSave inserts or updates the row inside a transaction, and dbDelete clears
 * every association before removing the row. Association getters load lazily: the first call runs
 * one join query whose rows are assigned to every matching cached instance, then marks a
 * per-association cache slot as loaded. Setters keep both ends of a mapping link consistent, and
 * removing the mapping deletes this element.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity whose row holds an INDEX_ column and two reference id columns; the mapping associations
 * are found by join queries rather than by columns written here. Every database call goes through
 * the DatabaseAccessor of the TresosDB the entity belongs to. Errors are mostly queued on the
 * TresosDB rather than thrown.
 */
public class IndexedArrayElement extends AbstractARObject  implements IPersistentEntity,  IIndexedArrayElement, IConstants, IModelElementNames{
	/**
	 * Bit set of which optional attributes hold a value; only bit 0x1 (index) is used, so a
	 * freshly built element reports its index as invalid until setIndex is called.
	 */
	private long	m_validMask  = 	0;
	/**
	 * Raw index value; it is meaningful only while bit 0x1 of m_validMask is set, and
	 * setIndexInvalid leaves the old number in place.
	 */
	protected long m_index;
	public IndexedArrayElement()
	{
		/* EMPTY */
	}
	
	/** {@inheritDoc} */
	public Class<? extends IEntity> getClassType() {
		// Public interface type of the entity, whereas dbGetType below returns the implementation
		// class that the cache and the association loaders use as their key.
		return IIndexedArrayElement.class;
	}

	/** {@inheritDoc} */
	public Class<?> dbGetType() {
		// Used as the PersistentEntityCache key in every lookup of this file, so instances are
		// cached under IndexedArrayElement.class, not under the interface.
		return IndexedArrayElement.class;
	}

	
	/**
	 * Binds the object to an existing row and immediately runs its own single-row query through
	 * dbLoad(), so the id must already exist in SYS2_IndexedArrayElement.
	 */
	@Deprecated
	public IndexedArrayElement(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId     = id;
		dbLoad();
	}
	
	/**
	 * Fills the object from the current row of a result set that the caller has already
	 * positioned, instead of issuing a new query; attributes lists the column order after the id
	 * column.
	 */
	@Deprecated
	public IndexedArrayElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId     = id;
		dbLoad(result, attributes);
	}
	
	/** {@inheritDoc} */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the same database is set again, so the superclass is only invoked on
		// a real change, including a change to or from null.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of the class IndexedArrayElement.
	 * 
	 * @param tresosDB The database to load the object from.
	 * @param recurse If set to <code>true</code> all references are
	 *   loaded as well. Otherwise reference entities are loaded on demand.
	 * @return a list of model objects
	 */
	public static LinkedHashSet<IIndexedArrayElement>  dbClassLoadIndexedArrayElement(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{ 
		// The prepared statement is looked up by name first and created only once, after which the
		// accessor serves the cached statement on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds
				= accessor.getPreparedStatement("IndexedArrayElement_selectIds");
		if (null == selectIds) {
			selectIds = accessor.createPreparedStatement("IndexedArrayElement_selectIds",
					accessor.createSelectIds("SYS2_IndexedArrayElement",
							"ID", null, null));
		}
		// Passes null attributes, so each new instance runs its own dbLoad query instead of
		// reading columns from this id-only result.
		return dbClassLoadIndexedArrayElement(tresosDB, selectIds, null, recurse);
	}
	
	public static IIndexedArrayElement dbClassLoadIndexedArrayElement(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{ 
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Builds the select-by-id statement under a fixed name; the id is bound as parameter 1
		// before the shared loader runs it.
		PreparedStatement selectClassById
				= accessor.createPreparedStatement("IndexedArrayElement_selectClassById",
				accessor.createSelectRowById("SYS2_IndexedArrayElement",
						"ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind the id is reported through the error queue and gives null, the
			// same result as a missing row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIndexedArrayElement> loadedClasses
			= dbClassLoadIndexedArrayElement(tresosDB, selectClassById, null, recurse);
		// At most one row can match an id, so the first element of the set is the result; an empty
		// or null set gives null.
		return (loadedClasses != null) && (loadedClasses.size() > 0)
				? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IIndexedArrayElement> dbClassLoadIndexedArrayElement(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Convenience overload that collects no referring ids.
		return dbClassLoadIndexedArrayElement(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IIndexedArrayElement> dbClassLoadIndexedArrayElement(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse, 
			List<Pair<Long, IIndexedArrayElement>> referingIds)
	{
		// LinkedHashSet keeps the order of the result rows and drops an instance that appears
		// twice, for example when two rows resolve to the same cached object.
		LinkedHashSet<IIndexedArrayElement> classes
			= new LinkedHashSet<>();
		ResultSet	result = null;
		
		try {
			DatabaseAccessor accessor 	= 	tresosDB.getDatabaseAccessor();
			// The query and the whole iteration over its rows run under the accessor's lock, so no
			// other thread can use the same connection while the result set is open.
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued as an error and an empty set is returned, so
					// callers never see the exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// Column count is read only when referring ids are wanted; the last column of each
				// row is then taken as the id of the entity that refers to the loaded element.
				int				columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
					IIndexedArrayElement		element
							= dbClassLoadCreateClassIndexedArrayElement(tresosDB, result, attributes);
					// Rows that fail to produce an element (an SQLException while reading the id)
					// are skipped, so the set may be shorter than the result.
					if (element == null) {
						continue;
					}

					classes.add(element);
					if (referingIds != null) {
						// Example: a join row (ID=7, ..., referring=42) adds element 7 to the set
						// and the pair (42, element 7) to referingIds; the association loaders
						// then attach element 7 to the owner with id 42.
						referingIds.add(new Pair<Long, IIndexedArrayElement>(new Long(result.getLong(columns)), element));
					}
				}
				// Only reached when every row was read; an SQLException inside the loop jumps to
				// the handler below without this close.
				result.close();
			}
			// References are loaded after the lock is released and only for the elements
			// collected, each through its own dbLoadReferenced call.
			if (recurse) {
				/*
				 * load all references
				*/
				for (IIndexedArrayElement element : classes) {
					((IPersistentEntity) element).dbLoadReferenced();
				}
			}

			return classes;	
		} catch (SQLException e) {
			// An SQLException thrown while stepping through rows returns whatever elements were
			// collected before it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	 private static IIndexedArrayElement dbClassLoadCreateClassIndexedArrayElement(
	 		TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		 try {
			 // Column 1 of every query used with this loader carries the row id.
			 long id	= result.getLong(1);
	
			 /* check if object already loaded */
			DatabaseAccessor accessor 	= 	tresosDB.getDatabaseAccessor();
			// Looking in the cache first means each id maps to at most one object, so associations
			// set on one instance are visible to every caller that loads the same id.
			IIndexedArrayElement element
					= (IIndexedArrayElement) accessor.getPersistentEntityCache()
						.getEntity(IndexedArrayElement.class, id);
			if (element == null) {
				// Without an attribute list the constructor queries the row itself; with one it
				// reads the index from the current row of this result set.
				if (attributes == null) {
					element = new IndexedArrayElement(tresosDB, id);
				} else {
					element	= new IndexedArrayElement(tresosDB, id, result, attributes); 
				}
				// The new instance is cached right away so later rows or recursive loads with the
				// same id find it instead of building a duplicate.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) element);
			} 
			return element;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	 }
	 
	/** {@inheritDoc} */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// An id below zero marks an object that has never been saved, so there is no row to read.
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	   	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean					ownQuery = false;
			// Either missing piece means the row must be fetched here; ownQuery records that this
			// method opened the result set and must close it.
			if ((result == null) || (attributes == null)) {
				ownQuery 					= true;
				// The statement selects only the INDEX_ column by id and is created once under its
				// name, then reused from the accessor.
				PreparedStatement stmnt = accessor.getPreparedStatement("IndexedArrayElement_selectClassSingleAttributes");
				String    attrs[]       	= { "INDEX_"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("IndexedArrayElement_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_IndexedArrayElement",
								"ID", null, attrs));
					}
					// Rebinding attributes to the one-entry list makes the column lookup below
					// work the same way for the own query and for a caller's result set.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// The own query has not been positioned yet, so next() both moves to the
					// single row and detects that the id no longer exists.
					if (!result.next()) {
						/* no records */
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
        		} catch (TresosDBException e) {
        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        			return false;
				}
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so setIndex and setIndexInvalid
				// below update the fields without writing the value back to the row just read.
				m_dbLoop = true;
				 		// Example: attributes ["INDEX_"] gives indexOf 0, plus 2 gives column 2,
				 		// because columns are 1-based and the id occupies column 1.
				 		int idx	= attributes.indexOf("INDEX_") + 2; /* attribute index in result set 1 based */
	int columnType = result.getMetaData().getColumnType(idx);
				// The decision uses the column type reported by the result set metadata; when that
				// type is java.sql.Types.NULL the index is marked invalid instead of read.
				if (columnType != java.sql.Types.NULL) {
					setIndex(result.getLong(idx));
				} else {
					setIndexInvalid();
				}

				// A caller's result set stays open because the caller is still iterating it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
			 	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			 	return false;
 			} finally {
				// Reset in finally so that a failure while reading cannot leave later saves
				// permanently suppressed.
				m_dbLoop = false;
			}
			// Reached only on success; clears the inherited custom attribute field after the
			// attributes have been read.
			m_customAttributes = null;
			return true;
		}
	}

	/**  {@inheritDoc} */
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader is called with recurse false, so every association already marked as loaded
		// in the cache is skipped rather than queried again.
		dbLoadClientServerArrayElementMapping(false);
		dbLoadSenderRecArrayElementMapping(false);
		dbLoadApplicationArrayElement(false);
		dbLoadImplementationArrayElement(false);
	}

	/** {@inheritDoc} */
	public void dbSave() throws TresosDBException {
		// A transient or detached object is silently skipped; otherwise a null database argument
		// sends the call into the update branch of dbSave(TresosDB, int).
		if ((m_tresosDB != null) && (m_dbId >= 0L)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/** {@inheritDoc} */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passing a database here, unlike dbSave(), makes an already saved object return early
		// instead of being updated.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/** {@inheritDoc}
	 * 
	 * @param tresosDB
	 *            {@inheritDoc}
	 * @param refs
	 *            Option flags to specify which associations of this object are
	 *            saved. At least one of the flags 1 and 2 has to be set. Flag 2
	 *            saves the associated objects of a newly stored object. If refs
	 *            is exactly 2, only the associations of an object that is
	 *            already stored persistently are updated. If refs = 3 all
	 *            dependent objects are stored too.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses saves that setIndex triggers while dbLoad is filling the fields.
		if (m_dbLoop) {
			return;
		}
		// An object saved in one TresosDB cannot be saved into another one; saving it again into
		// the same database is allowed.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the flags in DB_SAVE_BOTH must be present; 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			/* refs have to have some flags set */
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Example: dbSave(db, DB_SAVE_BOTH) on a row with id 5 returns here, while dbSave(null,
		// DB_SAVE_BOTH) from dbSave() passes and updates row 5.
		if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
			/*
			 * this object has already been saved
			 */
			return;
		}

		// A null argument reuses the bound database; a non-null one binds the object to it, which
		// must happen before the parent check compares databases.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		/* check if parent objects are stored */
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// modelGetParent resolves through the mapping back references, so a mapping that lives in
		// a different database, or in none, blocks the save.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether the caller already opened a transaction; only a transaction started
		// here is committed or rolled back here, so nested saves join the outer one.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			/*
			 * begin transaction if not yet started
			 */
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Association-only mode needs an existing row because the association writers update
			// columns of that row by id.
			if(refs == DB_SAVE_ASSOCIATIONS){
				if (m_dbId < 0L) { 
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
				}
				dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationArrayElement(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementationArrayElement(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// A negative id means no row yet, so the insert branch runs; otherwise the
				// existing row is updated.
				if (m_dbId < 0L) { 
					/*
					 * save object to database if not already there
					 */
					PreparedStatement insertSingleAttributes 
							= accessor.getPreparedStatement("IndexedArrayElement_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = 
								accessor.createPreparedStatement("IndexedArrayElement_insertSingleAttributes",
									accessor.createInsertRow("SYS2_IndexedArrayElement",
										null, 
								    	new String[] { 
											"INDEX_"  		 } ));
						}
						
						// The index is bound as parameter 1; an invalid index is stored as SQL
						// NULL, which dbLoad later reads back as invalid.
						if (isIndexValid()) {
							insertSingleAttributes.setLong(1, getIndex());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
						}

						/* create row in data base */
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						/* Set database id */
						m_dbId = accessor.queryId();
 					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only after m_dbId holds the new key, since they
					// are stored for this row.
					dbSaveCustomAttributes();
	   				// Caching the new instance lets loaders that meet this id reuse it instead of
	   				// creating a second object.
	   				accessor.getPersistentEntityCache().addEntity(this);
		   			// Associations are written only when the association flag is included in refs;
		   			// their writers need the row id assigned above.
		   			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveApplicationArrayElement(DB_SAVE_ASSOCIATIONS);
						dbSaveImplementationArrayElement(DB_SAVE_ASSOCIATIONS);
		   			}
				}
				else {
					// update
					PreparedStatement updateSingleAttributes 
							= accessor.getPreparedStatement("IndexedArrayElement_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = 
								accessor.createPreparedStatement("IndexedArrayElement_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_IndexedArrayElement",
										"ID",
										null, 
								    	new String[] { 
											"INDEX_"  		 } ));
						}
						
						// Parameter 1 is the INDEX_ value (NULL when invalid) and parameter 2
						// below is the row id used in the WHERE clause.
						if (isIndexValid()) {
							updateSingleAttributes.setLong(1, getIndex());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
						}
						updateSingleAttributes.setLong(2, m_dbId); 
						// An update touching other than one row means the row is gone or not
						// unique; the error is queued and the transaction is left to the finally
						// block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SYS2_IndexedArrayElement"));
							return;
						}
				   } catch (TresosDBException e) {
					   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					   return;
			   		}
				} /* end update */
			}
			/*
			 * commit transaction
			 */
			if (!hasTransaction) {
				// Commits only a transaction this call began; an outer transaction stays open for
				// its owner.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Any path that skipped the commit leaves the transaction open, so it is rolled back
			// here; a caller's transaction is never touched.
			if (!hasTransaction) {
				/** rollback transaction if necessary */
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			} 
		}		
	}
	
	/** {@inheritDoc} */
	public void dbDelete() throws TresosDBException {
		// Deleting a transient or already deleted element does nothing.
		if (!dbIsPersistent()) { 
			return;
		}
		// References are cleared while the row still exists, so their id columns are set to NULL
		// before the row is removed.
		unsetAllApplicationArrayElement();
		unsetAllImplementationArrayElement();
		// Unsetting the mapping runs nonRecursiveSetClientServerArrayElementMapping(null), which
		// calls dbDelete again and may finish the deletion.
		unsetAllClientServerArrayElementMapping();
		unsetAllSenderRecArrayElementMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the main row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as in dbSave: begin and commit only when no outer transaction is
		// open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			/*
			 * begin transaction if not yet started
			 */
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement("IndexedArrayElement_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
							accessor.createPreparedStatement("IndexedArrayElement_removeSingleAttributes",
								accessor.deleteRowById("SYS2_IndexedArrayElement",
									"ID"));
				}
				// The id is bound as the only parameter of the delete-by-id statement.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued but does not stop the commit or the cache cleanup
				// below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			/*
			 * commit transaction
			 */
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
                /** rollback transaction if necessary */
                if (accessor.hasTransaction()) {
        			accessor.rollbackTransaction();
                }
		    }
		}
		// The object is detached even if the delete failed: removed from the cache, unbound from
		// its database and given id -1, so later dbSave calls treat it as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId     = -1L;
	}
	
	/** {@inheritDoc} */
	public ITresosDBFactory dbGetFactory() {
		// Every instance shares the single factory instance.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Parent mapping on the client-server side; filled lazily by
	 * dbLoadClientServerArrayElementMapping and paired with a back pointer on the mapping object.
	 */
	private IClientServerArrayElementMapping         m_clientServerArrayElementMapping           = null;
	/**
	 * Parent mapping on the sender-receiver side, handled the same way as the client-server
	 * mapping with cache slot 1.
	 */
	private ISenderRecArrayElementMapping         m_senderRecArrayElementMapping           = null;
	/**
	 * Referenced application array element; its id is stored in
	 * IndexedArrayElement_ApplicationArrayElement_ID.
	 */
	private IApplicationArrayElement         m_applicationArrayElement           = null;
	/**
	 * Referenced implementation element; its id is stored in
	 * IndexedArrayElement_ImplementationArrayElement_ID.
	 */
	private IImplementationDataTypeElement         m_implementationArrayElement           = null;
	
	/*
	 * Get/Set methods of attribute index
	 */
	 
	/** {@inheritDoc} */
	public synchronized void setIndex(long index) throws TresosDBException {
			
		// The value is stored and marked valid before dbSave, so the insert or update writes the
		// new number.
		m_index = index;
		// Setting bit 0x1 makes isIndexValid true; setIndexInvalid clears the same bit.
		m_validMask |= 0x1;
		/* save to database */
		dbSave();
	}
	
	/** {@inheritDoc} */
 	public synchronized long getIndex(  ) {
		return m_index;
	}
	/** {@inheritDoc} */
	public synchronized long getValidIndex() throws TresosDBException {
		// Unlike getIndex, which returns the stored number even when the bit is clear, this throws
		// when no index is set.
		if (!isIndexValid()) {
			throw newInvalidQueryException("Index");
		}
		
		return getIndex(  );
	}
	
	/** {@inheritDoc} */
 	public synchronized boolean isIndexValid() {
		// Example: m_validMask 0x1 gives true; after setIndexInvalid the mask is 0x0 and this
		// gives false.
		return (m_validMask & 0x1) == 0x1;
	}
	
	/** {@inheritDoc} */
 	public synchronized boolean isIndexOptional() {
		// The index is mandatory for this entity, so it is never optional even though it can be
		// invalid.
		return false;
	}
	 
	 /** {@inheritDoc} */
	public synchronized void setIndexInvalid() throws TresosDBException {
		// Only the valid bit is cleared; the save then writes SQL NULL to INDEX_ because
		// isIndexValid is false.
		m_validMask &= ~0x1;
		/* save to database */
		dbSave();
	}
	
	
	
	/**
	 * Protected alias of the public setter, with the full checks and back-pointer updates.
	 */
	protected void setClientServerArrayElementMapping_(IClientServerArrayElementMapping clientServerArrayElementMapping) {
		setClientServerArrayElementMapping(clientServerArrayElementMapping);
	 }
	 
	 /** @return the same entry as {@link #getClientServerArrayElementMapping()}, cast to the implementation class */
	 protected ClientServerArrayElementMapping getClientServerArrayElementMapping_() {
		// The cast assumes the mapping is the ClientServerArrayElementMapping implementation; any
		// other implementation of the interface makes it throw ClassCastException.
		dbLoadClientServerArrayElementMapping(false);
	   return (ClientServerArrayElementMapping) m_clientServerArrayElementMapping;
	 }
	
	/** {@inheritDoc} */
	public void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
		// Loading first makes the identity check compare against the stored mapping rather than a
		// field not yet filled.
		dbLoadClientServerArrayElementMapping(false);
		if (m_clientServerArrayElementMapping ==  clientServerArrayElementMapping) {
			return;
		}
		// Validation runs only for a real change; nonRecursiveSet then updates both ends of the
		// link.
		checkSetClientServerArrayElementMapping(clientServerArrayElementMapping);
		nonRecursiveSetClientServerArrayElementMapping(clientServerArrayElementMapping);
	}
	
	/** {@inheritDoc} */
	public void nonRecursiveSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
		// Called by the mapping side as well, so it must not call back into the mapping's
		// recursive setter; it uses the mapping's non-recursive setter only.
		dbLoadClientServerArrayElementMapping(false);
		if (m_clientServerArrayElementMapping ==  clientServerArrayElementMapping) {
			return;
		}
		// The old mapping loses its back pointer first, so it no longer points at this element
		// once the link changes.
		IClientServerArrayElementMapping old     = m_clientServerArrayElementMapping;
		if (old instanceof ClientServerArrayElementMapping) {
			((ClientServerArrayElementMapping) old).nonRecursiveSetIndexedArrayElement(null);	
		}
		// Clearing the mapping deletes this element through dbUnsetClientServerArrayElementMapping
		// and then unbinds it from its database.
		if (clientServerArrayElementMapping == null) {
			m_clientServerArrayElementMapping          = null;
			dbUnsetClientServerArrayElementMapping(old);
			dbSetTresosDB(null);    
		}
		// Example: mapping M linked to element E2 is set on E1; E2 is told to drop M (which
		// deletes E2), M is pointed at E1, and E1 joins M's database.
		m_clientServerArrayElementMapping = clientServerArrayElementMapping;
		if (m_clientServerArrayElementMapping != null) {
			// The new mapping's previous element is detached first, keeping the one-to-one pairing
			// between a mapping and its element.
			if (m_clientServerArrayElementMapping.getIndexedArrayElement() instanceof IndexedArrayElement) {
				((IndexedArrayElement)  m_clientServerArrayElementMapping.getIndexedArrayElement()).nonRecursiveSetClientServerArrayElementMapping(null);	
			}
			if (m_clientServerArrayElementMapping instanceof ClientServerArrayElementMapping) {
				((ClientServerArrayElementMapping) m_clientServerArrayElementMapping).nonRecursiveSetIndexedArrayElement(this);
			}
			// The element adopts whatever database the mapping belongs to, null included.
			dbSetTresosDB(m_clientServerArrayElementMapping.dbGetTresosDB());
			dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping);
		}
	}
	
	/**
	 * Clearing is always allowed; only a non-null mapping is validated.
	 */
	private void checkSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
		if (clientServerArrayElementMapping == null) { 
			return;
		}
		// A persistent element must already have a parent before a new mapping is accepted.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			   "Cannot set parent of root entity");
		}
		// Both sides must share a database when both are bound to one; an unbound side is allowed.
		if ((dbGetTresosDB() != null) && (clientServerArrayElementMapping.dbGetTresosDB() != null)
		    && (dbGetTresosDB() != clientServerArrayElementMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Used by dbDelete; when a mapping is set this triggers a nested dbDelete through the unset
	 * path.
	 */
	protected void unsetAllClientServerArrayElementMapping() throws TresosDBException {
		setClientServerArrayElementMapping(null);
	}
	
	/** {@inheritDoc} */
	public IClientServerArrayElementMapping getClientServerArrayElementMapping() throws TresosDBException {
		dbLoadClientServerArrayElementMapping(false);
		return m_clientServerArrayElementMapping;
	}
	
	/** {@inheritDoc} */
	public IClientServerArrayElementMapping getValidClientServerArrayElementMapping() throws TresosDBException {
		// Validity means the loaded mapping is non-null; when it is null an invalid-query
		// exception is thrown.
		if (!isClientServerArrayElementMappingValid()) {
			 throw newInvalidQueryException("ClientServerArrayElementMapping"); 
	   }
	   return getClientServerArrayElementMapping();
	}
	
	/** {@inheritDoc} */
	public boolean isClientServerArrayElementMappingValid() throws TresosDBException {
		// Loads before testing, so a mapping stored in the database counts as valid even if the
		// field was not yet filled.
		dbLoadClientServerArrayElementMapping(false); 
	   return m_clientServerArrayElementMapping != null;
	}
	
	/** {@inheritDoc} */
	public boolean isClientServerArrayElementMappingOptional() {
		// The mapping may be absent, in which case modelGetParent falls back to the
		// sender-receiver mapping.
		return true;
	}
	
	private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
		dbSetClientServerArrayElementMapping(clientServerArrayElementMapping, DB_SAVE_BOTH);
	}
	
	/*
	* Database methods for setting associations of IClientServerArrayElementMapping to this object
	*/
	private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, int ref) throws TresosDBException {
	}
	
	/*
	* Database methods for unsetting associations of IClientServerArrayElementMapping from this object
	*/
	private void dbUnsetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) {
		/* without its mapping this element is deleted as well */
		dbDelete();
	}
	
	/*
	* Database methods for loading associations of IClientServerArrayElementMapping to this object
	*/
	protected void dbLoadClientServerArrayElementMapping(boolean recurse) throws TresosDBException {
		// Transient elements have no rows to join, so their field stays as set in memory.
		if (!dbIsPersistent()) {
			 return; 
		} 
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();	
		synchronized (accessor) {
			// Cache slot 0 stands for this association; once set, later non-recursive calls on any
			// instance skip the query.
			if (!recurse) {
				if (cache.isLoaded(dbGetType(), 0)) {
					return;
				}
			}
	
			// No extra attribute columns are requested, so the mapping rows carry only ids and the
			// joined IndexedArrayElement id in the last column.
			List<String> dbLoadAttributesClientServerArrayElementMapping = Arrays.asList(new String[] { });
			PreparedStatement query
					= accessor.getPreparedStatement("IndexedArrayElement_dbLoadClientServerArrayElementMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadClientServerArrayElementMapping",
							accessor.createSelectIdsFromJoin(
									"SYS2_ClientServerArrayElementMapping", 
									"ID",
									null, 
									"SYS2_IndexedArrayElement", 
									"ID",
									"IndexedArrayElement_ClientServerArrayElementMapping_ID",
									dbLoadAttributesClientServerArrayElementMapping.toArray(new String[dbLoadAttributesClientServerArrayElementMapping.size()])));
				}
	
				// Filled by the mapping class loader with pairs whose first value is an
				// IndexedArrayElement id and second value the mapping loaded for it.
				List<Pair<Long, IClientServerArrayElementMapping>> referencedIds
					= new ArrayList<Pair<Long, IClientServerArrayElementMapping>>();
				ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB, query, 
					dbLoadAttributesClientServerArrayElementMapping, recurse, referencedIds);

				/* reset before assigning the loaded references */
				m_clientServerArrayElementMapping = null;

				/* load all IndexedArrayElement instances once if one is not yet in the cache */
				boolean isDbClassLoadIndexedArrayElement = false;
				/* iterate over object ids and add to associations */
				for (Pair<Long, IClientServerArrayElementMapping> referencedId : referencedIds) {
					// Each pair's first value is looked up as an IndexedArrayElement in the cache.
					long id = referencedId.getFirst();
					IIndexedArrayElement other
							= (IIndexedArrayElement) cache.getEntity(dbGetType(), id);
					// On the first cache miss every IndexedArrayElement is loaded at once, and the
					// flag ensures that happens at most once per call.
					if (other == null && !isDbClassLoadIndexedArrayElement) {
						IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, false); 
						isDbClassLoadIndexedArrayElement = true;
						other = (IIndexedArrayElement) 
								cache.getEntity(dbGetType(), id);
					}
					// The field of the matched instance is written directly, bypassing the setter
					// so that nothing is saved or deleted during loading.
					if (other instanceof IndexedArrayElement) {
						((IndexedArrayElement) other).m_clientServerArrayElementMapping
								= referencedId.getLast();
					}
				}
				/* mark as loaded in cache */
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/*
	* Database methods for saving associations of IClientServerArrayElementMapping to this object
	*/
	protected void dbSaveClientServerArrayElementMapping(int ref) throws TresosDBException {
		// The association write only runs for a persistent element that has a mapping.
		if (dbIsPersistent() && (m_clientServerArrayElementMapping != null)) {
			dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping, ref);
		}
	}
	
	
	
	/**
	 * Protected alias of the public sender-receiver setter.
	 */
	protected void setSenderRecArrayElementMapping_(ISenderRecArrayElementMapping senderRecArrayElementMapping) {
		setSenderRecArrayElementMapping(senderRecArrayElementMapping);
	 }
	 
	 /** @return the same entry as {@link #getSenderRecArrayElementMapping()}, cast to the implementation class */
	 protected SenderRecArrayElementMapping getSenderRecArrayElementMapping_() {
		// The cast assumes the SenderRecArrayElementMapping implementation class.
		dbLoadSenderRecArrayElementMapping(false);
	   return (SenderRecArrayElementMapping) m_senderRecArrayElementMapping;
	 }
	
	/** {@inheritDoc} */
	public void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
		// Same flow as the client-server setter: load, compare, validate, then update both ends
		// without recursion.
		dbLoadSenderRecArrayElementMapping(false);
		if (m_senderRecArrayElementMapping ==  senderRecArrayElementMapping) {
			return;
		}
		checkSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
		nonRecursiveSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
	}
	
	/** {@inheritDoc} */
	public void nonRecursiveSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
		// Non-recursive variant called from the mapping side; it touches the mapping only through
		// its non-recursive setter.
		dbLoadSenderRecArrayElementMapping(false);
		if (m_senderRecArrayElementMapping ==  senderRecArrayElementMapping) {
			return;
		}
		ISenderRecArrayElementMapping old     = m_senderRecArrayElementMapping;
		if (old instanceof SenderRecArrayElementMapping) {
			((SenderRecArrayElementMapping) old).nonRecursiveSetIndexedArrayElement(null);	
		}
		// A null mapping deletes this element and unbinds it from its database, as on the
		// client-server side.
		if (senderRecArrayElementMapping == null) {
			m_senderRecArrayElementMapping          = null;
			dbUnsetSenderRecArrayElementMapping(old);
			dbSetTresosDB(null);    
		}
		m_senderRecArrayElementMapping = senderRecArrayElementMapping;
		if (m_senderRecArrayElementMapping != null) {
			// The mapping's previous element is detached (and so deleted) before the mapping is
			// pointed at this element.
			if (m_senderRecArrayElementMapping.getIndexedArrayElement() instanceof IndexedArrayElement) {
				((IndexedArrayElement)  m_senderRecArrayElementMapping.getIndexedArrayElement()).nonRecursiveSetSenderRecArrayElementMapping(null);	
			}
			if (m_senderRecArrayElementMapping instanceof SenderRecArrayElementMapping) {
				((SenderRecArrayElementMapping) m_senderRecArrayElementMapping).nonRecursiveSetIndexedArrayElement(this);
			}
			// The element adopts the database of its new mapping.
			dbSetTresosDB(m_senderRecArrayElementMapping.dbGetTresosDB());
			dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping);
		}
	}
	
	/**
	 * Rejects a new mapping for a persistent element without a parent, or a mapping bound to
	 * another database.
	 */
	private void checkSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
		if (senderRecArrayElementMapping == null) { 
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			   "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (senderRecArrayElementMapping.dbGetTresosDB() != null)
		    && (dbGetTresosDB() != senderRecArrayElementMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears the sender-receiver mapping; used by dbDelete.
	 */
	protected void unsetAllSenderRecArrayElementMapping() throws TresosDBException {
		setSenderRecArrayElementMapping(null);
	}
	
	/** {@inheritDoc} */
	public ISenderRecArrayElementMapping getSenderRecArrayElementMapping() throws TresosDBException {
		dbLoadSenderRecArrayElementMapping(false);
		return m_senderRecArrayElementMapping;
	}
	
	/** {@inheritDoc} */
	public ISenderRecArrayElementMapping getValidSenderRecArrayElementMapping() throws TresosDBException {
		// Throws when no sender-receiver mapping is stored.
		if (!isSenderRecArrayElementMappingValid()) {
			 throw newInvalidQueryException("SenderRecArrayElementMapping"); 
	   }
	   return getSenderRecArrayElementMapping();
	}
	
	/** {@inheritDoc} */
	public boolean isSenderRecArrayElementMappingValid() throws TresosDBException {
		// Loads before testing, so a stored mapping counts as valid.
		dbLoadSenderRecArrayElementMapping(false); 
	   return m_senderRecArrayElementMapping != null;
	}
	
	/** {@inheritDoc} */
	public boolean isSenderRecArrayElementMappingOptional() {
		// The sender-receiver mapping may be absent.
		return true;
	}
	
	private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
		dbSetSenderRecArrayElementMapping(senderRecArrayElementMapping, DB_SAVE_BOTH);
	}
	
	/*
	* Database methods for setting associations of ISenderRecArrayElementMapping to this object
	*/
	private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, int ref) throws TresosDBException {
	}
	
	/*
	* Database methods for unsetting associations of ISenderRecArrayElementMapping from this object
	*/
	private void dbUnsetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) {
		/* without its mapping this element is deleted as well */
		dbDelete();
	}
	
	/*
	* Database methods for loading associations of ISenderRecArrayElementMapping to this object
	*/
	protected void dbLoadSenderRecArrayElementMapping(boolean recurse) throws TresosDBException {
		// Skips loading for transient elements, whose fields are kept only in memory.
		if (!dbIsPersistent()) {
			 return; 
		} 
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();	
		synchronized (accessor) {
			// Cache slot 1 marks this association as loaded for the whole class.
			if (!recurse) {
				if (cache.isLoaded(dbGetType(), 1)) {
					return;
				}
			}
	
			List<String> dbLoadAttributesSenderRecArrayElementMapping = Arrays.asList(new String[] { });
			PreparedStatement query
					= accessor.getPreparedStatement("IndexedArrayElement_dbLoadSenderRecArrayElementMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadSenderRecArrayElementMapping",
							accessor.createSelectIdsFromJoin(
									"SYS2_SenderRecArrayElementMapping", 
									"ID",
									null, 
									"SYS2_IndexedArrayElement", 
									"ID",
									"IndexedArrayElement_SenderRecArrayElementMapping_ID",
									dbLoadAttributesSenderRecArrayElementMapping.toArray(new String[dbLoadAttributesSenderRecArrayElementMapping.size()])));
				}
	
				List<Pair<Long, ISenderRecArrayElementMapping>> referencedIds
					= new ArrayList<Pair<Long, ISenderRecArrayElementMapping>>();
				// Pairs come back as (IndexedArrayElement id, mapping).
				SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, query, 
					dbLoadAttributesSenderRecArrayElementMapping, recurse, referencedIds);

				/* reset before assigning the loaded references */
				m_senderRecArrayElementMapping = null;

				/* load all IndexedArrayElement instances once if one is not yet in the cache */
				boolean isDbClassLoadIndexedArrayElement = false;
				/* iterate over object ids and add to associations */
				for (Pair<Long, ISenderRecArrayElementMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IIndexedArrayElement other
							= (IIndexedArrayElement) cache.getEntity(dbGetType(), id);
					// On the first cache miss all IndexedArrayElement rows are loaded, at most
					// once per call.
					if (other == null && !isDbClassLoadIndexedArrayElement) {
						IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, false); 
						isDbClassLoadIndexedArrayElement = true;
						other = (IIndexedArrayElement) 
								cache.getEntity(dbGetType(), id);
					}
					// Assigns the field directly so that loading does not trigger saves or
					// deletions.
					if (other instanceof IndexedArrayElement) {
						((IndexedArrayElement) other).m_senderRecArrayElementMapping
								= referencedId.getLast();
					}
				}
				/* mark as loaded in cache */
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/*
	* Database methods for saving associations of ISenderRecArrayElementMapping to this object
	*/
	protected void dbSaveSenderRecArrayElementMapping(int ref) throws TresosDBException {
		// The association write runs only for a persistent element with a mapping.
		if (dbIsPersistent() && (m_senderRecArrayElementMapping != null)) {
			dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping, ref);
		}
	}
	
	
	
	/**
	 * Protected alias of the application reference setter.
	 */
	protected void setApplicationArrayElement_(IApplicationArrayElement applicationArrayElement) {
		setApplicationArrayElement(applicationArrayElement);
	 }
	 
	 /** @return the same entry as {@link #getApplicationArrayElement()}, cast to the implementation class */
	 protected ApplicationArrayElement getApplicationArrayElement_() {
		// The reference is checked before casting, so one whose entity has been deleted is cleared
		// and null is returned.
		dbLoadApplicationArrayElement(false);
		checkApplicationArrayElement();
	   return (ApplicationArrayElement) m_applicationArrayElement;
	 }
	
	/** {@inheritDoc} */
	public void setApplicationArrayElement(IApplicationArrayElement applicationArrayElement) throws TresosDBException {
		// Loading first lets the identity check see the stored reference.
		dbLoadApplicationArrayElement(false);
		if (m_applicationArrayElement ==  applicationArrayElement) {
			return;
		}
		// Only a database mismatch is checked here; unlike the mapping setters, no parent is
		// required.
		checkSetApplicationArrayElement(applicationArrayElement);
		// The old column value is set to NULL before the new id is written, which also resets
		// m_dbIsSetApplicationArrayElement.
		if (m_applicationArrayElement != null) { 
			dbUnsetApplicationArrayElement(m_applicationArrayElement);
		}
		m_applicationArrayElement = applicationArrayElement;
		if (m_applicationArrayElement != null) {
			// For a transient element nothing is written now; dbSave later writes the reference
			// through dbSaveApplicationArrayElement.
			dbSetApplicationArrayElement(m_applicationArrayElement);
		}
	}
	
	/**
	 * Accepts null and any reference not yet bound to a database.
	 */
	private void checkSetApplicationArrayElement(IApplicationArrayElement applicationArrayElement) throws TresosDBException {
		if (applicationArrayElement == null) { 
			return;
		}
		if ((dbGetTresosDB() != null) && (applicationArrayElement.dbGetTresosDB() != null)
		    && (dbGetTresosDB() != applicationArrayElement.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears the application reference; used by dbDelete.
	 */
	protected void unsetAllApplicationArrayElement() throws TresosDBException {
		setApplicationArrayElement(null);
	}
	
	/** {@inheritDoc} */
	public IApplicationArrayElement getApplicationArrayElement() throws TresosDBException {
		// The staleness check runs on each read, so a reference to a deleted entity is dropped
		// (and its column nulled) when it is next read.
		dbLoadApplicationArrayElement(false);
		checkApplicationArrayElement();
		return m_applicationArrayElement;
	}
	
	/** {@inheritDoc} */
	public IApplicationArrayElement getValidApplicationArrayElement() throws TresosDBException {
		// Throws when no application array element is referenced.
		if (!isApplicationArrayElementValid()) {
			 throw newInvalidQueryException("ApplicationArrayElement"); 
	   }
	   return getApplicationArrayElement();
	}
	
	/** {@inheritDoc} */
	public boolean isApplicationArrayElementValid() throws TresosDBException {
		// Load and staleness check run first, so a deleted referenced entity makes this false.
		dbLoadApplicationArrayElement(false); 
		checkApplicationArrayElement();
	   return m_applicationArrayElement != null;
	}
	
	/** {@inheritDoc} */
	public boolean isApplicationArrayElementOptional() {
		// The application reference may be absent.
		return true;
	}

	/** Checks whether applicationArrayElement is still persistent and unsets it otherwise */
	private void checkApplicationArrayElement () throws TresosDBException {
		// check if application array element still exists in database
		if (dbIsPersistent() && m_applicationArrayElement != null
				&& !m_applicationArrayElement.dbIsPersistent()) {
			// Goes through the setter so the column is cleared in the database as well as in
			// memory.
			setApplicationArrayElement(null);
		}
	}
	
	private void dbSetApplicationArrayElement(IApplicationArrayElement applicationArrayElement) throws TresosDBException {
		dbSetApplicationArrayElement(applicationArrayElement, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the reference column holds the current referenced id; it stops repeated writes of
	 * the same id and tells dbUnset whether a NULL must be written.
	 */
	private boolean m_dbIsSetApplicationArrayElement = false;
	
	/*
	* Database methods for setting associations of IApplicationArrayElement to this object
	*/
	private void dbSetApplicationArrayElement(IApplicationArrayElement applicationArrayElement, int ref) throws TresosDBException {
		// Transient elements write nothing; their reference is stored later by dbSave.
		if (!dbIsPersistent()) {
			return;
		}	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The referenced element must already have a database id, because that id is what gets
			// stored in the column.
			if (!applicationArrayElement.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IndexedArrayElement", "applicationArrayElement",
						getNearestIdentifiableAsPath(), "IApplicationArrayElement"));
			}
			// Once the column has been written the call does nothing; the setter clears this flag
			// through dbUnset before a different element is stored.
			if (!m_dbIsSetApplicationArrayElement) {
				long otherId  = applicationArrayElement.dbGetId();
				PreparedStatement query
						= accessor.getPreparedStatement("IndexedArrayElement_dbSetApplicationArrayElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IndexedArrayElement_dbSetApplicationArrayElement",
								accessor.createUpdateRow("SYS2_IndexedArrayElement", 
										"ID", null, new String[] { "IndexedArrayElement_ApplicationArrayElement_ID"}));
					}
					// Parameter 1 is the referenced id and parameter 2 the id of this row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					// The flag is raised only after the update returns; if it fails, the error is
					// queued and the flag stays false.
					dbExecuteUpdate(query);
					m_dbIsSetApplicationArrayElement = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	/*
	* Database methods for unsetting associations of IApplicationArrayElement from this object
	*/
	private void dbUnsetApplicationArrayElement(IApplicationArrayElement applicationArrayElement) {
		// The column is only cleared when this element is persistent and the flag says a value was
		// written or loaded.
		if (dbIsPersistent() && m_dbIsSetApplicationArrayElement) {
			DatabaseAccessor accessor   = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query
						= accessor.getPreparedStatement("IndexedArrayElement_dbSetApplicationArrayElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IndexedArrayElement_dbSetApplicationArrayElement",
								accessor.createUpdateRow("SYS2_IndexedArrayElement", 
										"ID", null, new String[] { "IndexedArrayElement_ApplicationArrayElement_ID"}));
					}
					// Reuses the same statement as the setter, binding SQL NULL as the new column
					// value.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The flag is cleared even when no update ran or the update failed, so the next dbSet
		// writes again.
		m_dbIsSetApplicationArrayElement = false;
	}

	/*
	* Database methods for loading associations of IApplicationArrayElement to this object
	*/
	protected void dbLoadApplicationArrayElement(boolean recurse) {
		// Transient elements keep their reference in memory only.
		if (!dbIsPersistent()) {
			return; 
		} 
		DatabaseAccessor accessor	= m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache 	= accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Cache slot 2 marks this association as loaded; recurse forces the query again.
			if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					// The attribute list also fixes the column order that the application element
					// loader reads, so it must match the select built below.
					List<String> dbLoadAttributesApplicationArrayElement
						= Arrays.asList(new String[] {	
						 "category", "uuid", "shortName", "arraySizeSemantics","maxNumberOfElements","arraySizeHandling"});
					PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbLoadApplicationArrayElement");
					try {
						if (query == null) {
							// The join reads the application element rows referenced by
							// IndexedArrayElement rows through their reference column; the extra
							// type column argument is passed here but not for the other three
							// associations.
							query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadApplicationArrayElement", 
									accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", 
										"ApplicationCompositeElementDataPrototype_Type",
										"SYS2_IndexedArrayElement", "ID", "IndexedArrayElement_ApplicationArrayElement_ID",  
											dbLoadAttributesApplicationArrayElement.toArray(new String[dbLoadAttributesApplicationArrayElement.size()])));
						}

						List<Pair<Long, IApplicationArrayElement>> referencedIds
							= new ArrayList<Pair<Long, IApplicationArrayElement>>();
						// Pairs come back as (IndexedArrayElement id, application array element),
						// created or reused through the cache.
						ApplicationArrayElement.dbClassLoadApplicationArrayElement(m_tresosDB, query, 
							dbLoadAttributesApplicationArrayElement,	recurse, referencedIds);

						/* reset before assigning the loaded references */
						m_applicationArrayElement = null;

						/* load all IndexedArrayElement instances once if one is not yet in the cache */
						boolean isDbClassLoadIndexedArrayElement = false;
						/* iterate over object ids and add to associations */
						for (Pair<Long, IApplicationArrayElement> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IIndexedArrayElement 		other 	= (IIndexedArrayElement) cache.getEntity(dbGetType(), id);
							// A cache miss loads all IndexedArrayElement rows once and then
							// retries the lookup.
							if (other == null && !isDbClassLoadIndexedArrayElement) {
								IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, false); 
								isDbClassLoadIndexedArrayElement = true;
								other = (IIndexedArrayElement) cache.getEntity(dbGetType(), id);
							}
							// The flag is raised together with the field because the value came
							// from the stored column, so a later unset knows to write NULL.
							if (other instanceof IndexedArrayElement) {
								((IndexedArrayElement) other).m_applicationArrayElement	= referencedId.getLast();
								((IndexedArrayElement) other).m_dbIsSetApplicationArrayElement = true;
							}
						}
						/* mark as loaded in cache */
						cache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
			}
		}
	}
	
	/*
	* Database methods for saving associations of IApplicationArrayElement to this object
	*/
	protected void dbSaveApplicationArrayElement(int ref) throws TresosDBException {
		// Writes the reference column only when the element is persistent and a reference is set;
		// an already written column is skipped through the flag.
		if (dbIsPersistent() && (m_applicationArrayElement != null)) {
			dbSetApplicationArrayElement(m_applicationArrayElement, ref);
		}
	}
	

	
	/**
	 * Protected alias of the implementation reference setter.
	 */
	protected void setImplementationArrayElement_(IImplementationDataTypeElement implementationArrayElement) {
		setImplementationArrayElement(implementationArrayElement);
	 }
	 
	 /** @return the same entry as {@link #getImplementationArrayElement()}, cast to the implementation class */
	 protected ImplementationDataTypeElement getImplementationArrayElement_() {
		// The staleness check runs before the cast, so a deleted referenced element yields null.
		dbLoadImplementationArrayElement(false);
		checkImplementationArrayElement();
	   return (ImplementationDataTypeElement) m_implementationArrayElement;
	 }
	
	/** {@inheritDoc} */
	public void setImplementationArrayElement(IImplementationDataTypeElement implementationArrayElement) throws TresosDBException {
		// Same flow as the application setter: load, compare, validate the database, clear the old
		// column, write the new one.
		dbLoadImplementationArrayElement(false);
		if (m_implementationArrayElement ==  implementationArrayElement) {
			return;
		}
		checkSetImplementationArrayElement(implementationArrayElement);
		if (m_implementationArrayElement != null) { 
			// Writing NULL first resets m_dbIsSetImplementationArrayElement so the new id is
			// actually stored.
			dbUnsetImplementationArrayElement(m_implementationArrayElement);
		}
		m_implementationArrayElement = implementationArrayElement;
		if (m_implementationArrayElement != null) {
			dbSetImplementationArrayElement(m_implementationArrayElement);
		}
	}
	
	/**
	 * Only a database mismatch between two bound entities is rejected.
	 */
	private void checkSetImplementationArrayElement(IImplementationDataTypeElement implementationArrayElement) throws TresosDBException {
		if (implementationArrayElement == null) { 
			return;
		}
		if ((dbGetTresosDB() != null) && (implementationArrayElement.dbGetTresosDB() != null)
		    && (dbGetTresosDB() != implementationArrayElement.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears the implementation reference; used by dbDelete.
	 */
	protected void unsetAllImplementationArrayElement() throws TresosDBException {
		setImplementationArrayElement(null);
	}
	
	/** {@inheritDoc} */
	public IImplementationDataTypeElement getImplementationArrayElement() throws TresosDBException {
		// A referenced element that is no longer persistent is dropped before being returned.
		dbLoadImplementationArrayElement(false);
		checkImplementationArrayElement();
		return m_implementationArrayElement;
	}
	
	/** {@inheritDoc} */
	public IImplementationDataTypeElement getValidImplementationArrayElement() throws TresosDBException {
		// Throws when no implementation element is referenced.
		if (!isImplementationArrayElementValid()) {
			 throw newInvalidQueryException("ImplementationArrayElement"); 
	   }
	   return getImplementationArrayElement();
	}
	
	/** {@inheritDoc} */
	public boolean isImplementationArrayElementValid() throws TresosDBException {
		// Load and staleness check run first, so a deleted referenced element makes this false.
		dbLoadImplementationArrayElement(false); 
		checkImplementationArrayElement();
	   return m_implementationArrayElement != null;
	}
	
	/** {@inheritDoc} */
	public boolean isImplementationArrayElementOptional() {
		// The implementation reference may be absent.
		return true;
	}

	/** Checks whether implementationArrayElement is still persistent and unsets it otherwise */
	private void checkImplementationArrayElement () throws TresosDBException {
		// check if implementation array element still exists in database
		if (dbIsPersistent() && m_implementationArrayElement != null
				&& !m_implementationArrayElement.dbIsPersistent()) {
			// Uses the setter so the stored column is nulled too.
			setImplementationArrayElement(null);
		}
	}
	
	private void dbSetImplementationArrayElement(IImplementationDataTypeElement implementationArrayElement) throws TresosDBException {
		dbSetImplementationArrayElement(implementationArrayElement, DB_SAVE_BOTH);
	}
	
	/**
	 * Same role as the application flag: true while
	 * IndexedArrayElement_ImplementationArrayElement_ID holds the current id.
	 */
	private boolean m_dbIsSetImplementationArrayElement = false;
	
	/*
	* Database methods for setting associations of IImplementationDataTypeElement to this object
	*/
	private void dbSetImplementationArrayElement(IImplementationDataTypeElement implementationArrayElement, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The referenced element needs a database id before it can be stored in the column.
			if (!implementationArrayElement.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IndexedArrayElement", "implementationArrayElement",
						getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
			}
			// Skips the write when the column already holds the value; the setter clears the flag
			// first when the reference changes.
			if (!m_dbIsSetImplementationArrayElement) {
				long otherId  = implementationArrayElement.dbGetId();
				PreparedStatement query
						= accessor.getPreparedStatement("IndexedArrayElement_dbSetImplementationArrayElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IndexedArrayElement_dbSetImplementationArrayElement",
								accessor.createUpdateRow("SYS2_IndexedArrayElement", 
										"ID", null, new String[] { "IndexedArrayElement_ImplementationArrayElement_ID"}));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					// The flag is raised only after the update returns without an exception.
					dbExecuteUpdate(query);
					m_dbIsSetImplementationArrayElement = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	/*
	* Database methods for unsetting associations of IImplementationDataTypeElement from this object
	*/
	private void dbUnsetImplementationArrayElement(IImplementationDataTypeElement implementationArrayElement) {
		// Nothing is written for transient elements or when no value was stored.
		if (dbIsPersistent() && m_dbIsSetImplementationArrayElement) {
			DatabaseAccessor accessor   = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query
						= accessor.getPreparedStatement("IndexedArrayElement_dbSetImplementationArrayElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IndexedArrayElement_dbSetImplementationArrayElement",
								accessor.createUpdateRow("SYS2_IndexedArrayElement", 
										"ID", null, new String[] { "IndexedArrayElement_ImplementationArrayElement_ID"}));
					}
					// SQL NULL is bound into the same update statement used for setting.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Cleared unconditionally so the next set writes the column again.
		m_dbIsSetImplementationArrayElement = false;
	}

	/*
	* Database methods for loading associations of IImplementationDataTypeElement to this object
	*/
	protected void dbLoadImplementationArrayElement(boolean recurse) {
		if (!dbIsPersistent()) {
			return; 
		} 
		DatabaseAccessor accessor	= m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache 	= accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Cache slot 3 marks this association as loaded for the whole class.
			if (recurse || !cache.isLoaded(dbGetType(), 3)) {
					// Column list handed to the implementation element loader; it must match the
					// select created below.
					List<String> dbLoadAttributesImplementationArrayElement
						= Arrays.asList(new String[] {	
						 "category", "uuid", "shortName", "arraySize","arraySizeSemantics","arraySizeHandling",
						"isOptional","arrayImplPolicy"});
					PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbLoadImplementationArrayElement");
					try {
						if (query == null) {
							// Unlike the application join, this one passes no type column.
							query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadImplementationArrayElement", 
									accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null,
										"SYS2_IndexedArrayElement", "ID", "IndexedArrayElement_ImplementationArrayElement_ID",  
											dbLoadAttributesImplementationArrayElement.toArray(new String[dbLoadAttributesImplementationArrayElement.size()])));
						}

						List<Pair<Long, IImplementationDataTypeElement>> referencedIds
							= new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
						ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, 
							dbLoadAttributesImplementationArrayElement,	recurse, referencedIds);

						/* reset before assigning the loaded references */
						m_implementationArrayElement = null;

						/* load all IndexedArrayElement instances once if one is not yet in the cache */
						boolean isDbClassLoadIndexedArrayElement = false;
						/* iterate over object ids and add to associations */
						for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IIndexedArrayElement 		other 	= (IIndexedArrayElement) cache.getEntity(dbGetType(), id);
							// On the first cache miss all IndexedArrayElement rows are loaded
							// once, then the lookup is retried.
							if (other == null && !isDbClassLoadIndexedArrayElement) {
								IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, false); 
								isDbClassLoadIndexedArrayElement = true;
								other = (IIndexedArrayElement) cache.getEntity(dbGetType(), id);
							}
							// Field and flag are set directly, as in the other loaders, so loading
							// triggers no writes.
							if (other instanceof IndexedArrayElement) {
								((IndexedArrayElement) other).m_implementationArrayElement	= referencedId.getLast();
								((IndexedArrayElement) other).m_dbIsSetImplementationArrayElement = true;
							}
						}
						/* mark as loaded in cache */
						cache.setLoaded(dbGetType(), 3);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
			}
		}
	}
	
	/*
	* Database methods for saving associations of IImplementationDataTypeElement to this object
	*/
	protected void dbSaveImplementationArrayElement(int ref) throws TresosDBException {
		// Writes the implementation reference only for a persistent element with a reference set.
		if (dbIsPersistent() && (m_implementationArrayElement != null)) {
			dbSetImplementationArrayElement(m_implementationArrayElement, ref);
		}
	}
	
	
    /**
     * Lists eleven parent interface types, while modelGetParent below consults only the two array
     * element mappings.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
    	 return Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class,IClientServerArrayElementMapping.class,IClientServerArrayTypeMapping.class,IClientServerRecordElementMapping.class,IClientServerRecordTypeMapping.class,IClientServerToSignalGroupMapping.class,ISenderRecArrayElementMapping.class,ISenderRecArrayTypeMapping.class,ISystem.class,ISystemMapping.class});
    }

  	/** {@inheritDoc} */
	public IClassEntity modelGetParent() {
		/* parent can be found by backreferences */
		IClassEntity backreference = null;
		// Each getter may run the lazy join load; the client-server mapping is preferred when both
		// mappings are set.
		backreference = (IClassEntity) getClientServerArrayElementMapping();
		if (backreference != null) {
			return backreference;
		}
		backreference = (IClassEntity) getSenderRecArrayElementMapping();
		if (backreference != null) {
			return backreference;
		}
		return null;
	}
	
	/** {@inheritDoc} */
	public boolean modelHasParent() {
		// Calls modelGetParent, so it can trigger the same database loads.
		return modelGetParent() != null;
	}
	
	/** {@inheritDoc} */
	public IClassEntity newInstance() {
		// Creates an empty, transient instance through the no-argument constructor.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.IndexedArrayElement();
	}

	/** {@inheritDoc} */
	public String modelGetName(IClassEntity entity) {
		/* IIndexedArrayElement does not have name attribute */
		return null;
	}
	
	/** {@inheritDoc} */
	public boolean modelAcceptsChilds() {
		// The element has no child roles, which matches the child switches below that only contain
		// a default branch.
		return false;
	}
	
	/** {@inheritDoc} */
	public List<String> modelGetChildNames() {
			return Collections.emptyList();
	}
	
	/** {@inheritDoc} */
	public List<IClassEntity> modelGetChilds() {
			return new LinkedList<IClassEntity>();
	}
	
	/** {@inheritDoc} */
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/** {@inheritDoc} */
	public void modelAddChild(String name, IClassEntity child) {
		// With no child roles declared, every name reaches the default branch and throws.
		switch(name) {

			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}
	/** {@inheritDoc} */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {

			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}
	/** {@inheritDoc} */
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {

			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}
	/** {@inheritDoc} */
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {

			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}
	/** {@inheritDoc} */
	public boolean modelIsChildOrdered(String name) {
		switch(name) {

			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}
	/**
	 * Lazily built, shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	/** {@inheritDoc} */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}
	/** {@inheritDoc} */
	public List<String> modelGetReferenceNames() {
		// Built on first use and wrapped unmodifiable; the two names are the only reference roles
		// accepted by the reference switches below.
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] {"applicationArrayElement","implementationArrayElement"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/** {@inheritDoc} */
	public List<IClassEntity> modelGetReferences() {
		// Collects up to two entries, application reference first; each getter may load lazily and
		// drop a deleted reference.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getApplicationArrayElement() != null) {
			results.add((IClassEntity) getApplicationArrayElement());
		}
		if (getImplementationArrayElement() != null) {
			results.add((IClassEntity) getImplementationArrayElement());
		}
		return results;
	}
	
	/** {@inheritDoc} */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws, while a known but unset reference gives an empty list.
		switch(name) {
		
			case "applicationArrayElement":
			if (getApplicationArrayElement() != null) {
				results.add((IClassEntity) getApplicationArrayElement());
			}
			break;
			case "implementationArrayElement":
			if (getImplementationArrayElement() != null) {
				results.add((IClassEntity) getImplementationArrayElement());
			}
			break;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
		return results;
	}
	
	/** {@inheritDoc} */
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Neither reference can be split.
		switch(name) {
			case "applicationArrayElement":
			return false;
			case "implementationArrayElement":
			return false;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}
	/** {@inheritDoc} */
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both references are reported true for this query.
		switch(name) {
			case "applicationArrayElement":
			return true;
			case "implementationArrayElement":
			return true;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}
	/** {@inheritDoc} */
	public boolean modelIsReferenceOrdered(String name) {
		// Neither reference is ordered; each holds at most one value.
		switch(name) {
			case "applicationArrayElement":
			return false;
			case "implementationArrayElement":
			return false;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}
	/** {@inheritDoc} */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			
			case "applicationArrayElement":
				// The type is checked before calling the setter, which replaces any current value
				// because the reference is single-valued.
				if (!(ref instanceof IApplicationArrayElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ IApplicationArrayElement.class.getSimpleName());
				}
				setApplicationArrayElement((IApplicationArrayElement) ref);
				break;
			case "implementationArrayElement":
				if (!(ref instanceof IImplementationDataTypeElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ IImplementationDataTypeElement.class.getSimpleName());
				}
				setImplementationArrayElement((IImplementationDataTypeElement) ref);
				break;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
		}
	}
	
	/** {@inheritDoc} */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "applicationArrayElement":
				// The given ref is only type-checked; whatever reference is currently set is
				// cleared, whether or not it equals ref.
				if (!(ref instanceof IApplicationArrayElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ IApplicationArrayElement.class.getSimpleName());
				}
				setApplicationArrayElement(null);
				break;
			case "implementationArrayElement":
				if (!(ref instanceof IImplementationDataTypeElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ IImplementationDataTypeElement.class.getSimpleName());
				}
				setImplementationArrayElement(null);
				break;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
		}
		
	}
	
	/** {@inheritDoc} */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "applicationArrayElement":
			return true;
			case "implementationArrayElement":
			return true;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
		}
	}
	
	/**
	 * Lazily built list of attribute names, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/** {@inheritDoc} */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "applicationArrayElement":
				return IApplicationArrayElement.class;
			case "implementationArrayElement":
				return IImplementationDataTypeElement.class;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
		}
	}
	/** {@inheritDoc} */
	public List<String> modelGetAttributeNames() {
		// "index" is the only attribute name the attribute switches below accept.
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] {"index"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/** {@inheritDoc} */
	public List<Object> modelGetAttribute(String name) {
		// An invalid index gives an empty list rather than the stale number.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		
			case "index":
			if(isIndexValid()) {
				results.add(getIndex());
			}
			return results;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}
	
	/** {@inheritDoc} */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isIndexValid()) {
			results.add(getIndex());
		}
		return results;
	}
	
	/** {@inheritDoc} */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		
			case "index":
				
				// The value must be a non-null Long; any other type fails the cast and null fails
				// the unboxing.
				setIndex((Long) value);
				break;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}
	/** {@inheritDoc} */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		
			case "index":
				
				// The passed value is ignored; the index is simply marked invalid and saved as
				// NULL.
				setIndexInvalid();
				break;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}
	
	/** {@inheritDoc} */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			
			case "index":
			return true;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}
	/** {@inheritDoc} */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			
			case "index":
				// Reported as the primitive long type, matching setIndex and getIndex.
				return long.class;
			default:
				/* SHOULD NEVER HAPPEN ! */
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}
	/**  {@inheritDoc} */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; a null or foreign verifier is reported
		// on status when one is given, and nothing happens without a status.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyIndexedArrayElement(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(IndexedArrayElement.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), IndexedArrayElement.class.getName()));
			}
		}
	}
	
	/** {@inheritDoc} */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// "IndexedArrayElement".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IndexedArrayElement");
	}
	
	/** {@inheritDoc} */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IndexedArrayElement", attributeName);
	}
	
	
   }
