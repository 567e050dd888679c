package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RoleBasedPPortAssignment extends AbstractARObject implements IPersistentEntity, IRoleBasedPPortAssignment,
		IConstants, IModelElementNames
{
	/**
	 * getClassType reports the public interface, while dbGetType below reports this implementation
	 * class; the implementation class is the key used for getEntity lookups in the cache and for
	 * the per-association loaded slots, so the two must not be swapped.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IRoleBasedPPortAssignment.class;
	};
	@Override
	public Class<?> dbGetType()
	{
		return RoleBasedPPortAssignment.class;
	}

	/**
	 * Default constructor.
	 */
	public RoleBasedPPortAssignment()
	{
		// leeres ctor fuer factory-methode newInstance
	}

	/**
	 * Constructor.
	 * 
	 * @param tresosDB Database containing the object.
	 * @param id the id of the object.
	 */
	@Deprecated
	public RoleBasedPPortAssignment(TresosDB tresosDB, long id)
	{
		// The deprecated constructors set database and id before loading because dbLoad throws
		// when m_dbId is negative or m_tresosDB is null; this one calls dbLoad() with no result
		// set, so it issues its own select by id at once.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor.
	 * 
	 * @param tresosDB Database containing the object.
	 * @param id the id of the object.
	 * @param result results loaded by dbClassLoad or null.
	 * @param attributes list of attribute which were loaded by dbClassLoad or
	 *            null.
	 */
	@Deprecated
	public RoleBasedPPortAssignment(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads role from the current row of a result set that the caller has already positioned,
		// so no further query runs; attributes gives the column order of that row.
		// dbClassLoadCreateClassRoleBasedPPortAssignment uses this form when a column list is
		// known.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The superclass call is skipped when the database is unchanged; the nonRecursiveSet methods
	 * pass the needs object's database here on every link, so relinking within one database does
	 * nothing further in this method.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if(m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select-ids statement is built on the first call and stored
	 * under its name in the accessor, and later calls fetch it from there. The association loaders
	 * call this once per load pass to fill the cache when a referring id is not yet present.
	 */
	public static LinkedHashSet<IRoleBasedPPortAssignment> dbClassLoadRoleBasedPPortAssignment(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedPPortAssignment_selectIds");

		if(selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("RoleBasedPPortAssignment_selectIds", accessor.createSelectIds("SWC_RoleBasedPPortAssignment", "ID", null, null));
		}

		return dbClassLoadRoleBasedPPortAssignment(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by id and returns the first and only element, or null when no row matched
	 * or binding the id failed. Unlike the all-rows form, the statement is created on each call
	 * rather than fetched by name from the accessor.
	 */
	public static IRoleBasedPPortAssignment dbClassLoadRoleBasedPPortAssignment(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedPPortAssignment_selectClassById",
				accessor.createSelectRowById("SWC_RoleBasedPPortAssignment", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IRoleBasedPPortAssignment> loadedClasses = dbClassLoadRoleBasedPPortAssignment(tresosDB, selectClassById, null, recurse);
		// Example: id 42 with no matching row yields an empty set from the loader, so null is
		// returned; a set with one element returns that element.
		return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
	}

	/**
	 * Convenience overload that collects no referring ids, so the column count is never read.
	 */
	public static LinkedHashSet<IRoleBasedPPortAssignment> dbClassLoadRoleBasedPPortAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadRoleBasedPPortAssignment(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor lock, builds or reuses one cached object per
	 * row, and returns them in row order without duplicates, as the set is a LinkedHashSet. SQL
	 * and query failures are queued on tresosDB instead of thrown, so callers receive an empty or
	 * partial set. When referingIds is given, each row's last column is paired with the object
	 * built from that row.
	 */
	public static LinkedHashSet<IRoleBasedPPortAssignment> dbClassLoadRoleBasedPPortAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IRoleBasedPPortAssignment>> referingIds)
	{
		LinkedHashSet<IRoleBasedPPortAssignment> classes = new LinkedHashSet<IRoleBasedPPortAssignment>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if(result == null)
				{
					return classes;
				}

				// The referring id is read from the last column, whose index equals the column
				// count because JDBC numbers columns from 1. Example: with 3 columns, getLong(3)
				// reads the last one. The value -1 is only a placeholder and is never used when
				// referingIds is null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while(result.next())
				{
					IRoleBasedPPortAssignment o = dbClassLoadCreateClassRoleBasedPPortAssignment(tresosDB, result, attributes);
					// A null object means the row's id could not be read; the error was already
					// queued, so the row is skipped and the loop goes on.
					if(o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IRoleBasedPPortAssignment>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// References are loaded after the lock block has ended, for every object in the set,
			// including ones that were already in the cache before this call.
			if (recurse)
			{
				for (IRoleBasedPPortAssignment o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Returns the cached instance for the row's id when there is one, so each id maps to a single
	 * object in memory; otherwise it constructs one and registers it. With attributes null, the
	 * new object runs its own select by id; otherwise it reads role from the current row.
	 */
	private static IRoleBasedPPortAssignment dbClassLoadCreateClassRoleBasedPPortAssignment(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			// Column 1 is read as the id, which matches dbLoad, where role sits at an offset of 2
			// for that reason.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRoleBasedPPortAssignment o = (IRoleBasedPPortAssignment) accessor.getPersistentEntityCache().getEntity(RoleBasedPPortAssignment.class, id);

			if(o == null)
			{
				if(attributes == null)
				{
					o = new RoleBasedPPortAssignment(tresosDB, id);
				}
				else
				{
					o = new RoleBasedPPortAssignment(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Passing two nulls makes the two-argument form run its own select by id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * @param result results loaded by dbClassLoad Results
	 * @param attributes list of attribute which were loaded by dbClassLoad
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks throw rather than queue an error, since there is nothing to query without an
		// id or a database.
		if(m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			boolean ownQuery = false;
			// If either argument is null, a fresh query runs, so a result set is never used
			// without its column list. The own query selects the row by id with the single
			// attribute role, and attributes becomes [role] to match.
			if(result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedPPortAssignment_selectClassSingleAttributes");
				String[] attrs = new String[] { "role" };
				try
				{
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("RoleBasedPPortAssignment_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_RoleBasedPPortAssignment", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Returns false when the row is gone or the query gave no result; the object
					// keeps its previous role value in that case.
					if(result == null || !result.next())
					{
						return false;
					}
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) // executeQuery
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// m_dbLoop is set while loaded values are applied, because setRole and
				// setRoleInvalid call dbSave, and dbSave returns at once while the flag is set;
				// without it, loading would write every value straight back to the row. The
				// finally block clears the flag even when reading fails.
				m_dbLoop = true;
				int idx;
				// Columns are offset by 2 because JDBC counts from 1 and column 1 is ID. Example:
				// attributes [role] gives indexOf 0, so role is read from column 2.
				idx = attributes.indexOf("role") + 2;
				// The test is on the column's declared type from the metadata, not on the row's
				// value; an SQL NULL in a string column reaches setRole as null from getString,
				// which also leaves role invalid since isRoleValid tests for null.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setRole(result.getString(idx));
				}
				else
				{
					setRoleInvalid();
				}
				// A result set passed in by the caller stays open for the caller's row loop; only
				// the result of the query run here is closed.
				if(ownQuery)
				{
					result.close();
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			// m_customAttributes is reset only after a successful read; every failing path above
			// has already returned false.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Runs all nine association loaders without recursion; each returns at once when its slot in
	 * the cache is already marked loaded, so repeated calls are cheap.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		dbLoadSwcComMgrUserNeeds(false);
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		dbLoadSwcDiagnosticEventNeeds(false);
		dbLoadSwcNvBlockNeeds(false);
		dbLoadSwcObdControlServiceNeeds(false);
		dbLoadSwcObdInfoServiceNeeds(false);
		dbLoadSwcObdMonitorServiceNeeds(false);
		dbLoadSwcObdPidServiceNeeds(false);
	}

	/**
	 * Does nothing for an object that has no database or was never inserted; such objects are
	 * first written through dbSave(tresosDB). Otherwise it passes null so the update path runs, as
	 * the explicit-database early return in the three-argument form only applies to a non-null
	 * database.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Inserts an object that has no id yet into tresosDB and writes its references as well; for an
	 * object already saved, the explicit-database rule of the three-argument form decides what
	 * happens.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Ignored while dbLoad is applying loaded values, so setters called during loading do not
		// write back.
		if(m_dbLoop)
		{
			return;
		}

		// A saved object cannot move: with an id and a different database already set, the call
		// fails before anything is written.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one of the bits in DB_SAVE_BOTH; a value of 0 is rejected.
		if((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// With an explicit database and an existing row, only refs == DB_SAVE_ASSOCIATIONS does anything. Saving
		// attributes again then needs dbSave() or dbSave(null, ...).
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// A null argument means the database the object already belongs to; an explicit one is
		// adopted from here on and used for the rest of the call.
		if(tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent, the first linked service-needs object as returned by modelGetParent, must
		// live in the same database; an object without a parent may be saved in any database.
		// Calling modelGetParent runs the lazy loaders of all eight links.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Only a transaction begun here is committed or rolled back here; when the caller already
		// has one open, this save joins it and leaves the outcome to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// For refs == DB_SAVE_ASSOCIATIONS only references are written, and this requires an existing row. Of the
			// nine savers, only pPortPrototype writes anything; the service-needs savers have
			// empty bodies.
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				if(m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcComMgrUserNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcDiagnosticCommunicationNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcNvBlockNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcObdControlServiceNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcObdInfoServiceNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcObdMonitorServiceNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcObdPidServiceNeeds(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0)
			{
				// Insert path: the row receives role, or SQL NULL when role is invalid, and the
				// new id is read back through queryId afterwards.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedPPortAssignment_insertSingleAttributes");
				try
				{
					if(insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
							"RoleBasedPPortAssignment_insertSingleAttributes",
							accessor.createInsertRow("SWC_RoleBasedPPortAssignment", null, 
								new String[] { "role" }));
					}

					if(isRoleValid())
					{
						insertSingleAttributes.setString(1, getRole() );
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.VARCHAR );
					}

					// Anything other than exactly one inserted row counts as failure. The early
					// return skips the commit, so the finally block rolls back the transaction
					// when this method began it.
					if(accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// From here on the object counts as saved, so a later dbSave() updates this
					// row instead of inserting a second one.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are written only once the id exists, since they belong to this
				// row.
				dbSaveCustomAttributes();

				// Registering after the id is known lets dbClassLoad and the association loaders
				// find this same instance by id instead of building a second one.
				accessor.getPersistentEntityCache().addEntity(this);

				// On insert, references are written only when bit 2 is set. With refs == DB_SAVE_ENTITY the
				// foreign key stays empty until a later save with bit 2.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcComMgrUserNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcDiagnosticCommunicationNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcNvBlockNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcObdControlServiceNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcObdInfoServiceNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcObdMonitorServiceNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcObdPidServiceNeeds(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path for a saved object: only role is rewritten by ID, and references are
				// not touched on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedPPortAssignment_updateSingleAttributes");
				try
				{
					if(updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
							"RoleBasedPPortAssignment_updateSingleAttributes",
							accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, 
								new String[] { "role" }));
					}

					if(isRoleValid())
					{
						updateSingleAttributes.setString(1, getRole() );
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.VARCHAR );
					}
					updateSingleAttributes.setLong(2, m_dbId);
					// Example: if row 42 was removed meanwhile, zero rows change, the error is
					// queued and the early return leads to a rollback as on a failed insert.
					if(accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RoleBasedPPortAssignment"));
						return;
					}
					
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Reached only when no step returned early or threw.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
			
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// When this method began the transaction and it is still open, because an early return
			// or an exception skipped the commit, it is rolled back here.
			if (!hasTransaction)
			{
				if(accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Clears every association first, then removes custom attributes, then the row, and finally
	 * detaches the object from cache and database. Clearing a service-needs link that is set calls
	 * back into dbDelete, so by the second persistence check the work may already be done.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A never-saved or already deleted object has nothing to remove.
		if(! dbIsPersistent())
		{
			return;
		}

		// Delete all Reference Relations
		unsetAllPPortPrototype();
		unsetAllSwcComMgrUserNeeds();
		unsetAllSwcDiagnosticCommunicationNeeds();
		unsetAllSwcDiagnosticEventNeeds();
		unsetAllSwcNvBlockNeeds();
		unsetAllSwcObdControlServiceNeeds();
		unsetAllSwcObdInfoServiceNeeds();
		unsetAllSwcObdMonitorServiceNeeds();
		unsetAllSwcObdPidServiceNeeds();
		// The nested call has already removed the row and detached the object.
		if(! dbIsPersistent())
		{
			return;
		}
			// Custom attributes go before the row they belong to.
			dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Attributes
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedPPortAssignment_removeSingleAttributes");
				if(removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("RoleBasedPPortAssignment_removeSingleAttributes",
							accessor.deleteRowById("SWC_RoleBasedPPortAssignment", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// Deletes by ID; a TresosDBException here is queued, and the commit below still
				// runs.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
			
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
			{
				if(accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
		// These steps follow every path through the transaction above, so once the delete has been
		// attempted the object is detached from cache and database; m_dbId -1 is the unsaved
		// marker that dbLoad and dbSave check.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same factory object, whose model type
		// getCustomAttributeDefinitions uses for its lookup.
		return TresosDBFactory.getInstance();
	}

	// Assocs

	private IPPortPrototype m_pPortPrototype = null;

	/**
	 * First link consulted by modelGetParent. This class reads it from the column
	 * RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID through slot 1 of the cache, but writes
	 * nothing for it, since its dbSet method is empty.
	 */
	private ISwcComMgrUserNeeds m_swcComMgrUserNeeds = null;

	/**
	 * Second link in parent order; read through slot 2 with the same read-only scheme.
	 */
	private ISwcDiagnosticCommunicationNeeds m_swcDiagnosticCommunicationNeeds = null;

	/**
	 * Third link in parent order; read through slot 3.
	 */
	private ISwcDiagnosticEventNeeds m_swcDiagnosticEventNeeds = null;

	/**
	 * Fourth link in parent order; read through slot 4.
	 */
	private ISwcNvBlockNeeds m_swcNvBlockNeeds = null;

	/**
	 * Fifth link in parent order; read through slot 5, with a single callback port on the other
	 * side.
	 */
	private ISwcObdControlServiceNeeds m_swcObdControlServiceNeeds = null;

	/**
	 * Sixth link in parent order; read through slot 6, with a single callback port on the other
	 * side.
	 */
	private ISwcObdInfoServiceNeeds m_swcObdInfoServiceNeeds = null;

	/**
	 * Seventh link in parent order; read through slot 7, with a single callback port on the other
	 * side.
	 */
	private ISwcObdMonitorServiceNeeds m_swcObdMonitorServiceNeeds = null;

	/**
	 * Last link consulted by modelGetParent; read through slot 8, with a single callback port on
	 * the other side.
	 */
	private ISwcObdPidServiceNeeds m_swcObdPidServiceNeeds = null;

	// Attributes

	protected String m_role;

	/**
	 * Sets the attribute.
	 * @param role the attribute in the new value.
	 */
	@Override
	public synchronized void setRole(String role) throws TresosDBException
	{
		// Every change is written at once through dbSave(): for a saved object that updates the
		// row, while for an unsaved one it only sets the field and the value goes in with the
		// first insert.
		m_role = role;
		dbSave();
	}

	/**
	 * Gets the current value of the attribute.
	 * @return the current value of the attribute.
	 */
	@Override
	public synchronized String getRole()
	{
		return m_role;
	}

	/**
	 * Returns whether the current value of the property is valid or not.
	 * @return true, if value is valid
	 */
	@Override
	public synchronized boolean isRoleValid()
	{
		
		// Validity is non-null; setRoleInvalid and loading an SQL NULL both lead to null here.
		return m_role != null;
		
	}
	
	/**
	 * Returns whether the the property can be valid or not.
	 * @return true, if value is optional.
	 */
	@Override
	public synchronized boolean isRoleOptional(){
		// A fixed false; dbSave does not consult it and writes SQL NULL for an invalid role.
		return false;
	}

	/**
	 * Sets the property to an invalid value, so that {@link #isRoleValid()} would return <code>false</code>.<br>
	 * Call of {@link #getRole()} is undefined afterwards.
	 */
	@Override
	public synchronized void setRoleInvalid() throws TresosDBException
	{
		// For a saved object this writes SQL NULL to the row at once through the dbSave update
		// path.
		m_role = null;
		dbSave();
	}

	/**
	 * Delegates to the public setter, so the same load, check and foreign-key steps apply.
	 */
	protected void setPPortPrototype_(IPPortPrototype pPortPrototype)
	{
		setPPortPrototype(pPortPrototype);
	}

	/**
	 * Same load and persistence check as the public getter; the cast to the concrete class fails
	 * with ClassCastException if another IPPortPrototype implementation is stored.
	 */
	protected PPortPrototype getPPortPrototype_()
	{
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return (PPortPrototype)m_pPortPrototype;

	}

	/**
	 * Loads first so the comparison sees the stored reference, then validates, clears the old
	 * foreign key and writes the new one; setting the same object again does nothing. Example:
	 * switching from A to B on a saved object runs one update to NULL and then one update to B's
	 * id.
	 */
	@Override
	public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		if(m_pPortPrototype == pPortPrototype)
		{
			return;
		}

		// Throws before any change when the target belongs to another database, so nothing has
		// been altered at that point.
		checkSetPPortPrototype(pPortPrototype);

		if(m_pPortPrototype != null)
		{
			dbUnsetPPortPrototype(m_pPortPrototype);
		}

		m_pPortPrototype = pPortPrototype;

		if(m_pPortPrototype != null)
		{
			dbSetPPortPrototype(m_pPortPrototype);
		}

	}

	/**
	 * Only a link between two different databases is rejected; null, and unsaved objects on either
	 * side, pass.
	 */
	private void checkSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
	{
		if(pPortPrototype == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != pPortPrototype.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Used by dbDelete so the foreign-key column is cleared before the row goes.
	 */
	protected void unsetAllPPortPrototype() throws TresosDBException
	{
		setPPortPrototype(null);
	}

	/**
	 * Load then check: a reference whose target is no longer persistent is dropped before it is
	 * returned.
	 */
	@Override
	public IPPortPrototype getPPortPrototype() throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype;
	}

	@Override
	public boolean isPPortPrototypeValid() throws TresosDBException
	{
		// The reference is required, as isPPortPrototypeOptional is false, so false here marks an
		// incomplete object; the getter's cleanup runs here too.
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype != null;
	}

	@Override
	public boolean isPPortPrototypeOptional()
	{
		return false;
	}

	/**
	 * Acts only when this object is saved: a target that is no longer persistent is unlinked
	 * through the setter, which also writes NULL to the foreign-key column.
	 */
	private void checkPPortPrototype() throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_pPortPrototype != null && ! m_pPortPrototype.dbIsPersistent())
			{
				setPPortPrototype(null);
			}
		}
	}

	/**
	 * Form used by the setter; the ref argument of the two-argument form is not read there.
	 */
	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
	{
		dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Whether the pPortPrototype reference is already written to the database row.
	 */
	private boolean m_dbIsSetPPortPrototype = false;

	/**
	 * Writes the target's id into RoleBasedPPortAssignment_PPortPrototype_ID of this row, once:
	 * m_dbIsSetPPortPrototype suppresses further writes until dbUnset clears it. On an unsaved
	 * object nothing is written and the flag stays false, so dbSavePPortPrototype after the insert
	 * writes the value then.
	 */
	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// An unsaved target has no row id to store, so referencing it throws instead of
				// writing.
				if (!pPortPrototype.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedPPortAssignment", "pPortPrototype", getNearestIdentifiableAsPath(), "IPPortPrototype"));
				}

				if (!m_dbIsSetPPortPrototype)
				{
					long otherId = pPortPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbSetPPortPrototype");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbSetPPortPrototype",
															accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null,
															new String[] { "RoleBasedPPortAssignment_PPortPrototype_ID" }));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);

						// Set only after a successful update; a queued failure leaves it false, so
						// a later save tries the write again.
						m_dbIsSetPPortPrototype = true;
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Uses the same update statement as dbSet, with NULL as the value, and writes only when a
	 * value was written before. The flag is cleared in every case, ready for the next dbSet.
	 */
	private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype)
	{
		if(dbIsPersistent() && m_dbIsSetPPortPrototype)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbSetPPortPrototype");

				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbSetPPortPrototype",
							accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null,
							new String[] { "RoleBasedPPortAssignment_PPortPrototype_ID" }));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetPPortPrototype = false;
	}

	/**
	 * One join query loads this reference for all saved assignments at once, and slot 0 in the
	 * cache then marks it done, so later calls from any instance skip the query unless recurse is
	 * true. In each result pair the first value is an assignment id and the last the referenced
	 * port prototype.
	 */
	protected void dbLoadPPortPrototype(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Prüfen ob nur die reference oder auch den referenced recursive geladen werden müssen...
				if(recurse  || ! cache.isLoaded(dbGetType(), 0))
				{
					// The same column list builds the join and tells the loader the column order
					// of each row.
					List<String> dbLoadAttributesPPortPrototype = Arrays.asList("shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadPPortPrototype");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadPPortPrototype",
									accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_PPortPrototype_ID",
										dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
						}

						List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();
						PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, query, dbLoadAttributesPPortPrototype, recurse, referencedIds);
						
						// Cleared before the loop so this object ends with null when no pair names
						// its id.
						m_pPortPrototype = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, IPPortPrototype> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							// An assignment id not yet in the cache triggers one full table load,
							// guarded by the flag, and a second lookup; an id still missing is
							// skipped.
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							// The written flag is set with the field, so a later setPPortPrototype
							// on that object first writes NULL for the loaded value before storing
							// the new one.
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_pPortPrototype = referencedId.getLast();
								((RoleBasedPPortAssignment)other).m_dbIsSetPPortPrototype = true;
							}
						}
						
						// Marked even when the pair list was empty, so a table without references
						// is not queried again; after a failure the slot stays unmarked and the
						// next call retries.
						cache.setLoaded(dbGetType(), 0);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Called by dbSave after an insert or for DB_SAVE_ASSOCIATIONS; when the flag is already set,
	 * nothing is written.
	 */
	protected void dbSavePPortPrototype(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_pPortPrototype != null)
		{
			dbSetPPortPrototype(m_pPortPrototype, ref);
		}
	}

	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setSwcComMgrUserNeeds_(ISwcComMgrUserNeeds swcComMgrUserNeeds)
	{
		setSwcComMgrUserNeeds(swcComMgrUserNeeds);
	}

	/**
	 * Unlike the port getter, no persistence check is made on the loaded object; the cast fails
	 * for another ISwcComMgrUserNeeds implementation.
	 */
	protected SwcComMgrUserNeeds getSwcComMgrUserNeeds_()
	{
		dbLoadSwcComMgrUserNeeds(false);
		return (SwcComMgrUserNeeds) m_swcComMgrUserNeeds;

	}

	/**
	 * Public entry: load, return on an identical value, validate, then delegate to
	 * nonRecursiveSetSwcComMgrUserNeeds, which other callers may invoke directly to skip the
	 * validation.
	 */
	@Override
	public void setSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException
	{
		dbLoadSwcComMgrUserNeeds(false);
		if(m_swcComMgrUserNeeds == swcComMgrUserNeeds)
		{
			return;
		}

		checkSetSwcComMgrUserNeeds(swcComMgrUserNeeds);

		nonRecursiveSetSwcComMgrUserNeeds(swcComMgrUserNeeds);
	}

	/**
	 * Updates both sides: the previous needs object receives nonRecursiveRemoveCallbackPort(this),
	 * the new one nonRecursiveAddCallbackPort(this), and this object takes the new one's database.
	 * Passing null clears the field, runs dbUnset, which deletes this entity's row through
	 * dbDelete, and sets the database to null.
	 */
	public void nonRecursiveSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException
	{
		dbLoadSwcComMgrUserNeeds(false);
		if(m_swcComMgrUserNeeds == swcComMgrUserNeeds)
		{
			return;
		}

		// old is kept so the removal call and dbUnset still see the previous value after the field
		// changes.
		ISwcComMgrUserNeeds old = m_swcComMgrUserNeeds;
		if (old instanceof SwcComMgrUserNeeds)
		{
			((SwcComMgrUserNeeds)old).nonRecursiveRemoveCallbackPort(this);
		}
		// After this block the field is assigned the argument, which is null here, so the null
		// case ends with the field null and the block below skipped.
		if (swcComMgrUserNeeds == null)
		{
			m_swcComMgrUserNeeds = null;

			dbUnsetSwcComMgrUserNeeds(old);
			// For a saved object dbDelete has already dropped the database; this call detaches an
			// unsaved one as well.
			dbSetTresosDB(null);
		}

		m_swcComMgrUserNeeds = swcComMgrUserNeeds;

		if(m_swcComMgrUserNeeds != null)
		{
			if (m_swcComMgrUserNeeds instanceof SwcComMgrUserNeeds)
			{
				((SwcComMgrUserNeeds)m_swcComMgrUserNeeds).nonRecursiveAddCallbackPort(this);
			}
			// The needs object's database is passed to dbSetTresosDB, so an unsaved assignment
			// linked to a saved needs object takes that database.
			dbSetTresosDB(m_swcComMgrUserNeeds.dbGetTresosDB());
			dbSetSwcComMgrUserNeeds(m_swcComMgrUserNeeds);
		}
	}

	/**
	 * For a non-null value two cases are rejected: this object is in a database but has no parent
	 * yet, and the two objects sit in different databases. Example: a saved assignment with all
	 * eight links null fails with Cannot set parent of root entity.
	 */
	private void checkSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException
	{
		if(swcComMgrUserNeeds == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && ! modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcComMgrUserNeeds.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swcComMgrUserNeeds.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * Clearing the link runs the nonRecursive null path, which deletes the row when a link was
	 * set; dbDelete relies on this for its second persistence check.
	 */
	protected void unsetAllSwcComMgrUserNeeds() throws TresosDBException
	{
		setSwcComMgrUserNeeds(null);
	}

	@Override
	public ISwcComMgrUserNeeds getSwcComMgrUserNeeds() throws TresosDBException
	{
		dbLoadSwcComMgrUserNeeds(false);
		return m_swcComMgrUserNeeds;
	}

	/**
	 * Goes through the getter, so the lazy load runs first.
	 */
	@Override
	public boolean isSwcComMgrUserNeedsValid() throws TresosDBException
	{
		return getSwcComMgrUserNeeds() != null;
	}

	/**
	 * A fixed true: any or all of the eight needs links may be null, although a parentless saved
	 * object cannot gain one later.
	 */
	@Override
	public boolean isSwcComMgrUserNeedsOptional()
	{
		return true;
	}

	/**
	 * Single-argument form used by the nonRecursive setter; both forms write nothing.
	 */
	private void dbSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException
	{
		dbSetSwcComMgrUserNeeds(swcComMgrUserNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcComMgrUserNeeds(@SuppressWarnings("unused") ISwcComMgrUserNeeds swcComMgrUserNeeds, @SuppressWarnings("unused") int ref) throws TresosDBException
	{
		// Nothing is stored for this association.
	}

	/**
	 * Ignores its argument and deletes this entity, so unlinking from a needs object removes the
	 * assignment from the database.
	 */
	private void dbUnsetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException
	{
		// Delete containment hier
		dbDelete();
	}

	/**
	 * Same scheme as dbLoadPPortPrototype with slot 1: one join over CMN_ServiceNeeds on
	 * RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID fills the field of every cached assignment.
	 * There is no written flag, since nothing is stored for this link, and failures are queued as
	 * FAILED_UPDATE.
	 */
	protected void dbLoadSwcComMgrUserNeeds(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Prüfen ob nur die reference oder auch den referenced recursive geladen werden müssen...
				if(recurse  || ! cache.isLoaded(dbGetType(), 1))
				{
					// The loader receives maxCommMode besides the common shortName, category and
					// uuid columns, in this order.
					List<String> dbLoadAttributesSwcComMgrUserNeeds = Arrays.asList("maxCommMode","shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcComMgrUserNeeds");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcComMgrUserNeeds",
									accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID",
										dbLoadAttributesSwcComMgrUserNeeds.toArray(new String[dbLoadAttributesSwcComMgrUserNeeds.size()])));
						}

						List<Pair<Long, ISwcComMgrUserNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcComMgrUserNeeds>>();
						SwcComMgrUserNeeds.dbClassLoadSwcComMgrUserNeeds(m_tresosDB, query, dbLoadAttributesSwcComMgrUserNeeds, recurse, referencedIds);
						
						m_swcComMgrUserNeeds = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, ISwcComMgrUserNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_swcComMgrUserNeeds = referencedId.getLast();
							}
						}
						
						// Set only after the loop, so a load that threw is tried again on the next
						// call.
						cache.setLoaded(dbGetType(), 1);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Calls the empty two-argument dbSet, so saving this link writes nothing.
	 */
	protected void dbSaveSwcComMgrUserNeeds(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swcComMgrUserNeeds != null)
		{
			dbSetSwcComMgrUserNeeds(m_swcComMgrUserNeeds, ref);
		}
	}

	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setSwcDiagnosticCommunicationNeeds_(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds)
	{
		setSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
	}

	/**
	 * Loads, then casts to the concrete class without a persistence check.
	 */
	protected SwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds_()
	{
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		return (SwcDiagnosticCommunicationNeeds) m_swcDiagnosticCommunicationNeeds;

	}

	/**
	 * Same sequence as setSwcComMgrUserNeeds: load, return on an identical value, validate,
	 * delegate.
	 */
	@Override
	public void setSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException
	{
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		if(m_swcDiagnosticCommunicationNeeds == swcDiagnosticCommunicationNeeds)
		{
			return;
		}

		checkSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);

		nonRecursiveSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
	}

	/**
	 * Same two-sided update as for ComMgr user needs: remove from the old needs object, add to the
	 * new one, take its database; a null argument deletes this entity's row through dbUnset.
	 */
	public void nonRecursiveSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException
	{
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		if(m_swcDiagnosticCommunicationNeeds == swcDiagnosticCommunicationNeeds)
		{
			return;
		}

		ISwcDiagnosticCommunicationNeeds old = m_swcDiagnosticCommunicationNeeds;
		if (old instanceof SwcDiagnosticCommunicationNeeds)
		{
			((SwcDiagnosticCommunicationNeeds)old).nonRecursiveRemoveCallbackPort(this);
		}
		// The field is assigned the null argument again right after this block, so nothing more
		// runs for null.
		if (swcDiagnosticCommunicationNeeds == null)
		{
			m_swcDiagnosticCommunicationNeeds = null;

			dbUnsetSwcDiagnosticCommunicationNeeds(old);
			dbSetTresosDB(null);
		}

		m_swcDiagnosticCommunicationNeeds = swcDiagnosticCommunicationNeeds;

		if(m_swcDiagnosticCommunicationNeeds != null)
		{
			if (m_swcDiagnosticCommunicationNeeds instanceof SwcDiagnosticCommunicationNeeds)
			{
				((SwcDiagnosticCommunicationNeeds)m_swcDiagnosticCommunicationNeeds).nonRecursiveAddCallbackPort(this);
			}
			// The database comes from the diagnostic communication needs object, as for the other
			// links.
			dbSetTresosDB(m_swcDiagnosticCommunicationNeeds.dbGetTresosDB());
			dbSetSwcDiagnosticCommunicationNeeds(m_swcDiagnosticCommunicationNeeds);
		}
	}

	/**
	 * Rejects a non-null value when this object is saved without a parent, or when the databases
	 * differ.
	 */
	private void checkSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException
	{
		if(swcDiagnosticCommunicationNeeds == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && ! modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcDiagnosticCommunicationNeeds.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swcDiagnosticCommunicationNeeds.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * Used by dbDelete; clearing a set link deletes the row through the nonRecursive null path.
	 */
	protected void unsetAllSwcDiagnosticCommunicationNeeds() throws TresosDBException
	{
		setSwcDiagnosticCommunicationNeeds(null);
	}

	@Override
	public ISwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds() throws TresosDBException
	{
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		return m_swcDiagnosticCommunicationNeeds;
	}

	/**
	 * Goes through the getter, so the lazy load runs first.
	 */
	@Override
	public boolean isSwcDiagnosticCommunicationNeedsValid() throws TresosDBException
	{
		return getSwcDiagnosticCommunicationNeeds() != null;
	}

	@Override
	public boolean isSwcDiagnosticCommunicationNeedsOptional()
	{
		return true;
	}

	/**
	 * Both dbSet forms for this link write nothing.
	 */
	private void dbSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException
	{
		dbSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcDiagnosticCommunicationNeeds(@SuppressWarnings("unused") ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, @SuppressWarnings("unused")  int ref) throws TresosDBException
	{
		// Nothing is stored for this association.
	}

	/**
	 * Deletes this entity regardless of the argument.
	 */
	private void dbUnsetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException
	{
		// Delete containment hier
		dbDelete();
	}

	/**
	 * Slot 2 of the cache: one join on RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID
	 * fills this field of every cached assignment, loading the whole assignment table at most once
	 * when an id is missing.
	 */
	protected void dbLoadSwcDiagnosticCommunicationNeeds(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Prüfen ob nur die reference oder auch den referenced recursive geladen werden müssen...
				if(recurse  || ! cache.isLoaded(dbGetType(), 2))
				{
					List<String> dbLoadAttributesSwcDiagnosticCommunicationNeeds = Arrays.asList("shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcDiagnosticCommunicationNeeds");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcDiagnosticCommunicationNeeds",
									accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID",
										dbLoadAttributesSwcDiagnosticCommunicationNeeds.toArray(new String[dbLoadAttributesSwcDiagnosticCommunicationNeeds.size()])));
						}

						List<Pair<Long, ISwcDiagnosticCommunicationNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcDiagnosticCommunicationNeeds>>();
						SwcDiagnosticCommunicationNeeds.dbClassLoadSwcDiagnosticCommunicationNeeds(m_tresosDB, query, dbLoadAttributesSwcDiagnosticCommunicationNeeds, recurse, referencedIds);
						
						m_swcDiagnosticCommunicationNeeds = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, ISwcDiagnosticCommunicationNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_swcDiagnosticCommunicationNeeds = referencedId.getLast();
							}
						}
						
						// Marked loaded only after all pairs were applied; a load that threw
						// leaves the slot open for retry.
						cache.setLoaded(dbGetType(), 2);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes nothing, since the two-argument dbSet is empty.
	 */
	protected void dbSaveSwcDiagnosticCommunicationNeeds(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swcDiagnosticCommunicationNeeds != null)
		{
			dbSetSwcDiagnosticCommunicationNeeds(m_swcDiagnosticCommunicationNeeds, ref);
		}
	}

	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setSwcDiagnosticEventNeeds_(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds)
	{
		setSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
	}

	/**
	 * Loads, then casts to the concrete class without a persistence check.
	 */
	protected SwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds_()
	{
		dbLoadSwcDiagnosticEventNeeds(false);
		return (SwcDiagnosticEventNeeds) m_swcDiagnosticEventNeeds;

	}

	/**
	 * Same sequence as the other needs setters: load, return on an identical value, validate,
	 * delegate.
	 */
	@Override
	public void setSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException
	{
		dbLoadSwcDiagnosticEventNeeds(false);
		if(m_swcDiagnosticEventNeeds == swcDiagnosticEventNeeds)
		{
			return;
		}

		checkSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);

		nonRecursiveSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
	}

	/**
	 * Removes this object from the old event needs and adds it to the new one, then takes the new
	 * one's database; a null argument deletes this entity's row through dbUnset.
	 */
	public void nonRecursiveSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException
	{
		dbLoadSwcDiagnosticEventNeeds(false);
		if(m_swcDiagnosticEventNeeds == swcDiagnosticEventNeeds)
		{
			return;
		}

		ISwcDiagnosticEventNeeds old = m_swcDiagnosticEventNeeds;
		if (old instanceof SwcDiagnosticEventNeeds)
		{
			((SwcDiagnosticEventNeeds)old).nonRecursiveRemoveCallbackPort(this);
		}
		if (swcDiagnosticEventNeeds == null)
		{
			m_swcDiagnosticEventNeeds = null;

			dbUnsetSwcDiagnosticEventNeeds(old);
			dbSetTresosDB(null);
		}

		m_swcDiagnosticEventNeeds = swcDiagnosticEventNeeds;

		if(m_swcDiagnosticEventNeeds != null)
		{
			if (m_swcDiagnosticEventNeeds instanceof SwcDiagnosticEventNeeds)
			{
				((SwcDiagnosticEventNeeds)m_swcDiagnosticEventNeeds).nonRecursiveAddCallbackPort(this);
			}
			dbSetTresosDB(m_swcDiagnosticEventNeeds.dbGetTresosDB());
			dbSetSwcDiagnosticEventNeeds(m_swcDiagnosticEventNeeds);
		}
	}

	/**
	 * Rejects a non-null value when this object is saved without a parent, or when the databases
	 * differ.
	 */
	private void checkSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException
	{
		if(swcDiagnosticEventNeeds == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && ! modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcDiagnosticEventNeeds.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swcDiagnosticEventNeeds.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * Used by dbDelete; clearing a set link deletes the row through the nonRecursive null path.
	 */
	protected void unsetAllSwcDiagnosticEventNeeds() throws TresosDBException
	{
		setSwcDiagnosticEventNeeds(null);
	}

	@Override
	public ISwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds() throws TresosDBException
	{
		dbLoadSwcDiagnosticEventNeeds(false);
		return m_swcDiagnosticEventNeeds;
	}

	@Override
	public boolean isSwcDiagnosticEventNeedsValid() throws TresosDBException
	{
		return getSwcDiagnosticEventNeeds() != null;
	}

	@Override
	public boolean isSwcDiagnosticEventNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException
	{
		dbSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcDiagnosticEventNeeds(@SuppressWarnings("unused")  ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds, @SuppressWarnings("unused") int ref) throws TresosDBException
	{
		// Nothing is stored for this association.
	}

	/**
	 * Deletes this entity regardless of the argument.
	 */
	private void dbUnsetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException
	{
		// Delete containment hier
		dbDelete();
	}

	/**
	 * Slot 3 of the cache: one join on RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID fills
	 * this field for all cached assignments.
	 */
	protected void dbLoadSwcDiagnosticEventNeeds(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Prüfen ob nur die reference oder auch den referenced recursive geladen werden müssen...
				if(recurse  || ! cache.isLoaded(dbGetType(), 3))
				{
					List<String> dbLoadAttributesSwcDiagnosticEventNeeds = Arrays.asList("shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcDiagnosticEventNeeds");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcDiagnosticEventNeeds",
									accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID",
										dbLoadAttributesSwcDiagnosticEventNeeds.toArray(new String[dbLoadAttributesSwcDiagnosticEventNeeds.size()])));
						}

						List<Pair<Long, ISwcDiagnosticEventNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcDiagnosticEventNeeds>>();
						SwcDiagnosticEventNeeds.dbClassLoadSwcDiagnosticEventNeeds(m_tresosDB, query, dbLoadAttributesSwcDiagnosticEventNeeds, recurse, referencedIds);
						
						m_swcDiagnosticEventNeeds = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, ISwcDiagnosticEventNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_swcDiagnosticEventNeeds = referencedId.getLast();
							}
						}
						
						// Marked only after a load without exceptions, so a failed load is retried
						// on the next access.
						cache.setLoaded(dbGetType(), 3);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes nothing, since the two-argument dbSet is empty.
	 */
	protected void dbSaveSwcDiagnosticEventNeeds(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swcDiagnosticEventNeeds != null)
		{
			dbSetSwcDiagnosticEventNeeds(m_swcDiagnosticEventNeeds, ref);
		}
	}

	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setSwcNvBlockNeeds_(ISwcNvBlockNeeds swcNvBlockNeeds)
	{
		setSwcNvBlockNeeds(swcNvBlockNeeds);
	}

	/**
	 * Loads, then casts to the concrete class without a persistence check.
	 */
	protected SwcNvBlockNeeds getSwcNvBlockNeeds_()
	{
		dbLoadSwcNvBlockNeeds(false);
		return (SwcNvBlockNeeds) m_swcNvBlockNeeds;

	}

	/**
	 * Same sequence as the other needs setters: load, return on an identical value, validate,
	 * delegate.
	 */
	@Override
	public void setSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException
	{
		dbLoadSwcNvBlockNeeds(false);
		if(m_swcNvBlockNeeds == swcNvBlockNeeds)
		{
			return;
		}

		checkSetSwcNvBlockNeeds(swcNvBlockNeeds);

		nonRecursiveSetSwcNvBlockNeeds(swcNvBlockNeeds);
	}

	/**
	 * As for the other multi-port needs, but the calls on the NvBlock needs object are
	 * nonRecursiveRemoveCallBackPort and nonRecursiveAddCallBackPort; a null argument deletes this
	 * entity's row through dbUnset.
	 */
	public void nonRecursiveSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException
	{
		dbLoadSwcNvBlockNeeds(false);
		if(m_swcNvBlockNeeds == swcNvBlockNeeds)
		{
			return;
		}

		ISwcNvBlockNeeds old = m_swcNvBlockNeeds;
		if (old instanceof SwcNvBlockNeeds)
		{
			((SwcNvBlockNeeds)old).nonRecursiveRemoveCallBackPort(this);
		}
		if (swcNvBlockNeeds == null)
		{
			m_swcNvBlockNeeds = null;

			dbUnsetSwcNvBlockNeeds(old);
			dbSetTresosDB(null);
		}

		m_swcNvBlockNeeds = swcNvBlockNeeds;

		if(m_swcNvBlockNeeds != null)
		{
			if (m_swcNvBlockNeeds instanceof SwcNvBlockNeeds)
			{
				((SwcNvBlockNeeds)m_swcNvBlockNeeds).nonRecursiveAddCallBackPort(this);
			}
			dbSetTresosDB(m_swcNvBlockNeeds.dbGetTresosDB());
			dbSetSwcNvBlockNeeds(m_swcNvBlockNeeds);
		}
	}

	/**
	 * Rejects a non-null value when this object is saved without a parent, or when the databases
	 * differ.
	 */
	private void checkSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException
	{
		if(swcNvBlockNeeds == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && ! modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcNvBlockNeeds.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swcNvBlockNeeds.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * Used by dbDelete; clearing a set link deletes the row through the nonRecursive null path.
	 */
	protected void unsetAllSwcNvBlockNeeds() throws TresosDBException
	{
		setSwcNvBlockNeeds(null);
	}

	@Override
	public ISwcNvBlockNeeds getSwcNvBlockNeeds() throws TresosDBException
	{
		dbLoadSwcNvBlockNeeds(false);
		return m_swcNvBlockNeeds;
	}

	@Override
	public boolean isSwcNvBlockNeedsValid() throws TresosDBException
	{
		return getSwcNvBlockNeeds() != null;
	}

	@Override
	public boolean isSwcNvBlockNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException
	{
		dbSetSwcNvBlockNeeds(swcNvBlockNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcNvBlockNeeds(@SuppressWarnings("unused") ISwcNvBlockNeeds swcNvBlockNeeds, @SuppressWarnings("unused")  int ref) throws TresosDBException
	{
		// Nothing is stored for this association.
	}

	/**
	 * Deletes this entity regardless of the argument.
	 */
	private void dbUnsetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException
	{
		// Delete containment hier
		dbDelete();
	}

	/**
	 * Slot 4 of the cache: one join on RoleBasedPPortAssignment_SwcNvBlockNeeds_ID fills this
	 * field for all cached assignments.
	 */
	protected void dbLoadSwcNvBlockNeeds(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Prüfen ob nur die reference oder auch den referenced recursive geladen werden müssen...
				if(recurse  || ! cache.isLoaded(dbGetType(), 4))
				{
					// The loader receives the ten NvBlock-specific columns before the common
					// shortName, category and uuid, in this order.
					List<String> dbLoadAttributesSwcNvBlockNeeds = Arrays.asList("NDataSets","readonly","reliability","resistantToChangedSw","restoreAtStart","writeOnlyOnce","writingFrequency","writingPriority","ramBlockStatusControl","storeAtShutdown","shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcNvBlockNeeds");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcNvBlockNeeds",
									accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID",
										dbLoadAttributesSwcNvBlockNeeds.toArray(new String[dbLoadAttributesSwcNvBlockNeeds.size()])));
						}

						List<Pair<Long, ISwcNvBlockNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcNvBlockNeeds>>();
						SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, query, dbLoadAttributesSwcNvBlockNeeds, recurse, referencedIds);
						
						m_swcNvBlockNeeds = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, ISwcNvBlockNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_swcNvBlockNeeds = referencedId.getLast();
							}
						}
						
						// Marked only after a load without exceptions.
						cache.setLoaded(dbGetType(), 4);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes nothing, since the two-argument dbSet is empty.
	 */
	protected void dbSaveSwcNvBlockNeeds(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swcNvBlockNeeds != null)
		{
			dbSetSwcNvBlockNeeds(m_swcNvBlockNeeds, ref);
		}
	}

	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setSwcObdControlServiceNeeds_(ISwcObdControlServiceNeeds swcObdControlServiceNeeds)
	{
		setSwcObdControlServiceNeeds(swcObdControlServiceNeeds);
	}

	/**
	 * Loads, then casts to the concrete class without a persistence check.
	 */
	protected SwcObdControlServiceNeeds getSwcObdControlServiceNeeds_()
	{
		dbLoadSwcObdControlServiceNeeds(false);
		return (SwcObdControlServiceNeeds) m_swcObdControlServiceNeeds;

	}

	/**
	 * Same sequence as the other needs setters: load, return on an identical value, validate,
	 * delegate.
	 */
	@Override
	public void setSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds) throws TresosDBException
	{
		dbLoadSwcObdControlServiceNeeds(false);
		if(m_swcObdControlServiceNeeds == swcObdControlServiceNeeds)
		{
			return;
		}

		checkSetSwcObdControlServiceNeeds(swcObdControlServiceNeeds);

		nonRecursiveSetSwcObdControlServiceNeeds(swcObdControlServiceNeeds);
	}

	/**
	 * Here the needs object is handled through getCallbackPort and nonRecursiveSetCallbackPort
	 * instead of add and remove calls: the old needs object's port is set to null, and when the
	 * new one already points at another RoleBasedPPortAssignment, that assignment is unlinked
	 * first through its own nonRecursiveSetSwcObdControlServiceNeeds(null), which also deletes
	 * that assignment's row.
	 */
	public void nonRecursiveSetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds) throws TresosDBException
	{
		dbLoadSwcObdControlServiceNeeds(false);
		if(m_swcObdControlServiceNeeds == swcObdControlServiceNeeds)
		{
			return;
		}

		ISwcObdControlServiceNeeds old = m_swcObdControlServiceNeeds;
		if (old instanceof SwcObdControlServiceNeeds)
		{
			((SwcObdControlServiceNeeds)old).nonRecursiveSetCallbackPort(null);
		}
		// A null argument deletes this entity through dbUnset; the field is then assigned null
		// again and the block below is skipped.
		if (swcObdControlServiceNeeds == null)
		{
			m_swcObdControlServiceNeeds = null;

			dbUnsetSwcObdControlServiceNeeds(old);
			dbSetTresosDB(null);
		}

		m_swcObdControlServiceNeeds = swcObdControlServiceNeeds;

		if(m_swcObdControlServiceNeeds != null)
		{
			// Example: needs N linked to assignment A; linking N to B runs
			// A.nonRecursiveSetSwcObdControlServiceNeeds(null), so A loses N and its row, and then
			// N's callback port is set to B.
			if (m_swcObdControlServiceNeeds.getCallbackPort() instanceof RoleBasedPPortAssignment)
			{
				((RoleBasedPPortAssignment)m_swcObdControlServiceNeeds.getCallbackPort()).nonRecursiveSetSwcObdControlServiceNeeds(null);
			}
			if (m_swcObdControlServiceNeeds instanceof SwcObdControlServiceNeeds)
			{
				((SwcObdControlServiceNeeds)m_swcObdControlServiceNeeds).nonRecursiveSetCallbackPort(this);
			}
			dbSetTresosDB(m_swcObdControlServiceNeeds.dbGetTresosDB());
			dbSetSwcObdControlServiceNeeds(m_swcObdControlServiceNeeds);
		}
	}

	/**
	 * Rejects a non-null value when this object is saved without a parent, or when the databases
	 * differ.
	 */
	private void checkSetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds) throws TresosDBException
	{
		if(swcObdControlServiceNeeds == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && ! modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcObdControlServiceNeeds.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swcObdControlServiceNeeds.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * Used by dbDelete; clearing a set link deletes the row through the nonRecursive null path.
	 */
	protected void unsetAllSwcObdControlServiceNeeds() throws TresosDBException
	{
		setSwcObdControlServiceNeeds(null);
	}

	@Override
	public ISwcObdControlServiceNeeds getSwcObdControlServiceNeeds() throws TresosDBException
	{
		dbLoadSwcObdControlServiceNeeds(false);
		return m_swcObdControlServiceNeeds;
	}

	/**
	 * Loads and tests the field directly, with the same result as going through the getter.
	 */
	@Override
	public boolean isSwcObdControlServiceNeedsValid() throws TresosDBException
	{
		dbLoadSwcObdControlServiceNeeds(false);
		return m_swcObdControlServiceNeeds != null;
	}

	@Override
	public boolean isSwcObdControlServiceNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds) throws TresosDBException
	{
		dbSetSwcObdControlServiceNeeds(swcObdControlServiceNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcObdControlServiceNeeds(@SuppressWarnings("unused") ISwcObdControlServiceNeeds swcObdControlServiceNeeds, @SuppressWarnings("unused")  int ref) throws TresosDBException
	{
		// Nothing is stored for this association.
	}

	/**
	 * Deletes this entity regardless of the argument, like the other needs links.
	 */
	private void dbUnsetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds)
	{
		dbDelete();
	}

	/**
	 * Slot 5 of the cache: one join on RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID fills
	 * this field for all cached assignments; unlike the loaders above, this one declares
	 * TresosDBException.
	 */
	protected void dbLoadSwcObdControlServiceNeeds(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Pruefen ob nur die reference oder auch das referenced recursive geladen werden muessen...
				if(recurse || !cache.isLoaded(dbGetType(), 5))
				{
					List<String> dbLoadAttributesSwcObdControlServiceNeeds = Arrays.asList("testId","shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdControlServiceNeeds");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdControlServiceNeeds",
									accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID",
										dbLoadAttributesSwcObdControlServiceNeeds.toArray(new String[dbLoadAttributesSwcObdControlServiceNeeds.size()])));
						}

						List<Pair<Long, ISwcObdControlServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdControlServiceNeeds>>();
						SwcObdControlServiceNeeds.dbClassLoadSwcObdControlServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdControlServiceNeeds, recurse, referencedIds);
						
						m_swcObdControlServiceNeeds = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, ISwcObdControlServiceNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_swcObdControlServiceNeeds = referencedId.getLast();
							}
						}
						
						// Marked only after a load without exceptions.
						cache.setLoaded(dbGetType(), 5);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes nothing, since the two-argument dbSet is empty.
	 */
	protected void dbSaveSwcObdControlServiceNeeds(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swcObdControlServiceNeeds != null)
		{
			dbSetSwcObdControlServiceNeeds(m_swcObdControlServiceNeeds, ref);
		}
	}

	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setSwcObdInfoServiceNeeds_(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds)
	{
		setSwcObdInfoServiceNeeds(swcObdInfoServiceNeeds);
	}

	/**
	 * Loads, then casts to the concrete class without a persistence check.
	 */
	protected SwcObdInfoServiceNeeds getSwcObdInfoServiceNeeds_()
	{
		dbLoadSwcObdInfoServiceNeeds(false);
		return (SwcObdInfoServiceNeeds) m_swcObdInfoServiceNeeds;

	}

	/**
	 * Same sequence as the other needs setters: load, return on an identical value, validate,
	 * delegate.
	 */
	@Override
	public void setSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds) throws TresosDBException
	{
		dbLoadSwcObdInfoServiceNeeds(false);
		if(m_swcObdInfoServiceNeeds == swcObdInfoServiceNeeds)
		{
			return;
		}

		checkSetSwcObdInfoServiceNeeds(swcObdInfoServiceNeeds);

		nonRecursiveSetSwcObdInfoServiceNeeds(swcObdInfoServiceNeeds);
	}

	/**
	 * Same single-callback scheme as the OBD control needs: the old info needs object's port is
	 * set to null, a different assignment already holding the new one is unlinked (and so deleted)
	 * first, and the new one's port is then set to this object.
	 */
	public void nonRecursiveSetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds) throws TresosDBException
	{
		dbLoadSwcObdInfoServiceNeeds(false);
		if(m_swcObdInfoServiceNeeds == swcObdInfoServiceNeeds)
		{
			return;
		}

		ISwcObdInfoServiceNeeds old = m_swcObdInfoServiceNeeds;
		if (old instanceof SwcObdInfoServiceNeeds)
		{
			((SwcObdInfoServiceNeeds)old).nonRecursiveSetCallbackPort(null);
		}
		// A null argument deletes this entity through dbUnset; the field is then assigned null
		// again and the block below is skipped.
		if (swcObdInfoServiceNeeds == null)
		{
			m_swcObdInfoServiceNeeds = null;

			dbUnsetSwcObdInfoServiceNeeds(old);
			dbSetTresosDB(null);
		}

		m_swcObdInfoServiceNeeds = swcObdInfoServiceNeeds;

		if(m_swcObdInfoServiceNeeds != null)
		{
			if (m_swcObdInfoServiceNeeds.getCallbackPort() instanceof RoleBasedPPortAssignment)
			{
				((RoleBasedPPortAssignment)m_swcObdInfoServiceNeeds.getCallbackPort()).nonRecursiveSetSwcObdInfoServiceNeeds(null);
			}
			if (m_swcObdInfoServiceNeeds instanceof SwcObdInfoServiceNeeds)
			{
				((SwcObdInfoServiceNeeds)m_swcObdInfoServiceNeeds).nonRecursiveSetCallbackPort(this);
			}
			dbSetTresosDB(m_swcObdInfoServiceNeeds.dbGetTresosDB());
			dbSetSwcObdInfoServiceNeeds(m_swcObdInfoServiceNeeds);
		}
	}

	/**
	 * Rejects a non-null value when this object is saved without a parent, or when the databases
	 * differ.
	 */
	private void checkSetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds) throws TresosDBException
	{
		if(swcObdInfoServiceNeeds == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && ! modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcObdInfoServiceNeeds.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swcObdInfoServiceNeeds.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * Used by dbDelete; clearing a set link deletes the row through the nonRecursive null path.
	 */
	protected void unsetAllSwcObdInfoServiceNeeds() throws TresosDBException
	{
		setSwcObdInfoServiceNeeds(null);
	}

	@Override
	public ISwcObdInfoServiceNeeds getSwcObdInfoServiceNeeds() throws TresosDBException
	{
		dbLoadSwcObdInfoServiceNeeds(false);
		return m_swcObdInfoServiceNeeds;
	}

	@Override
	public boolean isSwcObdInfoServiceNeedsValid() throws TresosDBException
	{
		dbLoadSwcObdInfoServiceNeeds(false);
		return m_swcObdInfoServiceNeeds != null;
	}

	@Override
	public boolean isSwcObdInfoServiceNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds) throws TresosDBException
	{
		dbSetSwcObdInfoServiceNeeds(swcObdInfoServiceNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcObdInfoServiceNeeds(@SuppressWarnings("unused") ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds, @SuppressWarnings("unused")  int ref) throws TresosDBException
	{
		// Nothing is stored for this association.
	}

	/**
	 * Deletes this entity regardless of the argument.
	 */
	private void dbUnsetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds)
	{
		dbDelete();
	}

	/**
	 * Slot 6 of the cache: one join on RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID, passing
	 * infoType and dataLength before the common columns, fills this field for all cached
	 * assignments.
	 */
	protected void dbLoadSwcObdInfoServiceNeeds(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Pruefen ob nur die reference oder auch das referenced recursive geladen werden muessen...
				if(recurse || !cache.isLoaded(dbGetType(), 6))
				{
					List<String> dbLoadAttributesSwcObdInfoServiceNeeds = Arrays.asList("infoType","dataLength","shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdInfoServiceNeeds");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdInfoServiceNeeds",
									accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID",
										dbLoadAttributesSwcObdInfoServiceNeeds.toArray(new String[dbLoadAttributesSwcObdInfoServiceNeeds.size()])));
						}

						List<Pair<Long, ISwcObdInfoServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdInfoServiceNeeds>>();
						SwcObdInfoServiceNeeds.dbClassLoadSwcObdInfoServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdInfoServiceNeeds, recurse, referencedIds);
						
						m_swcObdInfoServiceNeeds = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, ISwcObdInfoServiceNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_swcObdInfoServiceNeeds = referencedId.getLast();
							}
						}
						
						// Marked only after a load without exceptions.
						cache.setLoaded(dbGetType(), 6);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes nothing, since the two-argument dbSet is empty.
	 */
	protected void dbSaveSwcObdInfoServiceNeeds(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swcObdInfoServiceNeeds != null)
		{
			dbSetSwcObdInfoServiceNeeds(m_swcObdInfoServiceNeeds, ref);
		}
	}

	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setSwcObdMonitorServiceNeeds_(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds)
	{
		setSwcObdMonitorServiceNeeds(swcObdMonitorServiceNeeds);
	}

	/**
	 * Loads, then casts to the concrete class without a persistence check.
	 */
	protected SwcObdMonitorServiceNeeds getSwcObdMonitorServiceNeeds_()
	{
		dbLoadSwcObdMonitorServiceNeeds(false);
		return (SwcObdMonitorServiceNeeds) m_swcObdMonitorServiceNeeds;

	}

	/**
	 * Same sequence as the other needs setters: load, return on an identical value, validate,
	 * delegate.
	 */
	@Override
	public void setSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds) throws TresosDBException
	{
		dbLoadSwcObdMonitorServiceNeeds(false);
		if(m_swcObdMonitorServiceNeeds == swcObdMonitorServiceNeeds)
		{
			return;
		}

		checkSetSwcObdMonitorServiceNeeds(swcObdMonitorServiceNeeds);

		nonRecursiveSetSwcObdMonitorServiceNeeds(swcObdMonitorServiceNeeds);
	}

	/**
	 * Same single-callback scheme as the other OBD needs: clear the old monitor needs object's
	 * port, unlink (and so delete) any other assignment holding the new one, then point the new
	 * one's port at this object and take its database.
	 */
	public void nonRecursiveSetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds) throws TresosDBException
	{
		dbLoadSwcObdMonitorServiceNeeds(false);
		if(m_swcObdMonitorServiceNeeds == swcObdMonitorServiceNeeds)
		{
			return;
		}

		ISwcObdMonitorServiceNeeds old = m_swcObdMonitorServiceNeeds;
		if (old instanceof SwcObdMonitorServiceNeeds)
		{
			((SwcObdMonitorServiceNeeds)old).nonRecursiveSetCallbackPort(null);
		}
		// A null argument deletes this entity through dbUnset; the field is then assigned null
		// again and the block below is skipped.
		if (swcObdMonitorServiceNeeds == null)
		{
			m_swcObdMonitorServiceNeeds = null;

			dbUnsetSwcObdMonitorServiceNeeds(old);
			dbSetTresosDB(null);
		}

		m_swcObdMonitorServiceNeeds = swcObdMonitorServiceNeeds;

		if(m_swcObdMonitorServiceNeeds != null)
		{
			if (m_swcObdMonitorServiceNeeds.getCallbackPort() instanceof RoleBasedPPortAssignment)
			{
				((RoleBasedPPortAssignment)m_swcObdMonitorServiceNeeds.getCallbackPort()).nonRecursiveSetSwcObdMonitorServiceNeeds(null);
			}
			if (m_swcObdMonitorServiceNeeds instanceof SwcObdMonitorServiceNeeds)
			{
				((SwcObdMonitorServiceNeeds)m_swcObdMonitorServiceNeeds).nonRecursiveSetCallbackPort(this);
			}
			dbSetTresosDB(m_swcObdMonitorServiceNeeds.dbGetTresosDB());
			dbSetSwcObdMonitorServiceNeeds(m_swcObdMonitorServiceNeeds);
		}
	}

	/**
	 * Rejects a non-null value when this object is saved without a parent, or when the databases
	 * differ.
	 */
	private void checkSetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds) throws TresosDBException
	{
		if(swcObdMonitorServiceNeeds == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && ! modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcObdMonitorServiceNeeds.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swcObdMonitorServiceNeeds.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * Used by dbDelete; clearing a set link deletes the row through the nonRecursive null path.
	 */
	protected void unsetAllSwcObdMonitorServiceNeeds() throws TresosDBException
	{
		setSwcObdMonitorServiceNeeds(null);
	}

	@Override
	public ISwcObdMonitorServiceNeeds getSwcObdMonitorServiceNeeds() throws TresosDBException
	{
		dbLoadSwcObdMonitorServiceNeeds(false);
		return m_swcObdMonitorServiceNeeds;
	}

	@Override
	public boolean isSwcObdMonitorServiceNeedsValid() throws TresosDBException
	{
		dbLoadSwcObdMonitorServiceNeeds(false);
		return m_swcObdMonitorServiceNeeds != null;
	}

	@Override
	public boolean isSwcObdMonitorServiceNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds) throws TresosDBException
	{
		dbSetSwcObdMonitorServiceNeeds(swcObdMonitorServiceNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcObdMonitorServiceNeeds(@SuppressWarnings("unused") ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds, @SuppressWarnings("unused")  int ref) throws TresosDBException
	{
		// Nothing is stored for this association.
	}

	/**
	 * Deletes this entity regardless of the argument.
	 */
	private void dbUnsetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds)
	{
		dbDelete();
	}

	/**
	 * Slot 7 of the cache: one join on RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID,
	 * passing testId, unitAndScalingId and onBoardMonitorId before the common columns, fills this
	 * field for all cached assignments.
	 */
	protected void dbLoadSwcObdMonitorServiceNeeds(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Pruefen ob nur die reference oder auch das referenced recursive geladen werden muessen...
				if(recurse || !cache.isLoaded(dbGetType(), 7))
				{
					List<String> dbLoadAttributesSwcObdMonitorServiceNeeds = Arrays.asList("testId","unitAndScalingId","onBoardMonitorId","shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdMonitorServiceNeeds");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdMonitorServiceNeeds",
									accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID",
										dbLoadAttributesSwcObdMonitorServiceNeeds.toArray(new String[dbLoadAttributesSwcObdMonitorServiceNeeds.size()])));
						}

						List<Pair<Long, ISwcObdMonitorServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdMonitorServiceNeeds>>();
						SwcObdMonitorServiceNeeds.dbClassLoadSwcObdMonitorServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdMonitorServiceNeeds, recurse, referencedIds);
						
						m_swcObdMonitorServiceNeeds = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, ISwcObdMonitorServiceNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_swcObdMonitorServiceNeeds = referencedId.getLast();
							}
						}
						
						// Marked only after a load without exceptions.
						cache.setLoaded(dbGetType(), 7);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes nothing, since the two-argument dbSet is empty.
	 */
	protected void dbSaveSwcObdMonitorServiceNeeds(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swcObdMonitorServiceNeeds != null)
		{
			dbSetSwcObdMonitorServiceNeeds(m_swcObdMonitorServiceNeeds, ref);
		}
	}

	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setSwcObdPidServiceNeeds_(ISwcObdPidServiceNeeds swcObdPidServiceNeeds)
	{
		setSwcObdPidServiceNeeds(swcObdPidServiceNeeds);
	}

	/**
	 * Loads, then casts to the concrete class without a persistence check.
	 */
	protected SwcObdPidServiceNeeds getSwcObdPidServiceNeeds_()
	{
		dbLoadSwcObdPidServiceNeeds(false);
		return (SwcObdPidServiceNeeds) m_swcObdPidServiceNeeds;

	}

	/**
	 * Same sequence as the other needs setters: load, return on an identical value, validate,
	 * delegate.
	 */
	@Override
	public void setSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds) throws TresosDBException
	{
		dbLoadSwcObdPidServiceNeeds(false);
		if(m_swcObdPidServiceNeeds == swcObdPidServiceNeeds)
		{
			return;
		}

		checkSetSwcObdPidServiceNeeds(swcObdPidServiceNeeds);

		nonRecursiveSetSwcObdPidServiceNeeds(swcObdPidServiceNeeds);
	}

	/**
	 * Same single-callback scheme as the other OBD needs: clear the old PID needs object's port,
	 * unlink (and so delete) any other assignment holding the new one, then point the new one's
	 * port at this object and take its database.
	 */
	public void nonRecursiveSetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds) throws TresosDBException
	{
		dbLoadSwcObdPidServiceNeeds(false);
		if(m_swcObdPidServiceNeeds == swcObdPidServiceNeeds)
		{
			return;
		}

		ISwcObdPidServiceNeeds old = m_swcObdPidServiceNeeds;
		if (old instanceof SwcObdPidServiceNeeds)
		{
			((SwcObdPidServiceNeeds)old).nonRecursiveSetCallbackPort(null);
		}
		// A null argument deletes this entity through dbUnset; the field is then assigned null
		// again and the block below is skipped.
		if (swcObdPidServiceNeeds == null)
		{
			m_swcObdPidServiceNeeds = null;

			dbUnsetSwcObdPidServiceNeeds(old);
			dbSetTresosDB(null);
		}

		m_swcObdPidServiceNeeds = swcObdPidServiceNeeds;

		if(m_swcObdPidServiceNeeds != null)
		{
			if (m_swcObdPidServiceNeeds.getCallbackPort() instanceof RoleBasedPPortAssignment)
			{
				((RoleBasedPPortAssignment)m_swcObdPidServiceNeeds.getCallbackPort()).nonRecursiveSetSwcObdPidServiceNeeds(null);
			}
			if (m_swcObdPidServiceNeeds instanceof SwcObdPidServiceNeeds)
			{
				((SwcObdPidServiceNeeds)m_swcObdPidServiceNeeds).nonRecursiveSetCallbackPort(this);
			}
			dbSetTresosDB(m_swcObdPidServiceNeeds.dbGetTresosDB());
			dbSetSwcObdPidServiceNeeds(m_swcObdPidServiceNeeds);
		}
	}

	/**
	 * Rejects a non-null value when this object is saved without a parent, or when the databases
	 * differ.
	 */
	private void checkSetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds) throws TresosDBException
	{
		if(swcObdPidServiceNeeds == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && ! modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcObdPidServiceNeeds.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swcObdPidServiceNeeds.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * Used by dbDelete; clearing a set link deletes the row through the nonRecursive null path.
	 */
	protected void unsetAllSwcObdPidServiceNeeds() throws TresosDBException
	{
		setSwcObdPidServiceNeeds(null);
	}

	@Override
	public ISwcObdPidServiceNeeds getSwcObdPidServiceNeeds() throws TresosDBException
	{
		dbLoadSwcObdPidServiceNeeds(false);
		return m_swcObdPidServiceNeeds;
	}

	@Override
	public boolean isSwcObdPidServiceNeedsValid() throws TresosDBException
	{
		dbLoadSwcObdPidServiceNeeds(false);
		return m_swcObdPidServiceNeeds != null;
	}

	@Override
	public boolean isSwcObdPidServiceNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds) throws TresosDBException
	{
		dbSetSwcObdPidServiceNeeds(swcObdPidServiceNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcObdPidServiceNeeds(@SuppressWarnings("unused") ISwcObdPidServiceNeeds swcObdPidServiceNeeds, @SuppressWarnings("unused")  int ref) throws TresosDBException
	{
		// Nothing is stored for this association.
	}

	/**
	 * Deletes this entity regardless of the argument.
	 */
	private void dbUnsetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds)
	{
		dbDelete();
	}

	/**
	 * Slot 8 of the cache: one join on RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID, passing
	 * parameterId, dataLength and standard before the common columns, fills this field for all
	 * cached assignments.
	 */
	protected void dbLoadSwcObdPidServiceNeeds(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Pruefen ob nur die reference oder auch das referenced recursive geladen werden muessen...
				if(recurse || !cache.isLoaded(dbGetType(), 8))
				{
					List<String> dbLoadAttributesSwcObdPidServiceNeeds = Arrays.asList("parameterId","dataLength","standard","shortName","category","uuid");

					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdPidServiceNeeds");
					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdPidServiceNeeds",
									accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID",
										dbLoadAttributesSwcObdPidServiceNeeds.toArray(new String[dbLoadAttributesSwcObdPidServiceNeeds.size()])));
						}

						List<Pair<Long, ISwcObdPidServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdPidServiceNeeds>>();
						SwcObdPidServiceNeeds.dbClassLoadSwcObdPidServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdPidServiceNeeds, recurse, referencedIds);
						
						m_swcObdPidServiceNeeds = null;
						boolean isDbClassLoadRoleBasedPPortAssignment = false;
						for (Pair<Long, ISwcObdPidServiceNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPPortAssignment)
							{
							
								dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPPortAssignment = true;
								other = (IRoleBasedPPortAssignment) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof RoleBasedPPortAssignment)
							{
								((RoleBasedPPortAssignment)other).m_swcObdPidServiceNeeds = referencedId.getLast();
							}
						}
						
						// Marked only after a load without exceptions.
						cache.setLoaded(dbGetType(), 8);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes nothing, since the two-argument dbSet is empty.
	 */
	protected void dbSaveSwcObdPidServiceNeeds(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swcObdPidServiceNeeds != null)
		{
			dbSetSwcObdPidServiceNeeds(m_swcObdPidServiceNeeds, ref);
		}
	}

	/**
	 * Lists the interface types accepted as parents of this entity; modelGetParent itself returns
	 * only one of the eight service-needs links at the end of this list.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, ISwcComMgrUserNeeds.class, ISwcDiagnosticCommunicationNeeds.class, ISwcDiagnosticEventNeeds.class, ISwcNvBlockNeeds.class, ISwcObdControlServiceNeeds.class, ISwcObdInfoServiceNeeds.class, ISwcObdMonitorServiceNeeds.class, ISwcObdPidServiceNeeds.class);
	}

	/**
	 * Returns the first non-null link in a fixed order; each getter runs its lazy load, so the
	 * first call may issue several queries. Example: with only event needs and NvBlock needs set,
	 * the event needs object is returned, because it comes third and NvBlock fourth.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) getSwcComMgrUserNeeds();
		if (parent != null) return parent;
		parent = (IClassEntity) getSwcDiagnosticCommunicationNeeds();
		if (parent != null) return parent;
		parent = (IClassEntity) getSwcDiagnosticEventNeeds();
		if (parent != null) return parent;
		parent = (IClassEntity) getSwcNvBlockNeeds();
		if (parent != null) return parent;
		parent = (IClassEntity) getSwcObdControlServiceNeeds();
		if (parent != null) return parent;
		parent = (IClassEntity) getSwcObdInfoServiceNeeds();
		if (parent != null) return parent;
		parent = (IClassEntity) getSwcObdMonitorServiceNeeds();
		if (parent != null) return parent;
		parent = (IClassEntity) getSwcObdPidServiceNeeds();
		if (parent != null) return parent;
		return null;
	}

	/**
	 * Used by the checkSet methods; it loads all links just as modelGetParent does.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Returns an empty instance with no database and no id, the same as the default constructor.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new RoleBasedPPortAssignment();
	}

	/**
	 * No name is derived for this entity type; null is returned for any argument.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * Matches the empty child lists below.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * A fresh mutable list on each call, so a caller changing it has no effect on this object.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The switch has only a default branch, so every child name is rejected with
	 * CODE_INVALID_TYPE; the other child methods that follow behave the same way.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built on the first call of modelGetReferenceNames and shared by all instances; wrapped as
	 * unmodifiable so callers cannot change it.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Throws for every name, since this entity has no child types.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("pPortPrototype");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds zero or one element: the port prototype if set. Each getter call runs the lazy load
	 * and the persistence check again.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getPPortPrototype() != null) results.add((IClassEntity) getPPortPrototype());

		return results;
	}

	/**
	 * The only known reference name is pPortPrototype; any other name throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "pPortPrototype":
			if (getPPortPrototype() != null) results.add((IClassEntity) getPPortPrototype());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	/**
	 * Fixed answers for the single reference name; any other name throws CODE_INVALID_TYPE.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "pPortPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "pPortPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "pPortPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Throws in every case: the known name because it is not ordered, any other name as unknown.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "pPortPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Replaces rather than adds: the reference is single-valued, so this routes to
	 * setPPortPrototype and any earlier target is unlinked.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "pPortPrototype":
			if (!(ref instanceof IPPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
			setPPortPrototype((IPPortPrototype)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * ref is only type-checked; whatever target is currently set is cleared, even when it differs
	 * from ref.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "pPortPrototype":
			if (!(ref instanceof IPPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
			setPPortPrototype(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "pPortPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on the first call of modelGetAttributeNames and shared by all instances; unmodifiable
	 * like the reference names.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * pPortPrototype maps to the interface type, not the concrete class returned by
	 * getPPortPrototype_.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "pPortPrototype":
			return IPPortPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("role");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Gives an empty list when role is invalid, else a one-element list holding it.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "role":
			if (isRoleValid()) results.add(getRole());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Same content as modelGetAttribute("role"), as role is the only attribute.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isRoleValid()) results.add(getRole());
		return results;
	}

	/**
	 * value is cast to String, so any other type fails with ClassCastException; setRole then
	 * writes through dbSave.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "role":
			setRole((String)value);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the role is made invalid whatever was passed.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "role":
			setRoleInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "role":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * role is the only attribute and is typed String.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "role":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * No checks are run; a status, if given, only receives VERIFICATION_NOT_SUPPORTED with this
	 * class's full name.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment"));
	}

	/**
	 * Definitions are looked up by the factory's model type and the simple class name
	 * RoleBasedPPortAssignment.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), RoleBasedPPortAssignment.class.getSimpleName());
	}

	/**
	 * Same lookup as above, narrowed to one attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), RoleBasedPPortAssignment.class.getSimpleName(), attributeName);
	}
}
