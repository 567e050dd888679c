/*
 * Stores one mapping entity that links a set of ICpSoftwareCluster references and one IEcuInstance
 * reference, and sits under an ISystemMapping parent, in the tables
 * SYS2_CpSoftwareClusterToEcuInstanceMapping and
 * REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster. The static dbClassLoad methods run a
 * select and reuse instances from the accessor's PersistentEntityCache by ID, creating and caching
 * any that are missing. Each association is loaded lazily for all cached instances at once and
 * then flagged in cache slots 0, 1 and 2. When the entity is persistent, setters write straight
 * through: attribute setters call dbSave, and reference setters insert, update or delete reference
 * data, while m_dbLoop suppresses these writes during a row read. Setting the parent to null
 * deletes the entity, and the model* methods expose attributes and references by name but reject
 * all children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CpSoftwareClusterToEcuInstanceMapping extends AbstractIdentifiable implements
		IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareClusterToEcuInstanceMapping, IConstants, IModelElementNames
{
	/**
	 * Bit value 1 marks machineId as set: setMachineId turns it on and setMachineIdInvalid turns
	 * it off, and the insert or update then writes NULL for an unset machineId. The other three
	 * attributes are checked through the inherited isCategoryValid, isUuidValid and
	 * isShortNameValid.
	 */
	private long m_validMask = 0;
	protected long m_machineId;

	/**
	 * Used by newInstance; it assigns a random UUID but no short name, and the entity has no
	 * database and no ID until it is saved.
	 */
	protected CpSoftwareClusterToEcuInstanceMapping()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Assert rejects the short name before any field is set; the new entity is transient until
	 * dbSave(TresosDB) inserts it and assigns m_dbId.
	 */
	public CpSoftwareClusterToEcuInstanceMapping(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that
	 * serves as the cache key.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICpSoftwareClusterToEcuInstanceMapping.class;
	}

	/**
	 * This class object keys the PersistentEntityCache lookups and the per-association loaded
	 * slots, so every instance of this class shares those slots.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return CpSoftwareClusterToEcuInstanceMapping.class;
	}

	/**
	 * Reads the row at once through dbLoad's own query; dbClassLoadCreate uses this form when no
	 * attribute list is supplied, and dbLoad throws if id is negative.
	 */
	@Deprecated
	public CpSoftwareClusterToEcuInstanceMapping(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the attributes from the caller's current ResultSet row instead of querying again; each
	 * column is located by its position in attributes plus 2.
	 */
	@Deprecated
	public CpSoftwareClusterToEcuInstanceMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so repeated attachment to a parent in the same
	 * database has no further effect.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects every ID of the table and loads all rows; the prepared statement is cached in the
	 * accessor under its name and built only on first use.
	 */
	public static LinkedHashSet<ICpSoftwareClusterToEcuInstanceMapping> dbClassLoadCpSoftwareClusterToEcuInstanceMapping(
			TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_selectIds");

		if (null == selectIds)
		{
			selectIds = accessor.createPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_selectIds",
					accessor.createSelectIds("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null, null));
		}

		return dbClassLoadCpSoftwareClusterToEcuInstanceMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by ID and returns the first entity, or null when no row matches or when
	 * binding the ID fails (the error is queued rather than thrown).
	 */
	public static ICpSoftwareClusterToEcuInstanceMapping dbClassLoadCpSoftwareClusterToEcuInstanceMapping(
			TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"CpSoftwareClusterToEcuInstanceMapping_selectClassById",
				accessor.createSelectRowById("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICpSoftwareClusterToEcuInstanceMapping> loadedClasses = dbClassLoadCpSoftwareClusterToEcuInstanceMapping(
				tresosDB, selectClassById, null, recurse);

		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring IDs.
	 */
	public static LinkedHashSet<ICpSoftwareClusterToEcuInstanceMapping> dbClassLoadCpSoftwareClusterToEcuInstanceMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadCpSoftwareClusterToEcuInstanceMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor lock, turns each row into a cached or new
	 * entity, and returns them in row order. A failed query or SQLException is queued and whatever
	 * was collected so far is returned, so the result is empty rather than null on failure.
	 */
	public static LinkedHashSet<ICpSoftwareClusterToEcuInstanceMapping> dbClassLoadCpSoftwareClusterToEcuInstanceMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>> referingIds)
	{
		LinkedHashSet<ICpSoftwareClusterToEcuInstanceMapping> classes = new LinkedHashSet<ICpSoftwareClusterToEcuInstanceMapping>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// When referring IDs are wanted, the last column of each row carries the ID of the
				// entity that points at that row; for a five-column result the referrer ID is read
				// from column 5.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					ICpSoftwareClusterToEcuInstanceMapping o = dbClassLoadCreateClassCpSoftwareClusterToEcuInstanceMapping(
							tresosDB, result, attributes);
					// A null comes back only after creation queued an SQLException, so that row is
					// skipped.
					if (o == null)
					{
						continue;
					}

					// The set keeps row order, and if two rows yield the same cached object it
					// appears once here, while referingIds still receives one pair per row.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>(Long.valueOf(result
								.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the row loop has finished and the
			// ResultSet is closed, so the nested queries do not run while this result is still
			// being read.
			if (recurse)
			{
				for (ICpSoftwareClusterToEcuInstanceMapping o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> dbClassLoadIdentifiableCpSoftwareClusterToEcuInstanceMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCpSoftwareClusterToEcuInstanceMapping(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Same flow as the set-based loader, but keyed by short name. When two rows share a short
	 * name, the later entity replaces the earlier value, while the key keeps its first position in
	 * the map.
	 */
	public static LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> dbClassLoadIdentifiableCpSoftwareClusterToEcuInstanceMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>> referingIds)
	{
		LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> classes = new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					ICpSoftwareClusterToEcuInstanceMapping o = dbClassLoadCreateClassCpSoftwareClusterToEcuInstanceMapping(
							tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse)
			{
				for (ICpSoftwareClusterToEcuInstanceMapping o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Looks up the row ID in the entity cache first, so the same ID always yields the same object,
	 * for example ID 7 read by two different queries. A new entity is cached immediately so later
	 * rows and lookups reuse it.
	 */
	private static ICpSoftwareClusterToEcuInstanceMapping dbClassLoadCreateClassCpSoftwareClusterToEcuInstanceMapping(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICpSoftwareClusterToEcuInstanceMapping o = (ICpSoftwareClusterToEcuInstanceMapping) accessor
					.getPersistentEntityCache().getEntity(CpSoftwareClusterToEcuInstanceMapping.class, id);

			if (o == null)
			{
				if (attributes == null)
				{
					o = new CpSoftwareClusterToEcuInstanceMapping(tresosDB, id);
				}
				else
				{
					o = new CpSoftwareClusterToEcuInstanceMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	/**
	 * Reloads the attributes with a query of its own.
	 */
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Requires an ID and a database, and throws TresosDBException otherwise. If either the row or
	 * the attribute list is missing, it selects the four attributes by ID itself. Returns false
	 * when no row exists or a query fails, and true once the attributes are set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			boolean ownQuery = false;
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName", "machineId" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor
								.createPreparedStatement(
										"CpSoftwareClusterToEcuInstanceMapping_selectClassSingleAttributes",
										accessor
												.createSelectRowById("SYS2_CpSoftwareClusterToEcuInstanceMapping",
														"ID", null, attrs));
					}

					// The list is replaced by the same fixed order as the select, so the indexOf
					// positions below match the select columns.
					attributes = java.util.Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Also moves the cursor to the single row; a missing ID yields false and
					// leaves the fields untouched.
					if ((result == null) || (!result.next()))
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			int idx;
			try
			{
				// set attributes
				m_dbLoop = true;
				// From here until the finally block m_dbLoop is true, so each setter's dbSave()
				// returns at its m_dbLoop check and setShortName skips the parent rename. Column 1
				// holds the ID, so a column number is the list index plus 2: category is column 2,
				// uuid 3, shortName 4 and machineId 5.
				idx = attributes.indexOf("category") + 2;
				// Reads the column type from the result metadata, and a column reported as
				// Types.NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("machineId") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMachineId(result.getLong(idx));
				}
				else
				{
					setMachineIdInvalid();
				}

				// Only a result opened here is closed; a caller's ResultSet stays open so the
				// caller's while(result.next()) loop can continue.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Reset even when an SQLException ends the load, otherwise every later dbSave
				// would return without writing.
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Each of the three loads fills all cached instances and marks its cache slot, so after the
	 * first call the later ones return almost at once.
	 */
	public void dbLoadReferenced()
		throws TresosDBException
	{
		dbLoadSwCluster(false);
		dbLoadEcuInstance(false);
		dbLoadSystemMapping(false);
	}

	/**
	 * Does anything only for an entity that already has a database and an ID; the attribute
	 * setters call it, so edits to a transient entity stay in memory until it is first saved.
	 */
	public void dbSave()
		throws TresosDBException
	{
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves both attributes and associations.
	 */
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Checks run in this order: re-entry during a load, a different target database, then an empty
	 * refs mask. A transient entity is then inserted, or an existing one updated, and associations
	 * are written when requested. Every failure after the transaction starts is queued and the
	 * method returns, so callers must check the queued errors.
	 */
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		// An entity already stored in database A cannot be saved into database B; it must first be
		// deleted.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a target database is given and the entity already has an ID, only a reference-only
		// save (refs == DB_SAVE_ASSOCIATIONS) goes ahead. Re-saving the attributes into the same database is done
		// through dbSave() without arguments.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}

		// With no target, the current database is used; a given target becomes this entity's
		// database before the parent check runs.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent returned by modelGetParent must live in the same database, so the parent
		// system mapping has to be saved first.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A caller's open transaction is joined; only a transaction begun here is committed or
		// rolled back here.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			// An associations-only save writes reference rows and needs an existing row to point
			// from.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				// save dependent references
				dbSaveSwCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// Transient branch: insert the four attributes, take the generated ID, then cache
				// the entity and optionally write references.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_insertSingleAttributes");
	
					try
					{
						// insert single attributes of the CpSoftwareClusterToEcuInstanceMapping only (without
						// foreign-key
						// attributes)
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"CpSoftwareClusterToEcuInstanceMapping_insertSingleAttributes",
											accessor.createInsertRow("SYS2_CpSoftwareClusterToEcuInstanceMapping",
													null, new String[] { "category", "uuid", "shortName", "machineId" }));
						}
	
						// category (String)
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(1, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						
						// uuid (String)
						if (isUuidValid())
						{
							insertSingleAttributes.setString(2, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						
						// shortName (String)
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(3, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						
						// machineId (long)
						if (isMachineIdValid())
						{
							insertSingleAttributes.setLong(4, getMachineId());
						}
						else
						{
							insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
						}
	
						// Exactly one affected row counts as success, and queryId then reads the
						// generated ID. Any other count queues an error and returns before commit,
						// so the rollback below discards the attempt.
						if (accessor.executeUpdate(insertSingleAttributes) == 1)
						{
							m_dbId = accessor.queryId();
						}
						else
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// save custom attributes
					dbSaveCustomAttributes();
	
					// Runs only once m_dbId is assigned, so cache lookups by the new ID return
					// this same object.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The reference rows are written only when bit 2 of refs is set. A save with
					// refs == DB_SAVE_ENTITY stores just the single attributes.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Persistent branch: rewrite the four attribute columns of this row, with the
					// ID bound as parameter 5 for the WHERE clause.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_updateSingleAttributes");
	
					try
					{
						// update single attributes of the CpSoftwareClusterToEcuInstanceMapping
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
									"CpSoftwareClusterToEcuInstanceMapping_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null,
											new String[] { "category", "uuid", "shortName", "machineId" }));
						}
	
						// category (String)
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(1, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						
						// uuid (String)
						if (isUuidValid())
						{
							updateSingleAttributes.setString(2, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						
						// shortName (String)
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(3, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						
						// machineId (long)
						if (isMachineIdValid())
						{
							updateSingleAttributes.setLong(4, getMachineId());
						}
						else
						{
							updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
						}
	
						updateSingleAttributes.setLong(5, m_dbId);
	
						// An update that touches anything other than one row is queued as a
						// failure and left uncommitted for the rollback below.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to update row "
													+ m_dbId
													+ " of SYS2_CpSoftwareClusterToEcuInstanceMapping"));
							return;
						}
						
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commits only a transaction opened by this call.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction opened here that is still open means an early return or exception
			// skipped the commit; for example, an insert reporting 0 rows returns and is rolled
			// back here.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Returns for a transient entity. Otherwise it clears the references, detaches the parent,
	 * deletes custom attributes and the row, and finally drops the entity from the cache and
	 * resets its database and ID.
	 */
	public void dbDelete()
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// unsetAllSystemMapping calls setSystemMapping(null), which reaches dbUnsetSystemMapping
		// and calls dbDelete again. In that inner call the parent is already null, so it deletes
		// the row and clears m_tresosDB and m_dbId, and the check below then ends this outer call.
		unsetAllSwCluster();
		unsetAllEcuInstance();
		unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the entity row.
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
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"CpSoftwareClusterToEcuInstanceMapping_removeSingleAttributes",
							accessor.deleteRowById("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);

				// The affected row count is not checked; a missing row is not reported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Afterwards the entity is transient, so the no-argument dbSave does nothing until the
		// entity is saved into a database again.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * Null until the first load or access; dbLoadSwCluster always leaves it non-null, and
	 * unsetAllSwCluster sets it back to null.
	 */
	private LinkedHashSet<ICpSoftwareCluster> m_swClusters = null;
	private IEcuInstance m_ecuInstance;
	private ISystemMapping m_systemMapping;
	
	/**
	 * Stores the value, marks it valid and writes all four attributes through dbSave when
	 * persistent; during a load, dbSave returns at once because of m_dbLoop.
	 */
	public synchronized void setMachineId(long machineId) throws TresosDBException
	{
		m_machineId = machineId;
		m_validMask |= 1;
		dbSave();
	}

	public synchronized long getMachineId()
	{
		return m_machineId;
	}

	/**
	 * Throws for an unset machineId, whereas getMachineId would return the stored field value
	 * regardless of the valid bit.
	 */
	public synchronized long getValidMachineId() 
		throws TresosDBException
	{
		if(!isMachineIdValid())
		{
			throw newInvalidQueryException("MachineId");
		}
		return getMachineId();
	}

	public synchronized boolean isMachineIdValid()
	{
		// Tests bit value 1 of the valid mask.
		return (m_validMask & 1) == 1;
	}

	public synchronized boolean isMachineIdOptional()
	{
		return true;
	}

	/**
	 * Only the valid bit is cleared; the old number stays in the field, but saves write NULL for
	 * it.
	 */
	public synchronized void setMachineIdInvalid()
		throws TresosDBException
	{
		m_validMask &= ~1;
		dbSave();
	}

	/**
	 * The current clusters are copied into a list first, because getSwClusters returns a view of
	 * the same set that removeSwCluster changes, and iterating that view while removing would
	 * fail.
	 */
	protected void setSwClusters_(Set<ICpSoftwareCluster> swClusters)
	{
		Set<? extends ICpSoftwareCluster> entities = getSwClusters();
		if (entities != null)
		{
			for (ICpSoftwareCluster entity : new ArrayList<ICpSoftwareCluster>(entities))
			{
				removeSwCluster(entity);
			}
		}

		if (swClusters != null)
		{
			for (ICpSoftwareCluster entity : swClusters)
			{
				addSwCluster(entity);
			}
		}
	}

	/**
	 * Unlike getSwClusters, returns the live internal set through a raw cast rather than a
	 * read-only view.
	 */
	protected LinkedHashSet<CpSoftwareCluster> getSwClusters_()
	{
		dbLoadSwCluster(false);

		checkSwCluster();

		Object o;
		
		o = m_swClusters;

		return (LinkedHashSet) o;
	}

	/**
	 * A duplicate returns without any change. The new cluster is added to the set, and a reference
	 * row is written only if this mapping is persistent; otherwise dbSaveSwCluster writes it after
	 * the insert.
	 */
	public void addSwCluster(ICpSoftwareCluster swCluster)
		throws TresosDBException
	{
		Assert.assertNotNull("swCluster", swCluster);

		dbLoadSwCluster(false);
		if (m_swClusters.contains(swCluster))
		{
			return;
		}
		checkAddSwCluster(swCluster);
		m_swClusters.add(swCluster);
		dbSetSwCluster(swCluster);
	}

	/**
	 * Rejects a cluster in a different database; if either side has no database yet, the check
	 * passes.
	 */
	private void checkAddSwCluster(ICpSoftwareCluster swCluster)
		throws TresosDBException
	{
		if ((dbGetTresosDB() != null) && (swCluster.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != swCluster.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * A cluster that is not in the set returns without any change; otherwise it is dropped from
	 * memory and its reference row is deleted.
	 */
	public void removeSwCluster(ICpSoftwareCluster swCluster)
		throws TresosDBException
	{
		Assert.assertNotNull("swCluster", swCluster);

		dbLoadSwCluster(false);
		if (!m_swClusters.contains(swCluster))
		{
			return;
		}
		m_swClusters.remove(swCluster);
		dbUnsetSwCluster(swCluster);
	}

	/**
	 * Sets the field to null before the bulk delete, so the next access reloads or recreates the
	 * set.
	 */
	protected void unsetAllSwCluster()
		throws TresosDBException
	{
		Set<? extends ICpSoftwareCluster> swClusters = m_swClusters;
		m_swClusters = null;
		dbUnsetSwCluster(swClusters);
	}

	/**
	 * Returns a read-only view backed by the internal set, so later adds and removes show through
	 * it; clusters that are no longer persistent are purged first.
	 */
	public Set<? extends ICpSoftwareCluster> getSwClusters()
		throws TresosDBException
	{
		dbLoadSwCluster(false);

		checkSwCluster();

		return Collections.unmodifiableSet(m_swClusters);
	}

	/**
	 * Acts only for a persistent mapping. Clusters that are no longer persistent are first
	 * collected, then removed from memory and the database after the loop, so the set is not
	 * changed while it is being iterated.
	 */
	private void checkSwCluster()
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<ICpSoftwareCluster> dangling = null;
			for (ICpSoftwareCluster swCluster : m_swClusters)
			{
				if (!swCluster.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<ICpSoftwareCluster>();
					}
					dangling.add(swCluster);
				}
			}

			if (dangling != null)
			{
				m_swClusters.removeAll(dangling);
				dbUnsetSwClusters_Dangling(dangling);
			}
		}
	}

	public boolean isSwClusterOptional()
	{
		return true;
	}

	private void dbSetSwCluster(ICpSoftwareCluster swCluster)
		throws TresosDBException
	{
		dbSetSwCluster(swCluster, DB_SAVE_BOTH);
	}

	/**
	 * Clusters whose reference row is known to exist, either written here or seen during a load,
	 * so the same row is never inserted twice.
	 */
	private HashSet<ICpSoftwareCluster> m_dbIsSetSwClusters = new HashSet<ICpSoftwareCluster>(4);

	/**
	 * Inserts one (mapping ID, cluster ID) row when this mapping is persistent. It throws
	 * CODE_STATE if the cluster has no ID yet, and SQL failures are queued instead of thrown.
	 */
	private void dbSetSwCluster(ICpSoftwareCluster swCluster, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				if (!swCluster.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"CpSoftwareClusterToEcuInstanceMapping", "swCluster", getNearestIdentifiableAsPath(),
									"ICpSoftwareCluster"));
				}

				if (!m_dbIsSetSwClusters.contains(swCluster))
				{
					long otherId = swCluster.dbGetId();

					PreparedStatement query = accessor
							.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbSetSwCluster");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
									"CpSoftwareClusterToEcuInstanceMapping_dbSetSwCluster",
									accessor.createInsertRow(
											"REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster",
											null,
											new String[] { "ID", "CpSoftwareClusterToEcuInstanceMapping_SwCluster_ID" }));
						}
						// The parameter order follows the column list: this mapping's ID first,
						// then the cluster's ID.
						query.setLong(1, m_dbId);

						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						// A cluster is recorded only after the insert succeeds, so after a failure
						// dbSaveSwCluster will try the insert again.
						m_dbIsSetSwClusters.add(swCluster);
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
		}
	}

	/**
	 * Deletes the pair row only when both sides are persistent and the row is recorded; the
	 * tracking entry is dropped in every case.
	 */
	private void dbUnsetSwCluster(ICpSoftwareCluster swCluster)
	{
		if (dbIsPersistent() && swCluster.dbIsPersistent() && m_dbIsSetSwClusters.contains(swCluster))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbUnSetSwCluster");
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement(
										"CpSoftwareClusterToEcuInstanceMapping_dbUnSetSwCluster",
										accessor
												.deleteRowById2(
														"REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster",
														"ID",
														"CpSoftwareClusterToEcuInstanceMapping_SwCluster_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, swCluster.dbGetId());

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
		m_dbIsSetSwClusters.remove(swCluster);
	}

	/**
	 * Removes this mapping's reference rows through an exclusion select against the
	 * SYS2_CpSoftwareCluster IDs, then forgets the given clusters in the tracking set.
	 */
	private void dbUnsetSwClusters_Dangling(Set<ICpSoftwareCluster> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbUnSetSwClusters_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement(
										"CpSoftwareClusterToEcuInstanceMapping_dbUnSetSwClusters_Dangling",
										accessor
												.deleteRowByExclusionSelect(
														"REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster",
														"ID",
														"CpSoftwareClusterToEcuInstanceMapping_SwCluster_ID",
														"SYS2_CpSoftwareCluster", "ID"));
					}
					query.setLong(1, m_dbId);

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
		m_dbIsSetSwClusters.removeAll(dangling);
	}

	/**
	 * Deletes every reference row of this mapping with one statement keyed by its ID; a null set,
	 * such as one never loaded, skips only the tracking cleanup.
	 */
	private void dbUnsetSwCluster(Set<? extends ICpSoftwareCluster> swClusters)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbUnSetAllSwCluster");
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement(
										"CpSoftwareClusterToEcuInstanceMapping_dbUnSetAllSwCluster",
										accessor
												.deleteRowById(
														"REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster",
														"ID"));
					}
					query.setLong(1, m_dbId);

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
		if (swClusters != null)
		{
			for (ICpSoftwareCluster swCluster : swClusters)
			{
				m_dbIsSetSwClusters.remove(swCluster);
			}
		}
	}

	/**
	 * Builds the cluster sets for all cached mappings with one join query, then marks cache slot 0
	 * as loaded; the tracking sets are filled as well, so the loaded rows are not inserted again.
	 */
	protected void dbLoadSwCluster(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// Once slot 0 is loaded, a non-recursive call only makes sure this set exists; a
				// recursive call discards the set and queries again.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_swClusters == null)
						{
							m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
						}
						return;
					}
					else
					{
						m_swClusters = null;
					}
				}
				List<String> dbLoadAttributesSwCluster = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName", "softwareClusterId" });

				PreparedStatement query = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbLoadSwCluster");
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement(
										"CpSoftwareClusterToEcuInstanceMapping_dbLoadSwCluster",
										accessor
												.createSelectIdsFromJoin(
														"SYS2_CpSoftwareCluster",
														"ID",
														null,
														"REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster",
														"ID",
														"CpSoftwareClusterToEcuInstanceMapping_SwCluster_ID",
														dbLoadAttributesSwCluster.toArray(new String[dbLoadAttributesSwCluster.size()])));
					}

					List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareCluster>>();
					// Each returned pair is (referring mapping ID, cluster), and the clusters
					// themselves are loaded and cached by the CpSoftwareCluster loader.
					CpSoftwareCluster.dbClassLoadCpSoftwareCluster(m_tresosDB, query, dbLoadAttributesSwCluster, recurse,
							referencedIds);

					boolean isDbClassLoadCpSoftwareClusterToEcuInstanceMapping = false;
					for (Pair<Long, ICpSoftwareCluster> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICpSoftwareClusterToEcuInstanceMapping other = (ICpSoftwareClusterToEcuInstanceMapping) cache
								.getEntity(dbGetType(), id);
						if (other == null)
						{
							// If a referring mapping is not cached, all mappings are loaded once;
							// the flag keeps that full load from repeating, and a pair whose
							// mapping still cannot be found is skipped.
							if (!isDbClassLoadCpSoftwareClusterToEcuInstanceMapping)
							{
								dbClassLoadCpSoftwareClusterToEcuInstanceMapping(m_tresosDB, false);
								isDbClassLoadCpSoftwareClusterToEcuInstanceMapping = true;
								other = (ICpSoftwareClusterToEcuInstanceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						if (other != null)
						{
							if(((CpSoftwareClusterToEcuInstanceMapping) other).m_swClusters == null)
							{
								((CpSoftwareClusterToEcuInstanceMapping) other).m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
							}
							((CpSoftwareClusterToEcuInstanceMapping) other).m_swClusters.add(referencedId.getLast());
							((CpSoftwareClusterToEcuInstanceMapping) other).m_dbIsSetSwClusters
									.add(referencedId.getLast());
						}
					}

					// Marked only after a successful pass; after an exception the slot stays
					// unset, so the next access queries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A transient mapping, or a failed load, still gets an empty set, so add and remove never
		// meet a null.
		if (m_swClusters == null)
		{
			m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
		}
	}

	/**
	 * Writes rows for the clusters added in memory while the mapping was transient; clusters
	 * already recorded in the tracking set are skipped.
	 */
	protected void dbSaveSwCluster(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swClusters != null)
			{
				for (ICpSoftwareCluster o : m_swClusters)
				{
					dbSetSwCluster(o, ref);
				}
			}
			else
			{
				m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
			}
		}
	}
	protected void setEcuInstance_(IEcuInstance ecuInstance)
	{
		setEcuInstance(ecuInstance);
	}

	/**
	 * Loads the link, clears it if the ECU instance is no longer persistent, and casts it to the
	 * implementation class.
	 */
	protected EcuInstance getEcuInstance_()
	{
		dbLoadEcuInstance(false);

		checkEcuInstance();

		return (EcuInstance)m_ecuInstance;
	}

	/**
	 * The reference load comes first, so the identity comparison sees the stored link. An
	 * unchanged value returns with no write, and the database check runs before anything is
	 * changed.
	 */
	public void setEcuInstance(IEcuInstance ecuInstance)
		throws TresosDBException
	{
		dbLoadEcuInstance(false);

		if (m_ecuInstance == ecuInstance)
		{
			return;
		}
		checkSetEcuInstance(ecuInstance);
		// Unsetting first clears m_dbIsSetEcuInstance; without that, dbSetEcuInstance would skip
		// the update and the column would keep the old ID.
		if (m_ecuInstance != null)
		{
			dbUnsetEcuInstance(m_ecuInstance);
		}
		m_ecuInstance = ecuInstance;
		if (m_ecuInstance != null)
		{
			dbSetEcuInstance(m_ecuInstance);
		}
	}

	/**
	 * Null is always allowed, because it clears the link.
	 */
	private void checkSetEcuInstance(IEcuInstance ecuInstance)
		throws TresosDBException
	{
		if (ecuInstance == null)
		{
			return;
		}
		if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEcuInstance()
		throws TresosDBException
	{
		setEcuInstance(null);
	}

	/**
	 * Loads the link and clears it if the target is no longer persistent.
	 */
	public IEcuInstance getEcuInstance()
		throws TresosDBException
	{
		dbLoadEcuInstance(false);

		checkEcuInstance();

		return m_ecuInstance;
	}

	/**
	 * Throws when no ECU instance is linked instead of returning null.
	 */
	public IEcuInstance getValidEcuInstance()
		throws TresosDBException
	{
		if(!isEcuInstanceValid())
		{
			throw newInvalidQueryException("EcuInstance");
		}
		return getEcuInstance();
	}

	public boolean isEcuInstanceValid()
		throws TresosDBException
	{
		dbLoadEcuInstance(false);

		checkEcuInstance();

		return m_ecuInstance != null;
	}

	public boolean isEcuInstanceOptional()
	{
		return true;
	}

	/**
	 * Checked only for a persistent mapping; a linked ECU instance that is no longer persistent is
	 * cleared through setEcuInstance(null), which also nulls the column.
	 */
	private void checkEcuInstance()
		throws TresosDBException
	{
		if (dbIsPersistent() && (m_ecuInstance != null))
		{
			if (!m_ecuInstance.dbIsPersistent())
			{
				setEcuInstance(null);
			}
		}
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance)
		throws TresosDBException
	{
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	/**
	 * True once this row's ECU instance column is known to hold the current link, whether written
	 * here or read by a load.
	 */
	private boolean m_dbIsSetEcuInstance = false;

	/**
	 * Stores the link as a column of this entity's own row rather than in a separate table; it
	 * throws CODE_STATE if the ECU instance has no ID yet.
	 */
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				if (!ecuInstance.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"CpSoftwareClusterToEcuInstanceMapping", "ecuInstance", getNearestIdentifiableAsPath(),
									"IEcuInstance"));
				}

				if (!m_dbIsSetEcuInstance)
				{
					long otherId = ecuInstance.dbGetId();

					PreparedStatement query = accessor
							.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbSetEcuInstance");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
									"CpSoftwareClusterToEcuInstanceMapping_dbSetEcuInstance",
									accessor.createUpdateRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null,
											new String[] { "CpSoftwareClusterToEcuInstanceMapping_EcuInstance_ID" }));
						}
						// The new column value is bound first and this entity's ID second, for the
						// WHERE clause.
						query.setLong(1, otherId);

						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						m_dbIsSetEcuInstance = true;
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
		}
	}

	/**
	 * Reuses the same named statement as dbSetEcuInstance but binds NULL; the flag is cleared
	 * whether or not a write happened.
	 */
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
	{
		if (dbIsPersistent() && m_dbIsSetEcuInstance)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbSetEcuInstance");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"CpSoftwareClusterToEcuInstanceMapping_dbSetEcuInstance",
								accessor.createUpdateRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null,
										new String[] { "CpSoftwareClusterToEcuInstanceMapping_EcuInstance_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);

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
		m_dbIsSetEcuInstance = false;
	}

	/**
	 * Assigns the linked ECU instance of every cached mapping from one join query, then marks
	 * cache slot 1 as loaded; while that flag is set, a non-recursive call returns without
	 * querying.
	 */
	protected void dbLoadEcuInstance(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 1))
				{
					return;
				}

				List<String> dbLoadAttributesEcuInstance = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission",
						"pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest"  });
				PreparedStatement query = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbLoadEcuInstance");
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement(
										"CpSoftwareClusterToEcuInstanceMapping_dbLoadEcuInstance",
										accessor
												.createSelectIdsFromJoin(
														"SYS2_EcuInstance",
														"ID",
														null,
														"SYS2_CpSoftwareClusterToEcuInstanceMapping",
														"ID",
														"CpSoftwareClusterToEcuInstanceMapping_EcuInstance_ID",
														dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
					}
					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse,
							referencedIds);
					// Reset before distribution, so a mapping with no joined row ends with no ECU
					// instance; only this instance is reset here.
					m_ecuInstance = null;

					boolean isDbClassLoadCpSoftwareClusterToEcuInstanceMapping = false;
					for (Pair<Long, IEcuInstance> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICpSoftwareClusterToEcuInstanceMapping other = (ICpSoftwareClusterToEcuInstanceMapping) cache
								.getEntity(dbGetType(), id);
						if (other == null)
						{
							if (!isDbClassLoadCpSoftwareClusterToEcuInstanceMapping)
							{
								dbClassLoadCpSoftwareClusterToEcuInstanceMapping(m_tresosDB, false);
								isDbClassLoadCpSoftwareClusterToEcuInstanceMapping = true;
								other = (ICpSoftwareClusterToEcuInstanceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						// The instanceof test also rejects null, which covers a referrer that
						// could not be found even after the full load.
						if (other instanceof CpSoftwareClusterToEcuInstanceMapping)
						{
							((CpSoftwareClusterToEcuInstanceMapping) other).m_ecuInstance = referencedId.getLast();
							((CpSoftwareClusterToEcuInstanceMapping) other).m_dbIsSetEcuInstance = true;
						}
					}

					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the in-memory link after an insert; nothing happens for a null link or a transient
	 * mapping.
	 */
	protected void dbSaveEcuInstance(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && (m_ecuInstance != null))
		{
			dbSetEcuInstance(m_ecuInstance, ref);
		}
	}
	protected void setSystemMapping_(ISystemMapping systemMapping)
	{
		setSystemMapping(systemMapping);
	}

	/**
	 * Unlike getEcuInstance_, this does not drop a parent that is no longer persistent.
	 */
	protected SystemMapping getSystemMapping_()
	{
		dbLoadSystemMapping(false);

		return (SystemMapping)m_systemMapping;
	}

	/**
	 * An unchanged parent returns without any change; otherwise the parent is validated, then the
	 * old parent is detached and the new one attached.
	 */
	public void setSystemMapping(ISystemMapping systemMapping)
		throws TresosDBException
	{
		dbLoadSystemMapping(false);

		if (m_systemMapping == systemMapping)
		{
			return;
		}
		checkSetSystemMapping(systemMapping);
		nonRecursiveSetSystemMapping(systemMapping);
	}

	/**
	 * Null is allowed, since it detaches. A mapping that is in a database but has no parent is
	 * treated as a root and cannot be given one, so attaching it throws CODE_INVALID_PARAMETER.
	 */
	private void checkSetSystemMapping(ISystemMapping systemMapping)
		throws TresosDBException
	{
		if (systemMapping == null)
		{
			return;
		}
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (systemMapping.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != systemMapping.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Keeps both sides in step: the entity is removed from the old SystemMapping's list, and added
	 * to the new one's list, when those parents are SystemMapping instances.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping)
		throws TresosDBException
	{
		dbLoadSystemMapping(false);

		if (m_systemMapping == systemMapping)
		{
			return;
		}
		ISystemMapping old = m_systemMapping;
		if (old instanceof SystemMapping)
		{
			((SystemMapping)old).nonRecursiveRemoveSwClusterMapping(this);	
		}
		
		// Detaching deletes this entity through dbUnsetSystemMapping. The field is nulled before
		// that, so the setSystemMapping(null) nested inside dbDelete sees no change and returns,
		// and the inner dbDelete removes the row.
		if (systemMapping == null)
		{
			m_systemMapping = null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}
		
		m_systemMapping = systemMapping;
		if (m_systemMapping != null)
		{
			if (m_systemMapping instanceof SystemMapping)
			{
				((SystemMapping)m_systemMapping).nonRecursiveAddSwClusterMapping(this);
			}
			// The entity adopts the parent's database here but gets no ID, so it stays transient
			// until dbSave inserts it.
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			dbSetSystemMapping(m_systemMapping);
		}
	}
	
	/**
	 * Detaching from the parent deletes the entity.
	 */
	protected void unsetAllSystemMapping()
		throws TresosDBException
	{
		setSystemMapping(null);
	}

	public ISystemMapping getSystemMapping()
		throws TresosDBException
	{
		dbLoadSystemMapping(false);

		return m_systemMapping;
	}

	public ISystemMapping getValidSystemMapping()
		throws TresosDBException
	{
		if(!isSystemMappingValid())
		{
			throw newInvalidQueryException("SystemMapping");
		}
		return getSystemMapping();
	}

	/**
	 * True whenever a parent is linked; calling this can trigger the parent load.
	 */
	public boolean isSystemMappingValid()
		throws TresosDBException
	{
		return getSystemMapping() != null;
	}

	public boolean isSystemMappingOptional()
	{
		return true;
	}
	
	private void dbSetSystemMapping(ISystemMapping systemMapping)
		throws TresosDBException
	{
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}

	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref)
		throws TresosDBException
	{
	}

	private void dbUnsetSystemMapping(ISystemMapping systemMapping)
	{
		// detaching from the parent removes this entity from the database
		dbDelete();
	}

	/**
	 * The parent's ID is kept in this table's SystemMapping_SwClusterMapping_ID column. One join
	 * query assigns the parent of every cached mapping and marks cache slot 2 as loaded.
	 */
	protected void dbLoadSystemMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 2))
				{
					return;
				}

				List<String> dbLoadAttributesSystemMapping = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName"});
				PreparedStatement query = accessor
						.getPreparedStatement("CpSoftwareClusterToEcuInstanceMapping_dbLoadSystemMapping");
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement(
										"CpSoftwareClusterToEcuInstanceMapping_dbLoadSystemMapping",
										accessor
												.createSelectIdsFromJoin(
														"SYS2_SystemMapping",
														"ID",
														null,
														"SYS2_CpSoftwareClusterToEcuInstanceMapping",
														"ID",
														"SystemMapping_SwClusterMapping_ID",
														dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
					}

					List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
					SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse,
							referencedIds);

					// Reset first, so a mapping without a joined parent row ends with no parent.
					m_systemMapping = null;

					boolean isDbClassLoadCpSoftwareClusterToEcuInstanceMapping = false;
					for (Pair<Long, ISystemMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICpSoftwareClusterToEcuInstanceMapping other = (ICpSoftwareClusterToEcuInstanceMapping) cache
								.getEntity(dbGetType(), id);
						if (other == null)
						{
							if (!isDbClassLoadCpSoftwareClusterToEcuInstanceMapping)
							{
								dbClassLoadCpSoftwareClusterToEcuInstanceMapping(m_tresosDB, false);
								isDbClassLoadCpSoftwareClusterToEcuInstanceMapping = true;
								other = (ICpSoftwareClusterToEcuInstanceMapping) cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof CpSoftwareClusterToEcuInstanceMapping)
						{
							((CpSoftwareClusterToEcuInstanceMapping) other).m_systemMapping = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 2);
					
					// Called after the parent links are reassigned.
					this.clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSystemMapping(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && (m_systemMapping != null))
		{
			dbSetSystemMapping(m_systemMapping, ref);
		}
	}



	/**
	 * Lists the four parent interfaces declared for this type.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class  });
	}

	/**
	 * Only the system mapping counts as a parent; with none loaded, the result is null, and
	 * getSystemMapping may query the database first.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		
		parent = (IClassEntity)getSystemMapping();
		if(parent != null)
		{
			return parent;
		}
		
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		return new CpSoftwareClusterToEcuInstanceMapping();
	}

	/**
	 * Always null, for any entity passed in.
	 */
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	/**
	 * The switch value is always -1, so every call reaches default and throws CODE_INVALID_TYPE,
	 * and a null name throws NullPointerException at hashCode first. The five child methods below
	 * all behave this way.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		String s = name;
		int i = -1;
		
		s.hashCode();
		
		switch (i)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		String s = name;
		int i = -1;
		
		s.hashCode();
		
		switch (i)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		String s = name;
		int i = -1;
		
		s.hashCode();
		
		switch (i)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		String s = name;
		int i = -1;
		
		s.hashCode();
		
		switch (i)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		String s = name;
		int i = -1;
		
		s.hashCode();
		
		switch (i)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name)
	{
		String s = name;
		int i = -1;
		
		s.hashCode();
		
		switch (i)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call and then shared through a static field as an unmodifiable list.
	 */
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = java.util.Arrays.asList(new String[] { "swCluster", "ecuInstance" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Clusters come first, then the ECU instance if one is set; each getter may run a load and
	 * drop references that are no longer persistent.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSwClusters());
		if (getEcuInstance() != null)
		{
			results.add((IClassEntity) getEcuInstance());
		}
		return results;
	}

	/**
	 * Only swCluster and ecuInstance are known names; anything else throws CODE_INVALID_TYPE, and
	 * a switch over a null String throws NullPointerException.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name)
		{
		case "swCluster":
			{
				results.addAll((Collection<? extends IClassEntity>) (Collection) getSwClusters());
			}
			break;
		case "ecuInstance":
			{
			if (getEcuInstance() != null)
			{
				results.add((IClassEntity) getEcuInstance());
			}
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		case "swCluster":
			return false;
		case "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		case "swCluster":
			return true;
		case "ecuInstance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		case "swCluster":
			return false;
		case "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The type of ref is checked before delegating; an ECU instance replaces the current single
	 * link instead of adding to it.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "swCluster":
			{
				if (!(ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				addSwCluster((ICpSoftwareCluster) ref);
			}
			break;
		case "ecuInstance":
			{
				if (!(ref instanceof IEcuInstance))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
				}
				setEcuInstance((IEcuInstance) ref);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * For ecuInstance only the type of ref is checked, and the single link is cleared whichever
	 * instance is passed.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "swCluster":
			{
				if (!(ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				removeSwCluster((ICpSoftwareCluster) ref);
			}
			break;
		case "ecuInstance":
			{
				if (!(ref instanceof IEcuInstance))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
				}
				setEcuInstance(null);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * swCluster holds many targets and ecuInstance only one; this matches the set and field that
	 * store them.
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		case "swCluster":
			return false;
		case "ecuInstance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		case "swCluster":
			return ICpSoftwareCluster.class;
		case "ecuInstance":
			return IEcuInstance.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built once and cached, in the same order as the attribute columns of the select.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName", "machineId" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise; machineId is
	 * boxed as a Long.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch(name)
		{
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		case "machineId":
			if (isMachineIdValid())
			{
				results.add(getMachineId());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	/**
	 * Values carry no names, so positions shift when an attribute is unset: with category unset,
	 * the uuid comes first.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		if (isMachineIdValid())
		{
			results.add(getMachineId());
		}
		
		return results;
	}

	/**
	 * Casts value to the attribute's type, so a wrong type throws ClassCastException, and a null
	 * machineId throws NullPointerException when it is unboxed.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "machineId":
			setMachineId((Long)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked unset.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "machineId":
			setMachineIdInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "machineId":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * machineId reports the primitive long type, although modelGetAttribute returns it as a Long.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "machineId":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier runs the inherited checks and then this type's checks; a null or
	 * other verifier only adds a status entry, and only when status is non-null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCpSoftwareClusterToEcuInstanceMapping(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToEcuInstanceMapping"));
			}
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToEcuInstanceMapping"));
		}
	}

	/**
	 * Looks the definitions up in the registry by the factory's model type and this entity's type
	 * name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSoftwareClusterToEcuInstanceMapping");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSoftwareClusterToEcuInstanceMapping", attributeName);
	}

	/**
	 * An equal name, including null to null, returns at once. Outside a load, a linked parent must
	 * be a SystemMapping, and it is renamed inside that parent before the name is stored.
	 */
	public void setShortName(String shortName)
			throws TresosDBException
	{
	  if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
	      return;

	  if (!m_dbLoop)
	  {
	      // Can query the parent link; during dbLoad m_dbLoop skips this, so loading a row never
	      // calls the parent.
	      IEntity parent = getSystemMapping();
	      if (null != parent)
	      {
	          if (!(parent instanceof SystemMapping))
	              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
	          // Holding the parent's lock makes the parent's rename and this field change happen
	          // together for other code that synchronizes on the same parent.
	          synchronized (parent)
	          {
	              ((SystemMapping) parent).renameSwClusterMapping(this, shortName);
	              super.setShortName(shortName);
	          }
	          return;
	      }
	  }
	  super.setShortName(shortName);
	}
}
