/*
 * Maps one service-needs model element to a row of the CMN_ServiceNeeds table. The element has one
 * enumerated attribute of its own, maxCommMode, plus shortName, category and uuid. The static
 * loaders run a select and build entities through reflection, or reuse cached ones. They can then
 * load each entity's parent links. dbLoad copies the row's columns into the fields, and dbSave
 * inserts or updates that row inside a transaction. dbDelete detaches the parents and then removes
 * the row. The setters write through dbSave, and the model* methods expose the four attributes by
 * name; the element has no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.MaxCommModeEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity for one row of CMN_ServiceNeeds whose type column holds DB_DISCRIMINATOR_VALUE. Its
 * identity in the database is m_dbId, where a negative value means not yet stored. m_tresosDB is
 * the database it is attached to.
 */
public class ComMgrUserNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IComMgrUserNeeds, IConstants, IModelElementNames
{
	/**
	 * Returns the model interface rather than the implementation class, so callers compare
	 * entities by their API type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IComMgrUserNeeds.class;
	}
	
	/**
	 * Creates a blank instance with a fresh random UUID and no short name. newInstance uses it.
	 */
	protected ComMgrUserNeeds()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert rejects a null or empty short name before anything is set. Each new instance gets its
	 * own random UUID, which is later stored in the uuid column.
	 */
	public ComMgrUserNeeds(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * A null value means the attribute is invalid (unset). isMaxCommModeValid tests exactly this,
	 * and dbSave writes SQL NULL for it.
	 */
	protected MaxCommModeEnum m_maxCommMode;
	
	// ------Database methods ----------------
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ComMgrUserNeeds.class);

	/**
	 * Loads the row with the given id at once through dbLoad(), which runs its own select. The
	 * reflective loader picks this constructor when it has no attribute list.
	 */
	@Deprecated
	public ComMgrUserNeeds(TresosDB db, long dbId)
	{
		m_tresosDB = db;
		m_dbId = dbId;
		dbLoad(); 
	}

