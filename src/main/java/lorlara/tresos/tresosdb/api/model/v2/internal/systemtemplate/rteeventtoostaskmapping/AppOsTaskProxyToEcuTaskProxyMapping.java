/*
 * Keeps an entity whose row in SYS2_AppOsTaskProxyToEcuTaskProxyMapping stores category, uuid,
 * shortName and an optional long offset, plus two single-valued IOsTaskProxy references
 * (ecuTaskProxy and appTaskProxy) and a SystemMapping parent, all mirrored in fields. The static
 * dbClassLoad methods turn query rows into instances through the accessor's PersistentEntityCache,
 * so one database id yields one object. dbLoad fills the attributes from a row, while each dbLoadX
 * method fetches one reference for every cached mapping at once and marks that reference slot
 * loaded in the cache. Setters change the field first and then write at once through dbSave or a
 * single-column update, but only while the entity has a TresosDB and an id. Detaching from the
 * parent deletes the row, and dbDelete clears the references and the parent before removing the
 * row and its cache entry.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppOsTaskProxyToEcuTaskProxyMapping extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IAppOsTaskProxyToEcuTaskProxyMapping,
		IConstants, IModelElementNames
{
	/**
	 * Bit 0x01 records whether m_offset holds a value: setOffset sets it, setOffsetInvalid clears
	 * it, and both save paths write SQL NULL for offset while it is clear. A new object starts
	 * with the bit clear, so offset reads as invalid until it is set or loaded.
	 */
	private long m_validMask = 0;
	
	/**
	 * Meaningful only while bit 0x01 of m_validMask is set; setOffsetInvalid leaves the number in
	 * place, so it can hold an old value (0 for a fresh object).
	 */
	protected long		m_offset;
	
	
	/**
	 * No-argument form used by newInstance; the object gets a fresh random UUID and no short name,
	 * and dbLoad would overwrite the UUID from the row.
	 */
	protected AppOsTaskProxyToEcuTaskProxyMapping ()
	{
		super();
		this.setUuid (UUID.randomUUID ().toString ());
	}

	/**
	* Creates a new instance.
	**/
	public AppOsTaskProxyToEcuTaskProxyMapping (String shortName)
	{
		super();
		// shortName must pass Assert.assertNotEmpty before anything is set; the object is detached
		// until dbSave(TresosDB) inserts it.
		Assert.assertNotEmpty ("shortName", shortName);
		this.setShortName (shortName);
		this.setUuid (UUID.randomUUID ().toString ());
	}
	
	/**
	 * Interface type of the entity, while dbGetType returns the implementation class that serves
	 * as key for cache lookups and loaded slots.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IAppOsTaskProxyToEcuTaskProxyMapping.class;
	}
	
	public Class<?> dbGetType()
	{
		return AppOsTaskProxyToEcuTaskProxyMapping.class;
	}

	/**
	* Loads the entity with the given id from the database.
	**/
	@Deprecated
	public AppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, long id)
	{
		// The fields are assigned directly rather than through setters, so nothing is saved;
		// dbLoad then runs its own select by id. If no row matches, dbLoad returns false and the
		// attributes keep their defaults.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		
		dbLoad ();
	}
		
	/**
	* Loads the entity with the given id from an already executed query.
	**/
	@Deprecated
	public AppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// The caller has already moved result to the row for this id; attributes gives the order
		// of the attribute columns that follow the id column.
		dbLoad (result, attributes);
	}

	public void dbSetTresosDB (TresosDB tresosDB)
	{
		// The early return skips the superclass handling when the same TresosDB is passed again,
		// as nonRecursiveSetSystemMapping does when the new parent shares this entity's database.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB (tresosDB);
	}

	/**
	 * Loads every row of the table. The select-ids statement is prepared once and kept in the
	 * accessor under a fixed key; null attributes makes each new instance run its own dbLoad
	 * query.
	 */
	public static LinkedHashSet<IAppOsTaskProxyToEcuTaskProxyMapping> dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
		PreparedStatement selectIds = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_selectIds",
					accessor.createSelectIds ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, null));
		}
		return dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (tresosDB, selectIds, null, recurse);
	}
	
	public static IAppOsTaskProxyToEcuTaskProxyMapping dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
		// A select of the single row with this id, whose only parameter is set below. The method
		// returns the first loaded entity, or null when no row matches or setting the parameter
		// fails, in which case the error is queued rather than thrown.
		PreparedStatement selectClassById = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_selectClassById",
				accessor.createSelectRowById ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, null));
		try {
			selectClassById.setLong (1, id);
		} catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
			return null;
		}
		LinkedHashSet<IAppOsTaskProxyToEcuTaskProxyMapping> loadedClasses = dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the next overload without collecting referring ids.
	 */
	public static LinkedHashSet<IAppOsTaskProxyToEcuTaskProxyMapping> dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Runs statement and turns each row into an entity, reusing cached instances, so the set holds
	 * each instance once in row order. When referingIds is given, the last column of each row is
	 * read as a long and paired with the entity built from that row. Query failures are queued on
	 * tresosDB and give an empty or partial set instead of an exception.
	 */
	public static LinkedHashSet<IAppOsTaskProxyToEcuTaskProxyMapping> dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping>> referingIds)
	{
		LinkedHashSet<IAppOsTaskProxyToEcuTaskProxyMapping> classes = new LinkedHashSet<IAppOsTaskProxyToEcuTaskProxyMapping> ();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
			// The result is read while holding the accessor's lock, which the load and
			// reference-update methods in this class also take.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery (statement);
				} catch (TresosDBException e) {
					tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is only needed to address the last column, which carries the
				// referring id; -1 marks it as unused.
				int columns = (referingIds != null) ? result.getMetaData ().getColumnCount () : -1;
				while (result.next ()) {
					IAppOsTaskProxyToEcuTaskProxyMapping o = dbClassLoadCreateClassAppOsTaskProxyToEcuTaskProxyMapping (tresosDB, result, attributes);
					// null means reading the id failed and the error is already queued; the row is
					// skipped.
					if (o == null) {
						continue;
					}
					classes.add (o);
					if (referingIds != null) {
						referingIds.add (new Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping> (new Long (result.getLong (columns)), o));
					}
				}
				result.close ();
			}

			// Referenced entities are loaded only after the result set is closed and the lock
			// released, because dbLoadReferenced runs further queries.
			if (recurse) {
				for (IAppOsTaskProxyToEcuTaskProxyMapping o : classes) {
					((IPersistentEntity)o).dbLoadReferenced ();
				}
			}
		} catch (SQLException e) {
			// An SQLException while iterating keeps the entities gathered up to that point.
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
		}
		return classes;
	}

	/**
	 * Same as the set variant, but keyed by short name.
	 */
	public static LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> dbClassLoadIdentifiableAppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAppOsTaskProxyToEcuTaskProxyMapping (tresosDB, statement, attributes, recurse, null);
	}
		
	public static LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> dbClassLoadIdentifiableAppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping>> referingIds)
	{
		LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> classes = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> ();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery (statement);
				} catch (TresosDBException e) {
					tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData ().getColumnCount () : -1;
				while (result.next ()) {
					IAppOsTaskProxyToEcuTaskProxyMapping o = dbClassLoadCreateClassAppOsTaskProxyToEcuTaskProxyMapping (tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// A later row with an equal short name replaces the earlier value;
					// LinkedHashMap keeps the key at the position where it was first inserted.
					classes.put (o.getShortName (), o);
					if (referingIds != null) {
						referingIds.add (new Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping> (new Long (result.getLong (columns)), o));
					}
				}
				result.close ();
			}

			if (recurse) {
				for (IAppOsTaskProxyToEcuTaskProxyMapping o : classes.values ()) {
					((IPersistentEntity)o).dbLoadReferenced ();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
		}
		return classes;
	}

	/**
	 * Column 1 of every row passed in here holds the id. A cached instance is returned as it is,
	 * without refreshing its attributes from this row; only a new instance reads them, from this
	 * row when attributes is given or by its own query otherwise, and is then added to the cache.
	 */
	private static IAppOsTaskProxyToEcuTaskProxyMapping dbClassLoadCreateClassAppOsTaskProxyToEcuTaskProxyMapping (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong (1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
			IAppOsTaskProxyToEcuTaskProxyMapping o = (IAppOsTaskProxyToEcuTaskProxyMapping) accessor.getPersistentEntityCache ().getEntity (AppOsTaskProxyToEcuTaskProxyMapping.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new AppOsTaskProxyToEcuTaskProxyMapping (tresosDB, id);
				} else {
					o = new AppOsTaskProxyToEcuTaskProxyMapping (tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache ().addEntity ((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
			return null;
		}
	}
	
	/**
	 * Loads all attributes with the class's own select by m_dbId.
	 */
	public boolean dbLoad () throws TresosDBException
	{
		return dbLoad (null, null);
	}
	
	/**
	 * Requires m_dbId >= 0 and a TresosDB, otherwise it throws. Returns false when the own query
	 * fails or finds no row, with the error queued, and true after all four attributes have been
	 * read.
	 */
	public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
		synchronized (accessor) {

		
			boolean ownQuery = false;
			// A caller's row is used only when both result and attributes are present; otherwise
			// the own query runs and attributes is replaced by its column list.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_selectClassSingleAttributes");
				String [] attrs = new String[] {
									"category",
									"uuid",
									"shortName",
									"offset",
								};
				try {
					if (stmnt == null) {
						// The statement is built once and cached under a fixed key; its single
						// parameter is the id.
						stmnt = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_selectClassSingleAttributes",
								accessor.createSelectRowById ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, attrs));
					}
					attributes = Arrays.asList (attrs);
					stmnt.setLong (1, m_dbId);
					result = accessor.executeQuery (stmnt);
					if (result == null || !result.next ()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
					return false;
				}
			}
			
			try {
				// While m_dbLoop is set, dbSave returns at once, so setter calls such as setOffset
				// do not write back, and setShortName skips the rename in the parent.
				m_dbLoop = true;
			
				// column 1 holds the id, the attribute columns follow it
				int idx;
										
				// Example: with attributes {category, uuid, shortName, offset}, category sits at
				// list index 0 and so in column 2, and offset at index 3 in column 5.
				idx = attributes.indexOf ("category") + 2;
				// When the reported column type is Types.NULL, the attribute is marked invalid
				// instead of being given a value.
				if (result.getMetaData ().getColumnType (idx) != Types.NULL) {
					setCategory (result.getString (idx));
				} else {
					setCategoryInvalid ();
				}
										
				idx = attributes.indexOf ("uuid") + 2;
				if (result.getMetaData ().getColumnType (idx) != Types.NULL) {
					setUuid (result.getString (idx));
				} else {
					setUuidInvalid ();
				}
										
				idx = attributes.indexOf ("shortName") + 2;
				if (result.getMetaData ().getColumnType (idx) != Types.NULL) {
					setShortName (result.getString (idx));
				} else {
					setShortNameInvalid ();
				}
										
				idx = attributes.indexOf ("offset") + 2;
				if (result.getMetaData ().getColumnType (idx) != Types.NULL) {
					setOffset (result.getLong (idx));
				} else {
					setOffsetInvalid ();
				}
							
				// Only a result set opened here is closed; a caller's result set stays open for
				// its next row.
				if (ownQuery) {
					result.close ();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
				return false;
			} finally {
				// Cleared in finally, so a failed read does not leave saves disabled.
				m_dbLoop = false;
			}
			
			m_customAttributes = null;
			
			return true;

		}
	}

	/**
	 * Fills all three references. Each dbLoadX call returns at once when its slot is already
	 * marked loaded for this class in the cache.
	 */
	public void dbLoadReferenced () throws TresosDBException
	{
		dbLoadEcuTaskProxy (false);
		dbLoadAppTaskProxy (false);
		dbLoadSystemMapping (false);
	}

	
	/**
	 * Saves only an entity that is already stored; for a detached one the change made by a setter
	 * stays in memory only.
	 */
	public void dbSave () throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave (null, 3);
		}
	}

	/**
	 * Uses refs 3; an entity not yet stored is inserted into tresosDB.
	 */
	public void dbSave (TresosDB tresosDB) throws TresosDBException
	{
		dbSave (tresosDB, 3);
	}
	
	/**
	 * refs must share at least one bit with DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone rewrites only
	 * the reference columns of a stored entity; any other value inserts a new row or updates the
	 * existing one, and also writes the references after an insert when the DB_SAVE_ASSOCIATIONS
	 * bit is present.
	 */
	public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so saves triggered by setters while loading are dropped.
		if (m_dbLoop) {
			return;
		}

		// An entity stored in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, 
					"Object is already saved to another TresosDB");
		}
		
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An entity already stored in the given database is not inserted again. Only a
		// reference-only save (refs == DB_SAVE_ASSOCIATIONS) proceeds.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument means saving into the database the entity already belongs to.
		if (tresosDB != null) {
			m_tresosDB = tresosDB;
		} else {
			tresosDB = m_tresosDB;
		}

		
		// The parent returned by modelGetParent must already belong to the target database, so a
		// parent has to be stored before its child.
		final IEntity parentEntity = (IEntity) modelGetParent ();
		if (parentEntity != null && parentEntity.dbGetTresosDB () != tresosDB) {
			throw new TresosDBException (TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

		// A save nested in an open transaction joins it. Only the call that began the transaction
		// commits it, and its finally block rolls back whenever that commit was not reached, which
		// includes the early returns after a failed insert or update.
		boolean hasTransaction = accessor.hasTransaction ();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction ();
			}
		
		
		if (refs == DB_SAVE_ASSOCIATIONS) {
			// Reference columns are updated by row id, so they cannot be written before the row
			// exists.
			if (m_dbId < 0) {
				throw new TresosDBException (TresosDBException.CODE_STATE, "Entity is not persistent");
			}
			
			dbSaveEcuTaskProxy (2);
			dbSaveAppTaskProxy (2);
			dbSaveSystemMapping (2);
		} else {
			if (m_dbId < 0) {
				// Built once and cached under a fixed key; the four parameters follow the order
				// category, uuid, shortName, offset.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_insertSingleAttributes",
								accessor.createInsertRow ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", null, new String[] {
										"category",
										"uuid",
										"shortName",
										"offset",
								}));
					}
										
					// Each invalid attribute is stored as SQL NULL instead of its current field
					// value.
					if (isCategoryValid ()) {
						insertSingleAttributes.setString (1, getCategory ());
					} else {
						insertSingleAttributes.setNull (1, Types.VARCHAR);
					}
																				
					if (isUuidValid ()) {
						insertSingleAttributes.setString (2, getUuid ());
					} else {
						insertSingleAttributes.setNull (2, Types.VARCHAR);
					}
																				
					if (isShortNameValid ()) {
						insertSingleAttributes.setString (3, getShortName ());
					} else {
						insertSingleAttributes.setNull (3, Types.VARCHAR);
					}
																				
					if (isOffsetValid ()) {
						insertSingleAttributes.setLong (4, getOffset ());
					} else {
						insertSingleAttributes.setNull (4, Types.INTEGER);
					}
									
					// Anything other than exactly one inserted row counts as failure: m_dbId stays
					// negative and the entity stays unsaved.
					if (accessor.executeUpdate (insertSingleAttributes) != 1) {
						m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to add " + this.getClass ().getSimpleName () + " to database"));
						return;
					}

					// From here on the entity counts as stored, and later setters update this row.
					m_dbId = accessor.queryId ();
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
					return;
				}

				// Custom attributes are saved only after the new id has been assigned.
				dbSaveCustomAttributes ();

				// Caching the instance under its new id makes dbClassLoad return this object for
				// the row instead of building a second one.
				accessor.getPersistentEntityCache ().addEntity (this);

				// The reference columns are written only now, because each update addresses the
				// row by m_dbId.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveEcuTaskProxy (2);
					dbSaveAppTaskProxy (2);
					dbSaveSystemMapping (2);
				}
			} else {
				// Update path: the same four parameters as the insert, plus the row id as
				// parameter 5 for the ID condition.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_updateSingleAttributes",
								accessor.createUpdateRow ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, new String[] {
									"category",
									"uuid",
									"shortName",
									"offset",
								}));
					}

					if (isCategoryValid ()) {
						updateSingleAttributes.setString (1, getCategory ());
					} else {
						updateSingleAttributes.setNull (1, Types.VARCHAR);
					}
																				
					if (isUuidValid ()) {
						updateSingleAttributes.setString (2, getUuid ());
					} else {
						updateSingleAttributes.setNull (2, Types.VARCHAR);
					}
																				
					if (isShortNameValid ()) {
						updateSingleAttributes.setString (3, getShortName ());
					} else {
						updateSingleAttributes.setNull (3, Types.VARCHAR);
					}
																				
					if (isOffsetValid ()) {
						updateSingleAttributes.setLong (4, getOffset ());
					} else {
						updateSingleAttributes.setNull (4, Types.INTEGER);
					}
																updateSingleAttributes.setLong (5, m_dbId);

					// Exactly one row must match m_dbId; otherwise the error is queued and a
					// transaction begun here is rolled back in finally.
					if (accessor.executeUpdate (updateSingleAttributes) != 1) {
						m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to update row " + m_dbId + " of " + "SYS2_AppOsTaskProxyToEcuTaskProxyMapping"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
					return;
				}

			}

		}

		if (!hasTransaction) {
			accessor.commitTransaction ();
		}
		} catch (SQLException e) {
			m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction ()) {
				accessor.rollbackTransaction ();
			}
		}
	}

	public void dbDelete () throws TresosDBException
	{
		// A detached entity has nothing to delete.
		if (!dbIsPersistent ()) {
			return;
		}

		// Both reference columns are set to NULL first, while the row still exists.
		unsetAllEcuTaskProxy ();
		unsetAllAppTaskProxy ();
		// Unsetting the parent reaches nonRecursiveSetSystemMapping(null), whose
		// dbUnsetSystemMapping calls dbDelete on this entity again.
		unsetAllSystemMapping ();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent ()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes ();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
		boolean hasTransaction = accessor.hasTransaction ();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction ();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_removeSingleAttributes",
							accessor.deleteRowById ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID"));
				}
				removeSingleAttributes.setLong (1, m_dbId);
				accessor.executeUpdate (removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction ();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction ()) {
				accessor.rollbackTransaction ();
			}
		}

		// After the delete, the cache entry is dropped and the database link cleared; m_dbId -1 is
		// the value the save path treats as not yet inserted, so a later dbSave(TresosDB) would
		// insert a new row.
		accessor.getPersistentEntityCache ().removeEntity (this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the TresosDBFactory singleton, whose model type selects the custom attribute
	 * definitions.
	 */
	public ITresosDBFactory dbGetFactory ()
	{
		return (ITresosDBFactory)TresosDBFactory.getInstance();
	}

	/**
	 * Targets held in memory; for a stored entity the dbLoadX methods fill them from the database
	 * and reset them to null before each such load.
	 */
	private IOsTaskProxy m_ecuTaskProxy = null;
	private IOsTaskProxy m_appTaskProxy = null;
	private ISystemMapping m_systemMapping = null;

	/**
	 * Stores the value, marks it valid and saves at once; the save does nothing unless the entity
	 * is stored and no load is running.
	 */
	public synchronized void setOffset (long offset) throws TresosDBException {
		m_offset = offset;
		m_validMask |= 0x01;
		dbSave ();
	}
	
	public synchronized long getOffset () {
		return m_offset;
	}

	/**
	 * Throws the invalid-query exception when no value is set, instead of returning the field as
	 * it is.
	 */
	public synchronized long getValidOffset () throws TresosDBException
	{
		if (!isOffsetValid()) {
			throw newInvalidQueryException("Offset");
		}
		return getOffset();
	}
	
	public synchronized boolean isOffsetValid ()
	{
		return (m_validMask & 0x01) == 0x01;
	}

	public synchronized boolean isOffsetOptional ()
	{
		return true;
	}
	
	/**
	 * Keeps m_offset but clears the valid bit, so the save that follows writes NULL for offset.
	 */
	public synchronized void setOffsetInvalid () throws TresosDBException {
		m_validMask &= ~0x01;
		dbSave ();
	}

	/**
	 * Protected wrapper that delegates to setEcuTaskProxy.
	 */
	protected void setEcuTaskProxy_ (IOsTaskProxy ecuTaskProxy) {
		setEcuTaskProxy (ecuTaskProxy);
	}
	
	/**
	 * Applies the same load and stale check as getEcuTaskProxy; the cast throws ClassCastException
	 * for any IOsTaskProxy that is not an OsTaskProxy.
	 */
	protected OsTaskProxy getEcuTaskProxy_() {
		dbLoadEcuTaskProxy (false);
		checkEcuTaskProxy ();
		return (OsTaskProxy) m_ecuTaskProxy;
	}
	
	/**
	 * Loads first so the comparison is made against the stored value, and passing the current
	 * target does nothing. Otherwise the old column value is cleared and, for a non-null target,
	 * the new id is written; for a detached entity only the field changes.
	 */
	public void setEcuTaskProxy (IOsTaskProxy ecuTaskProxy) throws TresosDBException {
		dbLoadEcuTaskProxy (false);
		
		if (m_ecuTaskProxy == ecuTaskProxy) {
			return;
		}
		
		checkSetEcuTaskProxy (ecuTaskProxy);

		if (m_ecuTaskProxy != null) {
			dbUnsetEcuTaskProxy (m_ecuTaskProxy);
		}
	
		m_ecuTaskProxy = ecuTaskProxy;

		if (m_ecuTaskProxy != null) {
			dbSetEcuTaskProxy (m_ecuTaskProxy);
		}
	}

	/**
	 * null always passes; otherwise both sides must use the same TresosDB whenever both have one.
	 */
	private void checkSetEcuTaskProxy (IOsTaskProxy ecuTaskProxy) throws TresosDBException
	{
		if (ecuTaskProxy == null) {
			return;
		}

		if (dbGetTresosDB () != null && ecuTaskProxy.dbGetTresosDB () != null && dbGetTresosDB () != ecuTaskProxy.dbGetTresosDB ()) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Called by dbDelete; writes NULL to the column if a target id was written there.
	 */
	protected void unsetAllEcuTaskProxy () throws TresosDBException {
		setEcuTaskProxy (null);
	}

	public IOsTaskProxy getEcuTaskProxy() throws TresosDBException {
		dbLoadEcuTaskProxy(false);
		checkEcuTaskProxy();
		
		return m_ecuTaskProxy;
	}

	/**
	 * Throws when no target is set, so callers get an error instead of null.
	 */
	public IOsTaskProxy getValidEcuTaskProxy() throws TresosDBException
	{
		if (!isEcuTaskProxyValid()) {
			throw newInvalidQueryException("EcuTaskProxy");
		}
		return getEcuTaskProxy();
	}
	
	/**
	 * Runs the same load and stale check as the getter, so a target removed from the database
	 * counts as unset.
	 */
	public boolean isEcuTaskProxyValid() throws TresosDBException
	{
		dbLoadEcuTaskProxy(false);
		checkEcuTaskProxy();
		
		return (m_ecuTaskProxy != null);
	}

	public boolean isEcuTaskProxyOptional()
	{
		return true;
	}
	
	
	/**
	 * For a stored entity whose target is no longer persistent, the reference is dropped through
	 * setEcuTaskProxy(null), which also writes NULL to the column. A detached entity keeps its
	 * in-memory target.
	 */
	private void checkEcuTaskProxy () throws TresosDBException
	{
		if (!dbIsPersistent() || m_ecuTaskProxy == null) {
			return;
		}
		if (m_ecuTaskProxy.dbIsPersistent ()) {
			return;
		}
		setEcuTaskProxy (null);
	}

	
	private void dbSetEcuTaskProxy (IOsTaskProxy ecuTaskProxy) throws TresosDBException
	{
		dbSetEcuTaskProxy (ecuTaskProxy, 3);
	}

	/**
	 * True while this row's ecuTaskProxy column is known to hold the current target's id; it stops
	 * repeated writes and tells dbUnsetEcuTaskProxy whether a NULL write is needed.
	 */
	private boolean m_dbIsSetEcuTaskProxy = false;

	/**
	 * Writes the target id into this row's column. Skipped for a detached entity, so
	 * dbSaveEcuTaskProxy can write it after the insert. A non-persistent target raises an
	 * exception; SQL failures are queued and leave the flag false, so the next save tries again.
	 */
	private void dbSetEcuTaskProxy (IOsTaskProxy ecuTaskProxy, int ref) throws TresosDBException
	{
		if (!dbIsPersistent ()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
		synchronized (accessor) {
			if (!ecuTaskProxy.dbIsPersistent ()) {
				throw new TresosDBException (TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY ("AppOsTaskProxyToEcuTaskProxyMapping",
								"ecuTaskProxy", getNearestIdentifiableAsPath (), "IOsTaskProxy"));
			}

			if (!m_dbIsSetEcuTaskProxy) {
				long otherId = ecuTaskProxy.dbGetId ();
				PreparedStatement query = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbSetEcuTaskProxy");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbSetEcuTaskProxy",
							accessor.createUpdateRow ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, new String [] { "AppOsTaskProxyToEcuTaskProxyMapping_EcuTaskProxy_ID" } ));
					}
					// Parameter 1 is the new column value, parameter 2 the ID of this row.
					query.setLong (1, otherId);
					query.setLong (2, m_dbId);
					dbExecuteUpdate (query);

					m_dbIsSetEcuTaskProxy = true;
				} catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
			}
		}
	}

	private void dbUnsetEcuTaskProxy (IOsTaskProxy ecuTaskProxy)
	{
		// The column is set to NULL only if it was written before; the flag is cleared in every
		// case, so the next set writes again.
		if (dbIsPersistent () && m_dbIsSetEcuTaskProxy) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbSetEcuTaskProxy");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbSetEcuTaskProxy",
							accessor.createUpdateRow ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, new String [] { "AppOsTaskProxyToEcuTaskProxyMapping_EcuTaskProxy_ID" } ));
					}
					query.setNull (1, Types.INTEGER);
					query.setLong (2, m_dbId);
					dbExecuteUpdate (query);
				} catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
			}
		}

		m_dbIsSetEcuTaskProxy = false;
	}

	/**
	 * Loads ecuTaskProxy for every cached mapping with one join query, not just for this instance.
	 * Slot 0 of this class in the cache records that the load took place, and later calls on any
	 * instance return at once unless recurse is true.
	 */
	protected void dbLoadEcuTaskProxy (boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
		PersistentEntityCache cache = accessor.getPersistentEntityCache ();
		synchronized (accessor) {
			// Equivalent to returning when recurse is false and slot 0 is already loaded.
			if (!(recurse || !cache.isLoaded (dbGetType (), 0))) {
				return;
			}
			
				// Target columns read from the join rows, so OsTaskProxy.dbClassLoadOsTaskProxy
				// can build the targets from them; the referring mapping id is read from the last
				// column and becomes the first element of each pair.
				List<String> dbLoadAttributesEcuTaskProxy = Arrays.asList (new String[] {
						"category",
						"uuid",
						"shortName",
						"priority",
						"preemptability",
						"period",
					});

			PreparedStatement query = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbLoadEcuTaskProxy");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbLoadEcuTaskProxy",
							accessor.createSelectIdsFromJoin ("SYS2_OsTaskProxy", "ID", null,
									"SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", "AppOsTaskProxyToEcuTaskProxyMapping_EcuTaskProxy_ID", dbLoadAttributesEcuTaskProxy.toArray (new String [dbLoadAttributesEcuTaskProxy.size ()])));
				}
			
				List<Pair<Long, IOsTaskProxy>> referencedIds = new ArrayList<Pair<Long, IOsTaskProxy>> ();
				OsTaskProxy.dbClassLoadOsTaskProxy (m_tresosDB, query, dbLoadAttributesEcuTaskProxy, recurse, referencedIds);

				// Cleared first, so this instance ends up with null when no join row refers to it.
				m_ecuTaskProxy = null;
				boolean isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping = false;
				for (Pair<Long, IOsTaskProxy> referencedId : referencedIds) {
					long id = (Long)referencedId.getFirst ();
					IAppOsTaskProxyToEcuTaskProxyMapping other = (IAppOsTaskProxyToEcuTaskProxyMapping) cache.getEntity (dbGetType (), id);

					// A referring mapping missing from the cache triggers one load of all mapping
					// rows, at most once per call; a mapping still missing after that is skipped,
					// since null fails the instanceof test.
					if (other == null && !isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping) {
						dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (m_tresosDB, false);
						isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping = true;
						other = (IAppOsTaskProxyToEcuTaskProxyMapping) cache.getEntity (dbGetType (), id);
					}

					// The written flag is set as well, because the column already holds this id,
					// so a later set first writes NULL.
					if (other instanceof AppOsTaskProxyToEcuTaskProxyMapping) {
						((AppOsTaskProxyToEcuTaskProxyMapping)other).m_ecuTaskProxy = referencedId.getLast ();
						((AppOsTaskProxyToEcuTaskProxyMapping)other).m_dbIsSetEcuTaskProxy = true;
					}
				}
				// Marked even when nothing refers to a target, so an empty result is not queried
				// again; after a TresosDBException the slot stays unmarked and the error is
				// queued.
				cache.setLoaded (dbGetType (), 0);

			} catch (TresosDBException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
			}
		}
	}

	/**
	 * Writes the current target after an insert or in a reference-only save; it does nothing when
	 * no target is set, the entity is detached, or the column is already marked written.
	 */
	protected void dbSaveEcuTaskProxy (int ref) throws TresosDBException
	{
		if (!dbIsPersistent ()) {
			return;
		}

		if (m_ecuTaskProxy != null) {
			dbSetEcuTaskProxy (m_ecuTaskProxy, ref);
		}
	}
	
	/**
	 * Protected wrapper that delegates to setAppTaskProxy.
	 */
	protected void setAppTaskProxy_ (IOsTaskProxy appTaskProxy) {
		setAppTaskProxy (appTaskProxy);
	}
	
	/**
	 * Applies the same load and stale check as getAppTaskProxy; the cast throws ClassCastException
	 * for any IOsTaskProxy that is not an OsTaskProxy.
	 */
	protected OsTaskProxy getAppTaskProxy_() {
		dbLoadAppTaskProxy (false);
		checkAppTaskProxy ();
		return (OsTaskProxy) m_appTaskProxy;
	}
	
	/**
	 * Same flow as setEcuTaskProxy: load, no-op for the same target, same-database check, NULL
	 * write for the old target, id write for the new one.
	 */
	public void setAppTaskProxy (IOsTaskProxy appTaskProxy) throws TresosDBException {
		dbLoadAppTaskProxy (false);
		
		if (m_appTaskProxy == appTaskProxy) {
			return;
		}
		
		checkSetAppTaskProxy (appTaskProxy);

		if (m_appTaskProxy != null) {
			dbUnsetAppTaskProxy (m_appTaskProxy);
		}
	
		m_appTaskProxy = appTaskProxy;

		if (m_appTaskProxy != null) {
			dbSetAppTaskProxy (m_appTaskProxy);
		}
	}

	/**
	 * null always passes; otherwise both sides must use the same TresosDB whenever both have one.
	 */
	private void checkSetAppTaskProxy (IOsTaskProxy appTaskProxy) throws TresosDBException
	{
		if (appTaskProxy == null) {
			return;
		}

		if (dbGetTresosDB () != null && appTaskProxy.dbGetTresosDB () != null && dbGetTresosDB () != appTaskProxy.dbGetTresosDB ()) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Called by dbDelete; writes NULL to the column if a target id was written there.
	 */
	protected void unsetAllAppTaskProxy () throws TresosDBException {
		setAppTaskProxy (null);
	}

	public IOsTaskProxy getAppTaskProxy() throws TresosDBException {
		dbLoadAppTaskProxy(false);
		checkAppTaskProxy();
		
		return m_appTaskProxy;
	}

	/**
	 * Throws when no target is set, so callers get an error instead of null.
	 */
	public IOsTaskProxy getValidAppTaskProxy() throws TresosDBException
	{
		if (!isAppTaskProxyValid()) {
			throw newInvalidQueryException("AppTaskProxy");
		}
		return getAppTaskProxy();
	}
	
	/**
	 * A target removed from the database counts as unset because of the stale check.
	 */
	public boolean isAppTaskProxyValid() throws TresosDBException
	{
		dbLoadAppTaskProxy(false);
		checkAppTaskProxy();
		
		return (m_appTaskProxy != null);
	}

	public boolean isAppTaskProxyOptional()
	{
		return true;
	}
	
	
	/**
	 * For a stored entity whose target is no longer persistent, the reference is dropped and NULL
	 * is written through setAppTaskProxy(null).
	 */
	private void checkAppTaskProxy () throws TresosDBException
	{
		if (!dbIsPersistent() || m_appTaskProxy == null) {
			return;
		}
		if (m_appTaskProxy.dbIsPersistent ()) {
			return;
		}
		setAppTaskProxy (null);
	}

	
	private void dbSetAppTaskProxy (IOsTaskProxy appTaskProxy) throws TresosDBException
	{
		dbSetAppTaskProxy (appTaskProxy, 3);
	}

	/**
	 * True while this row's appTaskProxy column is known to hold the current target's id.
	 */
	private boolean m_dbIsSetAppTaskProxy = false;

	/**
	 * Writes the target id once per set; skipped when the entity is detached, throws for a
	 * non-persistent target, and leaves the flag false after a queued SQL failure.
	 */
	private void dbSetAppTaskProxy (IOsTaskProxy appTaskProxy, int ref) throws TresosDBException
	{
		if (!dbIsPersistent ()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
		synchronized (accessor) {
			if (!appTaskProxy.dbIsPersistent ()) {
				throw new TresosDBException (TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY ("AppOsTaskProxyToEcuTaskProxyMapping",
								"appTaskProxy", getNearestIdentifiableAsPath (), "IOsTaskProxy"));
			}

			if (!m_dbIsSetAppTaskProxy) {
				long otherId = appTaskProxy.dbGetId ();
				PreparedStatement query = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbSetAppTaskProxy");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbSetAppTaskProxy",
							accessor.createUpdateRow ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, new String [] { "AppOsTaskProxyToEcuTaskProxyMapping_AppTaskProxy_ID" } ));
					}
					query.setLong (1, otherId);
					query.setLong (2, m_dbId);
					dbExecuteUpdate (query);

					m_dbIsSetAppTaskProxy = true;
				} catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
			}
		}
	}

	private void dbUnsetAppTaskProxy (IOsTaskProxy appTaskProxy)
	{
		// NULL is written only if the column was written before; the flag is cleared in every
		// case.
		if (dbIsPersistent () && m_dbIsSetAppTaskProxy) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbSetAppTaskProxy");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbSetAppTaskProxy",
							accessor.createUpdateRow ("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, new String [] { "AppOsTaskProxyToEcuTaskProxyMapping_AppTaskProxy_ID" } ));
					}
					query.setNull (1, Types.INTEGER);
					query.setLong (2, m_dbId);
					dbExecuteUpdate (query);
				} catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
			}
		}

		m_dbIsSetAppTaskProxy = false;
	}

	/**
	 * Bulk load of appTaskProxy for every cached mapping, using cache slot 1, in the same way as
	 * dbLoadEcuTaskProxy.
	 */
	protected void dbLoadAppTaskProxy (boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
		PersistentEntityCache cache = accessor.getPersistentEntityCache ();
		synchronized (accessor) {
			if (!(recurse || !cache.isLoaded (dbGetType (), 1))) {
				return;
			}
			
				List<String> dbLoadAttributesAppTaskProxy = Arrays.asList (new String[] {
						"category",
						"uuid",
						"shortName",
						"priority",
						"preemptability",
						"period",
					});

			PreparedStatement query = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbLoadAppTaskProxy");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbLoadAppTaskProxy",
							accessor.createSelectIdsFromJoin ("SYS2_OsTaskProxy", "ID", null,
									"SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", "AppOsTaskProxyToEcuTaskProxyMapping_AppTaskProxy_ID", dbLoadAttributesAppTaskProxy.toArray (new String [dbLoadAttributesAppTaskProxy.size ()])));
				}
			
				List<Pair<Long, IOsTaskProxy>> referencedIds = new ArrayList<Pair<Long, IOsTaskProxy>> ();
				OsTaskProxy.dbClassLoadOsTaskProxy (m_tresosDB, query, dbLoadAttributesAppTaskProxy, recurse, referencedIds);

				// Cleared first, so this instance ends up with null when no join row refers to it.
				m_appTaskProxy = null;
				boolean isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping = false;
				for (Pair<Long, IOsTaskProxy> referencedId : referencedIds) {
					long id = (Long)referencedId.getFirst ();
					IAppOsTaskProxyToEcuTaskProxyMapping other = (IAppOsTaskProxyToEcuTaskProxyMapping) cache.getEntity (dbGetType (), id);

					// At most one load of all mapping rows per call fills cache misses; mappings
					// still missing are skipped.
					if (other == null && !isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping) {
						dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (m_tresosDB, false);
						isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping = true;
						other = (IAppOsTaskProxyToEcuTaskProxyMapping) cache.getEntity (dbGetType (), id);
					}

					if (other instanceof AppOsTaskProxyToEcuTaskProxyMapping) {
						((AppOsTaskProxyToEcuTaskProxyMapping)other).m_appTaskProxy = referencedId.getLast ();
						((AppOsTaskProxyToEcuTaskProxyMapping)other).m_dbIsSetAppTaskProxy = true;
					}
				}
				// Not marked after a TresosDBException, so the next call queries again.
				cache.setLoaded (dbGetType (), 1);

			} catch (TresosDBException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
			}
		}
	}

	/**
	 * Writes the current target after an insert or in a reference-only save; it does nothing when
	 * no target is set or the entity is detached.
	 */
	protected void dbSaveAppTaskProxy (int ref) throws TresosDBException
	{
		if (!dbIsPersistent ()) {
			return;
		}

		if (m_appTaskProxy != null) {
			dbSetAppTaskProxy (m_appTaskProxy, ref);
		}
	}
	
	protected void setSystemMapping_ (ISystemMapping systemMapping) {
		setSystemMapping (systemMapping);
	}
	
	/**
	 * Unlike the task-proxy getters, this one runs no stale check on the parent.
	 */
	protected SystemMapping getSystemMapping_() {
		dbLoadSystemMapping(false);
		return (SystemMapping) m_systemMapping;
	}

	/**
	 * Loads first, and the same parent does nothing; checkSetSystemMapping runs before any state
	 * changes, then the non-recursive variant does the work.
	 */
	public void setSystemMapping (ISystemMapping systemMapping) throws TresosDBException
	{
		dbLoadSystemMapping (false);
		if (m_systemMapping == systemMapping) {
			return;
		}
		
		checkSetSystemMapping (systemMapping);
		nonRecursiveSetSystemMapping (systemMapping);
	}

	/**
	 * Removes this entity from the old parent's list, then with null deletes the row and clears
	 * the database link, or with a parent joins its list and takes over its TresosDB.
	 */
	public void nonRecursiveSetSystemMapping (ISystemMapping systemMapping) throws TresosDBException
	{
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) {
			return;
		}
		
		ISystemMapping old = m_systemMapping;
		// The nonRecursive methods of SystemMapping update only the parent's side.
		if (old instanceof SystemMapping) {
			((SystemMapping)old).nonRecursiveRemoveAppOsTaskProxyToEcuTaskProxyMapping(this);
		}
		
		if (systemMapping == null) {
			// The field is cleared before dbUnsetSystemMapping, so the setSystemMapping(null) that
			// dbDelete makes on this entity sees no change and returns instead of recursing.
			m_systemMapping = null;
			dbUnsetSystemMapping (old);
			dbSetTresosDB (null);
		}
		
		m_systemMapping = systemMapping;
		
		if (m_systemMapping != null) {
			if (m_systemMapping instanceof SystemMapping) {
				((SystemMapping)m_systemMapping).nonRecursiveAddAppOsTaskProxyToEcuTaskProxyMapping(this);
			}
			// The child takes on whatever TresosDB the new parent has.
			dbSetTresosDB (m_systemMapping.dbGetTresosDB ());
			dbSetSystemMapping (m_systemMapping);
		}
	}
	
	/**
	 * null always passes. A stored entity without a parent is treated as a root and cannot be
	 * given one; otherwise both sides must use the same TresosDB whenever both have one.
	 */
	private void checkSetSystemMapping (ISystemMapping systemMapping) throws TresosDBException {
		if (systemMapping == null) {
			return;
		}
		
		if (dbGetTresosDB () != null && !modelHasParent ()) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB () != null && systemMapping.dbGetTresosDB () != null && dbGetTresosDB () != systemMapping.dbGetTresosDB ()) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSystemMapping ()
	{
		setSystemMapping (null);
	}

	public ISystemMapping getSystemMapping ()
	{
		dbLoadSystemMapping (false);
		return m_systemMapping;
	}

	public ISystemMapping getValidSystemMapping () throws TresosDBException
	{
		if (!isSystemMappingValid ()) {
			throw newInvalidQueryException ("SystemMapping");
		}
		return getSystemMapping ();
	}
	
	public boolean isSystemMappingValid ()
	{
		return (getSystemMapping () != null);
	}
	
	public boolean isSystemMappingOptional ()
	{
		return true;
	}
	
	private void dbSetSystemMapping (ISystemMapping systemMapping) throws TresosDBException
	{
		dbSetSystemMapping (systemMapping, 3);
	}

	private void dbSetSystemMapping (ISystemMapping systemMapping, int ref) throws TresosDBException
	{
	}

	/**
	 * Removing the parent deletes this entity's row and custom attributes through dbDelete.
	 */
	private void dbUnsetSystemMapping (ISystemMapping systemMapping)
	{
		dbDelete ();
	}

	/**
	 * Bulk load of the parent for every cached mapping, using cache slot 2; unlike the task
	 * proxies, the parent has no written flag.
	 */
	protected void dbLoadSystemMapping (boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
		PersistentEntityCache cache = accessor.getPersistentEntityCache ();
		synchronized (accessor) {
			if (!(recurse || !cache.isLoaded (dbGetType (), 2))) {
				return;
			}
			
			List<String> dbLoadAttributesSystemMapping = Arrays.asList (new String[] {
					"category",
					"uuid",
					"shortName",
				});

			PreparedStatement query = accessor.getPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbLoadSystemMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement ("AppOsTaskProxyToEcuTaskProxyMapping_dbLoadSystemMapping",
							accessor.createSelectIdsFromJoin ("SYS2_SystemMapping", "ID", null,
									"SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", "SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID", dbLoadAttributesSystemMapping.toArray (new String [dbLoadAttributesSystemMapping.size ()])));
				}
			
				List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>> ();
				SystemMapping.dbClassLoadSystemMapping (m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);

				// Cleared first, so this instance ends up with null when no join row names it.
				m_systemMapping = null;
				boolean isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping = false;
				for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
					long id = (Long)referencedId.getFirst ();
					IAppOsTaskProxyToEcuTaskProxyMapping other = (IAppOsTaskProxyToEcuTaskProxyMapping) cache.getEntity (dbGetType (), id);

					// At most one load of all mapping rows per call fills cache misses; mappings
					// still missing are skipped.
					if (other == null && !isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping) {
						dbClassLoadAppOsTaskProxyToEcuTaskProxyMapping (m_tresosDB, false);
						isDbClassLoadAppOsTaskProxyToEcuTaskProxyMapping = true;
						other = (IAppOsTaskProxyToEcuTaskProxyMapping) cache.getEntity (dbGetType (), id);
					}

					if (other instanceof AppOsTaskProxyToEcuTaskProxyMapping) {
						((AppOsTaskProxyToEcuTaskProxyMapping)other).m_systemMapping = referencedId.getLast ();
					}
				}
				cache.setLoaded (dbGetType (), 2);
				clearShortNameCache ();
			} catch (TresosDBException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
			}
		}
	}

	/**
	 * Does nothing for a detached entity or one without a parent.
	 */
	protected void dbSaveSystemMapping (int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		if (m_systemMapping != null) {
			dbSetSystemMapping (m_systemMapping, ref);
		}
	}
	
	/**
	 * The four interface types this class reports as parent types; modelGetParent itself returns
	 * only the SystemMapping.
	 */
	public static List<Class<? extends IEntity>> getParentTypes () 
	{
		return Arrays.<Class<? extends IEntity>> asList (
				IARPackage.class,
				IAUTOSAR.class,
				ISystem.class,
				ISystemMapping.class
			);
	}

	/**
	 * Only the SystemMapping counts as parent; reading it can run dbLoadSystemMapping.
	 */
	public IClassEntity modelGetParent () {
		IClassEntity parent = null;
		
		parent = (IClassEntity) getSystemMapping ();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	/**
	 * Used by checkSetSystemMapping to recognise a root entity.
	 */
	public boolean modelHasParent () {
		return modelGetParent () != null;
	}

	/**
	 * A fresh instance with a random UUID and no short name, not linked to any database.
	 */
	public IClassEntity newInstance () {
		return new AppOsTaskProxyToEcuTaskProxyMapping ();
	}

	/**
	 * Returns null for every entity passed.
	 */
	public String modelGetName (IClassEntity entity) {
		return null;
	} 
	
	/**
	 * This entity has no children: the child lists are empty, and each name-based child method
	 * throws for every name.
	 */
	public boolean modelAcceptsChilds ()
	{
		return false;
	}
	
	public List<String> modelGetChildNames ()
	{
		return Collections.<String> emptyList ();
	}

	public List<IClassEntity> modelGetChilds () {
		final List<IClassEntity> results = new LinkedList<IClassEntity> ();
		
		return results;
	}

	public List<IClassEntity> modelGetChilds (String name) {
		return new LinkedList<IClassEntity> ();
	}
	
	public void modelAddChild (String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

	public void modelRemoveChild (String name, IClassEntity child) {
		switch (name) {
			default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild (String name) {
		switch (name) {
			default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable (String name) {
		switch (name) {
			default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered (String name) {
		switch (name) {
			default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/**
	 * Built on the first call of modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType (String name) {
		switch (name) {
			default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The two reference names, in the order ecuTaskProxy, appTaskProxy; the returned list cannot
	 * be modified.
	 */
	public List<String> modelGetReferenceNames () {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList (new String[] {
					"ecuTaskProxy",
					"appTaskProxy",
				});
			s_modelReferenceNames = Collections.unmodifiableList (modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order is ecuTaskProxy, then appTaskProxy; unset targets are left out, so the list holds zero
	 * to two entries.
	 */
	public List<IClassEntity> modelGetReferences () {
		final List<IClassEntity> results = new LinkedList<IClassEntity> ();
		
			if (getEcuTaskProxy() != null) {
				results.add ((IClassEntity) getEcuTaskProxy() );
			}
			if (getAppTaskProxy() != null) {
				results.add ((IClassEntity) getAppTaskProxy() );
			}
		return results;
	}

	/**
	 * Returns an empty or one-element list; an unknown name throws.
	 */
	public List<IClassEntity> modelGetReferences (String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity> ();
		switch (name) {
			case "ecuTaskProxy": {
				if (getEcuTaskProxy() != null) {
					results.add ((IClassEntity) getEcuTaskProxy() );
				}
			} break;
			case "appTaskProxy": {
				if (getAppTaskProxy() != null) {
					results.add ((IClassEntity) getAppTaskProxy() );
				}
			} break;
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable (String name) {
		switch (name) {
			case "ecuTaskProxy": {
				return false;
			}
			case "appTaskProxy": {
				return false;
			}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig (String name) {
		switch (name) {
			case "ecuTaskProxy": {
				return true;
			}
			case "appTaskProxy": {
				return true;
			}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered (String name) {
		switch (name) {
			case "ecuTaskProxy": {
				return false;
			}
			case "appTaskProxy": {
				return false;
			}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both references are single-valued, so adding replaces the current target once ref has passed
	 * the type check.
	 */
	public void modelAddReference (String name, IClassEntity ref) {
		switch (name) {
			case "ecuTaskProxy": {
				if (!(ref instanceof IOsTaskProxy)) {
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOsTaskProxy.class.getSimpleName ());
				}

				setEcuTaskProxy ( (IOsTaskProxy)ref);
			} break;
			case "appTaskProxy": {
				if (!(ref instanceof IOsTaskProxy)) {
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOsTaskProxy.class.getSimpleName ());
				}

				setAppTaskProxy ( (IOsTaskProxy)ref);
			} break;

			default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * ref is only type-checked; the reference is cleared whatever target it currently holds.
	 */
	public void modelRemoveReference (String name, IClassEntity ref) {
		switch (name) {
			case "ecuTaskProxy": {
				if (!(ref instanceof IOsTaskProxy)) {
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOsTaskProxy.class.getSimpleName ());
				}

				setEcuTaskProxy ( null );
			} break;
			case "appTaskProxy": {
				if (!(ref instanceof IOsTaskProxy)) {
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOsTaskProxy.class.getSimpleName ());
				}

				setAppTaskProxy ( null );
			} break;

			default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference (String name) {
		switch (name) {
			case "ecuTaskProxy": {
				return true;
			}
			case "appTaskProxy": {
				return true;
			}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call of modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType (String name) {
		switch (name) {
			case "ecuTaskProxy": {
				return IOsTaskProxy.class;
			}
			case "appTaskProxy": {
				return IOsTaskProxy.class;
			}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lists the same four attributes, in the same order, as the insert and update statements.
	 */
	public List<String> modelGetAttributeNames () {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList (new String[] {
					"category",
					"uuid",
					"shortName",
					"offset",
				});
			s_modelAttributeNames = Collections.unmodifiableList (modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid attribute gives an empty list; offset is returned boxed as Long.
	 */
	public List<Object> modelGetAttribute (String name) {
		final List<Object> results = new LinkedList<Object> ();
		switch (name) {
			case "category": {
				if (isCategoryValid ()) {
					results.add (getCategory () );
				}
			} break;
			case "uuid": {
				if (isUuidValid ()) {
					results.add (getUuid () );
				}
			} break;
			case "shortName": {
				if (isShortNameValid ()) {
					results.add (getShortName () );
				}
			} break;
			case "offset": {
				if (isOffsetValid ()) {
					results.add (getOffset () );
				}
			} break;
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results; 
	}

	/**
	 * Values only, in the order category, uuid, shortName, offset, with invalid ones left out, so
	 * positions shift when one is missing; modelGetAttribute reads by name.
	 */
	public List<Object> modelGetAttributes () {
		final List<Object> results = new LinkedList<Object> ();
		if (isCategoryValid ()) {
			results.add (getCategory () );
		}
		if (isUuidValid ()) {
			results.add (getUuid () );
		}
		if (isShortNameValid ()) {
			results.add (getShortName () );
		}
		if (isOffsetValid ()) {
			results.add (getOffset () );
		}
		return results;
	}

	/**
	 * value must have the attribute's type; offset needs a Long, so an Integer fails the cast with
	 * ClassCastException.
	 */
	public void modelAddAttribute (String name, Object value) {
		switch (name) {
			case "category": {
				setCategory ( (String) value);
			} break;
			case "uuid": {
				setUuid ( (String) value);
			} break;
			case "shortName": {
				setShortName ( (String) value);
			} break;
			case "offset": {
				setOffset ( (Long) value);
			} break;
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the attribute is marked invalid and saved.
	 */
	public void modelRemoveAttribute (String name, Object value) {
		switch (name) {
			case "category": {
				setCategoryInvalid ();
			} break;
			case "uuid": {
				setUuidInvalid ();
			} break;
			case "shortName": {
				setShortNameInvalid ();
			} break;
			case "offset": {
				setOffsetInvalid ();
			} break;
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute (String name) {
		switch (name) {
			case "category": {
				return true;
			}
			case "uuid": {
				return true;
			}
			case "shortName": {
				return true;
			}
			case "offset": {
				return true;
			}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * offset is reported as primitive long, although modelGetAttribute returns it boxed.
	 */
	public Class<?> modelGetAttributeType (String name) {
		switch (name) {
			case "category": {
				return String.class;
			}
			case "uuid": {
				return String.class;
			}
			case "shortName": {
				return String.class;
			}
			case "offset": {
				return long.class;
			}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * An AbstractVerifier runs the superclass checks and then its class-specific method. A null
	 * verifier or any other IVerifier only adds a MISSING or INCOMPATIBLE status, and nothing is
	 * recorded when status is null.
	 */
	public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) {
			super.verify (verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAppOsTaskProxyToEcuTaskProxyMapping (this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus (TresosDBAPIOperationStatus.MISSING_VERIFIER (
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.AppOsTaskProxyToEcuTaskProxyMapping"));
			}
		} else {
			if (status != null) {
				status.addStatus (TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER (verifier.getClass ().getName (),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.AppOsTaskProxyToEcuTaskProxyMapping"));
			}
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and this entity's name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions () {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity (dbGetFactory ().getModelType (), "AppOsTaskProxyToEcuTaskProxyMapping");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition (dbGetFactory ().getModelType (), "AppOsTaskProxyToEcuTaskProxyMapping", attributeName);
	}
	
	/**
	 * Equal names, both null included, do nothing. Outside dbLoad, a parent must be a
	 * SystemMapping: holding the parent's lock, the parent renames its entry first and this name
	 * changes after it. During dbLoad, or without a parent, only the superclass setter runs.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals (shortName))) {
			return;
		}

		// getSystemMapping can query the database, which this check avoids while dbLoad is
		// running.
		if (!m_dbLoop) {
			IEntity parent = getSystemMapping ();
			if (parent != null) {
				if (!(parent instanceof SystemMapping)) {
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName ());
				}
				
				synchronized (parent) {
					((SystemMapping)parent).renameAppOsTaskProxyToEcuTaskProxyMapping (this, shortName);
					
					super.setShortName (shortName);
				}
				return;
			}
		}
		super.setShortName (shortName);
	}
}