	/**
	 * Used when the caller already has a result set positioned on this entity's row, together with
	 * the attribute names in column order from column 3 on.
	 */
	@Deprecated
	public ComMgrUserNeeds(TresosDB db, long dbId, ResultSet result, List<String> attributes)
	{
		m_tresosDB = db;
		m_dbId = dbId;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when already attached to the same database, so the superclass runs only when
	 * the attachment actually changes.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * The select-ids statement is created once and then reused under its name from the accessor.
	 * Rows whose type maps to a class outside IComMgrUserNeeds are dropped later, inside
	 * dbClassLoadCreateClassComMgrUserNeeds.
	 */
	public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmt = accessor.getPreparedStatement("ComMgrUserNeeds_selectIds");
		if (stmt == null)
		{
			stmt = accessor.createPreparedStatement("ComMgrUserNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadComMgrUserNeeds(tresosDB, stmt, null, recurse);
	}

	/**
	 * Builds a row-by-id statement on every call and binds the id as parameter 1. If binding
	 * fails, or no matching row comes back, the method returns null; otherwise it returns the
	 * first loaded entity.
	 */
	public static IComMgrUserNeeds dbClassLoadComMgrUserNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmt = accessor.createPreparedStatement("ComMgrUserNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds","ID", "ServiceNeeds_Type", null));
		try
		{
			stmt.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IComMgrUserNeeds> result = dbClassLoadComMgrUserNeeds(tresosDB, stmt, null, recurse);
		return (result != null && result.size() > 0) ? result.iterator().next() : null;
	}

	public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadComMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Shared worker for the set-returning loaders. Failures are queued on tresosDB and the rows
	 * read so far are returned, never thrown. The LinkedHashSet keeps row order, and because the
	 * cache hands back one instance per id, a repeated id adds nothing.
	 */
	public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recursive, List<Pair<Long, IComMgrUserNeeds>> ids)
	{
		LinkedHashSet<IComMgrUserNeeds> result = new LinkedHashSet<IComMgrUserNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the query runs and its rows are read, so no other
			// thread uses the same accessor mid-iteration.
			synchronized (accessor)
			{
				ResultSet rs = null;
				try
				{
					rs = accessor.executeQuery(stmt);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
				}
				if (rs == null)
				{
					return result;
				}
				
				// When id pairs are requested, the id is taken from the last column. For example,
				// a result with 4 columns gives idColumn 4. Otherwise the value is -1 and is never
				// read.
				int idColumn = (ids != null) ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next())
				{
					IComMgrUserNeeds object = dbClassLoadCreateClassComMgrUserNeeds(tresosDB, rs, attributes);
					// A null means the row's type is not an IComMgrUserNeeds class, or its columns
					// could not be read. Such rows are skipped.
					if (object == null)
					{
						continue;
					}
					result.add(object);
					if (ids != null)
					{
						ids.add(new Pair<Long, IComMgrUserNeeds>(new Long(rs.getLong(idColumn)), object));
					}
				}
				rs.close();
			}
			// References are loaded after the lock is released. dbLoadReferenced may run further
			// queries on the same accessor.
			if (recursive)
			{
				for (IComMgrUserNeeds dbObject : result)
				{
					((IPersistentEntity)dbObject).dbLoadReferenced();
				}
			}
			return result;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return result;
		}
	}

	public static LinkedHashMap<String, IComMgrUserNeeds> dbClassLoadIdentifiableComMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableComMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but keyed by short name. If two rows share a short name, the
	 * later entity replaces the earlier value while keeping the first key's position.
	 */
	public static LinkedHashMap<String, IComMgrUserNeeds> dbClassLoadIdentifiableComMgrUserNeeds(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recursive, List<Pair<Long, IComMgrUserNeeds>> ids)
	{
		LinkedHashMap<String, IComMgrUserNeeds> result = new LinkedHashMap<String, IComMgrUserNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet rs = null;
				try
				{
					rs = accessor.executeQuery(stmt);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
				}
				if (rs == null)
				{
					return result;
				}
				
				int idColumn = (ids != null) ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next())
				{
					IComMgrUserNeeds object = dbClassLoadCreateClassComMgrUserNeeds(tresosDB, rs, attributes);
					if (object == null)
					{
						continue;
					}
					result.put(object.getShortName(), object);
					if (ids != null)
					{
						ids.add(new Pair<Long, IComMgrUserNeeds>(new Long(rs.getLong(idColumn)), object));
					}
				}
				rs.close();
			}
			if (recursive)
			{
				for (IComMgrUserNeeds dbObject : result.values())
				{
					((IPersistentEntity)dbObject).dbLoadReferenced();
				}
			}
			return result;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return result;
		}
	}


	/**
	 * Expects column 1 to hold the row id and column 2 the type discriminator. The factory turns
	 * the discriminator into a class, and subtypes are accepted through isAssignableFrom. The
	 * cache is keyed by ServiceNeeds.class and id, so an entity already loaded through the base
	 * type is reused instead of built again. A new instance is built with the 2-argument or the
	 * 4-argument constructor, depending on whether attributes were supplied, and is then cached.
	 * Any reflection failure becomes an unchecked IllegalStateException.
	 */
	private static IComMgrUserNeeds dbClassLoadCreateClassComMgrUserNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
			if (clazz == null || !IComMgrUserNeeds.class.isAssignableFrom(clazz) )
			{
				return null;
			}

			IComMgrUserNeeds object = (IComMgrUserNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (object == null)
			{
				try
				{
					if ( attributes == null )
					{
						Constructor<?> c = clazz.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						object = (IComMgrUserNeeds)c.newInstance(new Object[] {tresosDB, id} );
					}
					else
					{
						Constructor<?> c = clazz.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						object = (IComMgrUserNeeds)c.newInstance(new Object[] {tresosDB, id, result, attributes} );
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)object);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return object;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Passing nulls makes dbLoad run its own single-row select by m_dbId.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative m_dbId and an attached database; otherwise it throws. It returns
	 * false, with an error queued, on select failure, on a missing row or on a type mismatch.
	 * Columns follow a fixed layout: 1 is the id, 2 the discriminator, then the attributes from
	 * column 3 in list order.
	 */
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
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
		synchronized(accessor)
		{
			boolean fetchAttributes = false;
			// A missing result or a missing attribute list forces a fresh query with the four
			// attributes in fixed order. Without it, the column indexes below would not match.
			if ( result == null || attributes == null )
			{
				PreparedStatement stmt;
				fetchAttributes = true;
				stmt = accessor.getPreparedStatement("ComMgrUserNeeds_selectClassSingleAttributes");
				String[] attrs = new String[] {"shortName","category","uuid","maxCommMode",};
				try
				{
					if (stmt == null)
					{
						stmt = accessor.createPreparedStatement("ComMgrUserNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					
					attributes = Arrays.asList(attrs);
					stmt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmt);
					// result.next() moves onto the single row. A caller-supplied result set must
					// already be positioned on its row.
					if (result == null || !result.next())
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
			try
			{
				String discriminator = result.getString(2);
				// Requires exact equality, so a row written for a subclass discriminator fails
				// here with INVALID_TYPE. The reflective loader, by contrast, accepts subclasses.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While m_dbLoop is set, each setter's dbSave call returns at once, so the loaded
				// values are not written back to the row. The finally block clears the flag even
				// when a read fails.
				m_dbLoop = true;
				// A column is found at its index in the list plus 3. With the default list,
				// shortName is in column 3, category 4, uuid 5 and maxCommMode 6.
				int colId = attributes.indexOf("shortName")+3;
				// The column's declared metadata type, not the value itself, decides whether the
				// value is read or the attribute is marked invalid.
				if (result.getMetaData().getColumnType(colId) != Types.NULL)
				{
					String value = result.getString(colId);
					setShortName(value);
				}
				else
				{
					setShortNameInvalid();
				}
				colId = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(colId) != Types.NULL)
				{
					String value = result.getString(colId);
					setCategory(value);
				}
				else
				{
					setCategoryInvalid();
				}
				colId = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(colId) != Types.NULL)
				{
					String value = result.getString(colId);
					setUuid(value);
				}
				else
				{
					setUuidInvalid();
				}
				colId = attributes.indexOf("maxCommMode")+3;
				if (result.getMetaData().getColumnType(colId) != Types.NULL)
				{
					String value = result.getString(colId);
					// The text dbSave stored with toString() is turned back into the enum with
					// valueOf. The two conversions must stay inverse, or a stored row cannot be
					// loaded.
					setMaxCommMode(MaxCommModeEnum.valueOf(value));
				}
				else
				{
					setMaxCommModeInvalid();
				}
				
				// Closes only a result set this method opened itself. A caller-supplied set stays
				// open, because the loaders keep calling next() on it.
				if (fetchAttributes)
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
				m_dbLoop = false;
			}
			// Reset to null only after a fully successful load.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Loads the two possible parent links in a fixed order: internal behavior first, then the BSW
	 * module dependency.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
	}

	/**
	 * Does nothing when the entity is detached or was never stored, so the setters then change
	 * only memory. Otherwise it rewrites the row and its associations in the entity's own
	 * database.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null)
		{
			return;
		}
		if (m_dbId < 0)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Stores the entity in the given database. A null argument falls back to the attached one.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * The checks run in this order. A save during dbLoad is skipped. Moving a stored entity into a
	 * different database is refused, and refs must share at least one bit with DB_SAVE_BOTH. A
	 * stored entity given an explicit database returns at once, unless only associations are
	 * requested. The parent, if any, must be attached to the same database. The method opens a
	 * transaction only when none is active, and it alone commits or rolls back that transaction.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		if (tresosDB != null && m_tresosDB !=null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}
		// When the target is null, the attached database is used; when it is given, the entity is
		// attached to it here, before the parent check.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// An associations-only save writes the parent links and never touches the entity's own
			// row, so the entity must already have an id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// Insert path. Parameter 1 is the discriminator and parameters 2 to 5 are the
				// attributes in column-list order; an invalid attribute is bound as SQL NULL
				// VARCHAR. Anything other than exactly one inserted row counts as failure.
				if (m_dbId < 0)
				{
					PreparedStatement stmnt = accessor.getPreparedStatement("ComMgrUserNeeds_insertSingleAttributes");
					try
					{
					    if (stmnt == null)
					    {
						    stmnt = accessor.createPreparedStatement("ComMgrUserNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] {"shortName","category","uuid","maxCommMode", }));
					    }
					    stmnt.setString(1,DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid() )
						{
							stmnt.setString(2, getShortName());
						}
						else
						{
							stmnt.setNull(2,Types.VARCHAR);
						}
						if (isCategoryValid() )
						{
							stmnt.setString(3, getCategory());
						}
						else
						{
							stmnt.setNull(3,Types.VARCHAR);
						}
						if (isUuidValid() )
						{
							stmnt.setString(4, getUuid());
						}
						else
						{
							stmnt.setNull(4,Types.VARCHAR);
						}
						if (isMaxCommModeValid() )
						{
							stmnt.setString(5, getMaxCommMode().toString());
						}
						else
						{
							stmnt.setNull(5,Types.VARCHAR);
						}
						if(accessor.executeUpdate(stmnt) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							// Returning here skips the commit, so the finally block rolls back a
							// transaction this call opened.
							return;
						}
						// Takes the new row's id from the accessor right after the insert. Only
						// from this point is the entity persistent.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Cached only once it has an id, so later loads of that id return this same
					// instance.
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update path. It binds the same five parameters as the insert, plus the row
					// id as parameter 6, and expects exactly one changed row.
					PreparedStatement stmnt = accessor.getPreparedStatement("ComMgrUserNeeds_updateSingleAttributes");
					try
					{
					    if (stmnt == null)
					    {
						    stmnt = accessor.createPreparedStatement("ComMgrUserNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {"shortName","category","uuid","maxCommMode", }));
					    }
					    stmnt.setString(1,DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid() )
						{
							stmnt.setString(2, getShortName());
						}
						else
						{
							stmnt.setNull(2,Types.VARCHAR);
						}
						if (isCategoryValid() )
						{
							stmnt.setString(3, getCategory());
						}
						else
						{
							stmnt.setNull(3,Types.VARCHAR);
						}
						if (isUuidValid() )
						{
							stmnt.setString(4, getUuid());
						}
						else
						{
							stmnt.setNull(4,Types.VARCHAR);
						}
						if (isMaxCommModeValid() )
						{
							stmnt.setString(5, getMaxCommMode().toString());
						}
						else
						{
							stmnt.setNull(5,Types.VARCHAR);
						}
						stmnt.setLong(6, m_dbId);
						if (accessor.executeUpdate(stmnt) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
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
			// Commits only a transaction this call began. An enclosing transaction is left for its
			// owner to finish.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// Still open here only if this call began the transaction and the commit was never
			// reached, through an early return or an exception. In that case it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Does nothing for an entity that is not stored. Errors from the row delete are queued, not
	 * thrown. Afterwards the entity is always removed from the cache and detached, with m_dbId set
	 * to -1, so later dbSave calls do nothing.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		
		// Both parent links are unset before the row goes, so the entity is no longer referenced
		// by its parents.
		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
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
				PreparedStatement stmnt = accessor.getPreparedStatement("ComMgrUserNeeds_removeSingleAttributes");
				if (stmnt == null )
				{
					stmnt = accessor.createPreparedStatement("ComMgrUserNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds","ID"));
				}
				stmnt.setLong(1, m_dbId);
				accessor.executeUpdate(stmnt);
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
		// Runs even when the delete statement failed. The in-memory entity becomes transient
		// either way.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}	
	
	/**
	 * Synchronized on the instance and written straight through dbSave. Passing null has the same
	 * effect as setMaxCommModeInvalid, because validity is only a null check.
	 */
	@Override
	public synchronized void setMaxCommMode(MaxCommModeEnum value) throws TresosDBException
	{
			m_maxCommMode = value;
		dbSave();
	}

	@Override
	public synchronized MaxCommModeEnum getMaxCommMode()
	{
		return m_maxCommMode;
	}

	@Override
	public synchronized boolean isMaxCommModeValid()
	{
		return m_maxCommMode != null;
	}

	/**
	 * Always false: the attribute is required, not optional.
	 */
	@Override
	public synchronized boolean isMaxCommModeOptional()
	{
		return false;
	}
	
	@Override
	public synchronized void setMaxCommModeInvalid() throws TresosDBException
	{
			m_maxCommMode = null;
		dbSave();
	}
	



	//-----OM---------------------------------------------------------------------------
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class);
	}

	/**
	 * The internal behavior link is checked before the BSW module dependency link. The first
	 * non-null link is returned, or null when neither is set.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	} 

	/**
	 * A detached blank instance with a new UUID. Nothing is read from or written to the database.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new ComMgrUserNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	} 

	/**
	 * The element has no children, so every name-based child method below throws the unchecked
	 * TresosDBException for any name.
	 */
	@Override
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
	 * Always a new, empty, mutable list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> childs = new LinkedList<IClassEntity>();
		
		return childs;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> childs = new LinkedList<IClassEntity>();
		
		return childs;
	}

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

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public Class<?> modelGetChildType(String name)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The element has no references, so the name-based reference methods below throw for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> references = new LinkedList<IClassEntity>();
		
		return references;
	}

	/**
	 * Throws for every name, including null.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Shared by all instances and built on the first call. If two first calls race, each builds an
	 * equal list and the last assignment stays.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> names = Arrays.asList(new String[]{"shortName","category","uuid","maxCommMode",});
			s_modelAttributeNames = Collections.unmodifiableList(names);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the named attribute is invalid, and a single value otherwise. An
	 * unknown name throws TresosDBException.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> values = new LinkedList<Object>();
		
		switch (name)
		{
		case "shortName":
			if (isShortNameValid())
			{
				values.add(getShortName());
			}
			break;
		case "category":
			if (isCategoryValid())
			{
				values.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				values.add(getUuid());
			}
			break;
		case "maxCommMode":
			if (isMaxCommModeValid())
			{
				values.add(getMaxCommMode());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return values;
	}

	/**
	 * Values come in fixed order, and invalid ones are left out. Positions therefore shift: with
	 * category invalid, the result is [shortName, uuid, maxCommMode].
	 */
	@Override
	public List<Object> modelGetAttributes()
	{
		List<Object> values = new LinkedList<Object>();
		
		if (isShortNameValid())
		{
			values.add(getShortName());
		}
		if (isCategoryValid())
		{
			values.add(getCategory());
		}
		if (isUuidValid())
		{
			values.add(getUuid());
		}
		if (isMaxCommModeValid())
		{
			values.add(getMaxCommMode());
		}
		return values;
	}

	/**
	 * Every attribute is single-valued, so "add" replaces the value through its setter, which also
	 * saves. A value of the wrong type fails the cast with ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		
		switch (name)
		{
		case "shortName":
			setShortName((java.lang.String)value);
			break;
		case "category":
			setCategory((java.lang.String)value);
			break;
		case "uuid":
			setUuid((java.lang.String)value);
			break;
		case "maxCommMode":
			setMaxCommMode((MaxCommModeEnum)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored. The named attribute is simply marked invalid through its
	 * setter.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		
		switch (name)
		{
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "maxCommMode":
			setMaxCommModeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		
		switch (name)
		{
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "maxCommMode":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * maxCommMode reports the enum class; the other three report String, matching the casts in
	 * modelAddAttribute.
	 */
	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		
		switch (name)
		{
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "maxCommMode":
			return MaxCommModeEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Performs no checks. When a status is given, it only records that verification is not
	 * supported for this type; the verifier and recursive arguments are ignored.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if ( status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ComMgrUserNeeds"));
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name "ComMgrUserNeeds".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ComMgrUserNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComMgrUserNeeds", attributeName);
	}

}
