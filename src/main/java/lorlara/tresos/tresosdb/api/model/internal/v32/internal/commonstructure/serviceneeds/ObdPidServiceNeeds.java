/*
 * Stores and loads an entity that adds three values (a parameter id, a data length and a standard)
 * to the inherited short name, category and uuid, all kept in rows of the shared
 * "CMN_ServiceNeeds" table that are told apart by a type discriminator column. The static loaders
 * run a select, check each row's discriminator, and either reuse an instance from the accessor's
 * entity cache or build one by reflection through a public loading constructor; they can then load
 * each instance's parent links. On an instance, dbLoad copies one row into the fields while
 * m_dbLoop is set, so the setters' own dbSave calls return at once. dbSave inserts or updates the
 * row, opening and committing a transaction only when the caller has none, and dbDelete unlinks
 * the parents and then removes the row. The model* methods give generic access by name: there are
 * no children or references, and there are six single-valued attributes.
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdPidServiceNeeds;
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
 * Holds the three extra attribute values in memory; a null field means the attribute is invalid
 * (unset) and is written as SQL NULL.
 */
public class ObdPidServiceNeeds extends ServiceNeeds implements 
		IPersistentEntity, 
		IIdentifiableClassEntity,
		IObdPidServiceNeeds,
		IConstants, 
		IModelElementNames
{
	
	/**
	 * This is the default constructor. It can be used to create an object which is used to 
	 * restore the object from the database (or API internals only!).
	 */
	protected ObdPidServiceNeeds()
	{
		// Used by newInstance; the object gets a fresh random uuid but no short name, and it is
		// not yet tied to any TresosDB.
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Creates a new entity with the given short name.
	 * @param shortName
	 */
	public ObdPidServiceNeeds(String shortName)
	{
		// Rejects an empty short name before any field is assigned, so a failed call leaves no
		// half-built state behind.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);

		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Returns the interface rather than the concrete class, so callers that compare types by this
	 * value treat every implementation of IObdPidServiceNeeds alike.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IObdPidServiceNeeds.class;
	}

	
	
	/**
	 * The discriminator is used to map the instance to the correct instance of the class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdPidServiceNeeds.class);
	
	
	/**
	 * Null in any of these three fields means "invalid"; the is*Valid methods test exactly that,
	 * and dbSave writes SQL NULL for it.
	 */
	protected Long m_parameterId;
	protected Long m_dataLength;
	protected String m_standard;
	
	/**
	 * Creates the entity for the given database id and loads its attributes.
	 */
	@Deprecated
	public ObdPidServiceNeeds(TresosDB tresosDB, long id)
	{
		// The database and the id must be set before dbLoad, which throws TresosDBException if the
		// id is negative or the TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Runs dbLoad's own single-row query; if no row has this id it returns false and the
		// attribute fields stay null.
		dbLoad();
	}

	
	/**
	 * Creates the entity for the given database id and loads its attributes from the given result.
	 */
	@Deprecated
	public ObdPidServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Used by the reflective loader when an attribute list is given; the result set must
		// already be positioned on this entity's row, because the loader has called result.next()
		// first.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	

	/**
	 * @see IPersistentEntity#dbSetTresosDB(TresosDB)
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so re-attaching to the same TresosDB skips
		// the work done in the superclass.
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Prepared statements are cached in the accessor under a string key; the statement is only
		// built the first time it is needed.
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdPidServiceNeeds_selectIds");
		if (null == selectIds)
		{
			// A null attribute list makes a statement that returns no attribute columns; the
			// loader reads the ID from column 1 and the discriminator from column 2, and rows of
			// other ServiceNeeds types are filtered out later by the discriminator check.
			selectIds = accessor.createPreparedStatement("ObdPidServiceNeeds_selectIds", 
					accessor.createSelectIds("CMN_ServiceNeeds", 
							"ID", 
							"ServiceNeeds_Type", 
							null));
		}

		// With no attribute list, each row's instance is built through the (TresosDB, long)
		// constructor, which runs its own query for the attribute values.
		return dbClassLoadObdPidServiceNeeds(tresosDB, selectIds, null, recurse);
	}
	
	
	public static IObdPidServiceNeeds dbClassLoadObdPidServiceNeeds(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// This statement is built with createPreparedStatement on each call; it is not first
		// looked up under its key as the other statements are.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ObdPidServiceNeeds_selectClassById", 
				accessor.createSelectRowById("CMN_ServiceNeeds", 
						"ID", 
						"ServiceNeeds_Type", 
						null));
		
		try
		{
			// The ID is the statement's only parameter; a bind failure is queued as a select error
			// and the method returns null instead of throwing.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IObdPidServiceNeeds> loadedClasses = dbClassLoadObdPidServiceNeeds(tresosDB, selectClassById, null, recurse);
		
		// Returns null when no row matched or the row's discriminator did not belong to this
		// interface; otherwise it returns the single instance found.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same load with no relationship list, so no referring ids are collected.
		return dbClassLoadObdPidServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}


	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdPidServiceNeeds>> referingIds)
	{
		// A LinkedHashSet keeps query order, and because the cache hands back the same object for
		// the same id, a repeated row adds nothing new.
		LinkedHashSet<IObdPidServiceNeeds> classes = new LinkedHashSet<IObdPidServiceNeeds>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor is held while the result set is read, and dbLoad locks the
			// same accessor, so the two cannot interleave reads on it.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// A failing query gives an empty set, not an exception; the error is only
					// queued on the TresosDB.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) return classes;
				
				// When referring ids are wanted, they are taken from the last column of the
				// result; for example, with four columns each pair gets result.getLong(4). The
				// count is -1 and unused otherwise.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					// Returns null for rows whose discriminator maps to an unknown class or to a
					// class that does not implement this interface; such rows are skipped.
					IObdPidServiceNeeds o = dbClassLoadCreateClassObdPidServiceNeeds(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					/*
					 * Entries for relationship table.
					 */
					if (referingIds != null)
					{
						// Pairs the referring id with the loaded instance so the caller can
						// rebuild the relationship table entries.
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}

			// Referenced parents are loaded only after the synchronized block ends, so
			// dbLoadReferenced does not run while this method still holds the accessor lock.
			if (recurse)
			{
				for (IObdPidServiceNeeds o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}			
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}


	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, IObdPidServiceNeeds> dbClassLoadIdentifiableObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableObdPidServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Same as the set loader, but keyed by short name; if two rows share a short name, the later
	 * row replaces the earlier entry, although both still go into referingIds.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, IObdPidServiceNeeds> dbClassLoadIdentifiableObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdPidServiceNeeds>> referingIds)
	{
		LinkedHashMap<String, IObdPidServiceNeeds> classes = new LinkedHashMap<String, IObdPidServiceNeeds>();
		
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
				
				if (result == null) return classes;
				
				// referenced ids table: id
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					IObdPidServiceNeeds o = dbClassLoadCreateClassObdPidServiceNeeds(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// The key comes from getShortName(), so an instance whose short name is unset
					// is stored under that value, which a LinkedHashMap accepts even when it is
					// null.
					classes.put(o.getShortName(), o);

					/*
					 * Entries for relationship table.
					 */
					if (referingIds != null)
					{
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}

			if (recurse)
			{
				for (IObdPidServiceNeeds o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Builds or reuses one instance for the current row; it never advances the result set itself.
	 */
	private static IObdPidServiceNeeds dbClassLoadCreateClassObdPidServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		try
		{
			/*
			 * Get the database id (first column).
			 */
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			/*
			 * Determine the correct type for the entry.
			 */
			String discriminator = result.getString(2);
			// The factory maps the discriminator text to a class; an unmapped value gives null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Subtypes that also implement IObdPidServiceNeeds pass this check and are built
			// through their own constructors; other ServiceNeeds types are rejected.
			if (type == null || !IObdPidServiceNeeds.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the base class ServiceNeeds and the id, so an instance already
			// loaded through any ServiceNeeds path is returned as it is and is not refreshed from
			// this row.
			IObdPidServiceNeeds o = (IObdPidServiceNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null)
			{
				/*
				 * The instance is created through one of the public loading constructors.
				 */
				try
				{
					// Chooses the constructor: without attributes the instance queries its own
					// row, and with them it reads from the row this result set is positioned on.
					if (attributes == null)
					{
						Constructor constructor = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
						o = (IObdPidServiceNeeds)constructor.newInstance(new Object[] {tresosDB, id});
					}
					else
					{
						Constructor constructor = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
						o = (IObdPidServiceNeeds)constructor.newInstance(new Object[] {tresosDB, id, result, attributes});
					}

					// The new instance goes into the cache at once, so later loads of the same id
					// get this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflection failure, such as a missing constructor or an exception thrown
					// inside one, is rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	
	public boolean dbLoad()
	throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own query for this entity's id.
		return dbLoad(null, null);
	}
	
	
	@SuppressWarnings("unchecked")
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		// Preconditions: both the id and the database must be set, or an exception is thrown
		// before any query runs.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		else if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			
			// The caller's row is used only when both the result set and the attribute list are
			// given; if either is missing, the method runs its own query.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("ObdPidServiceNeeds_selectClassSingleAttributes");
				// The order of this array fixes the column positions read below, and it matches
				// the insert and update statements.
				String[] attrs = new String[] {
						"shortName",
						"category",
						"uuid",
						"parameterId",
						"dataLength",
						"standard"
				};
				
				try
				{
					if (null == stmnt)
					{
						stmnt = accessor.createPreparedStatement("ObdPidServiceNeeds_selectClassSingleAttributes", 
								accessor.createSelectRowById("CMN_ServiceNeeds", 
										"ID", 
										"ServiceNeeds_Type", 
										attrs));
					}
					
					// The attribute list is replaced by the query's own order, so the index
					// arithmetic below lines up with the columns just selected.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// A missing row returns false and leaves every field untouched.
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
				// The discriminator must equal this class's own value exactly; otherwise
				// INVALID_TYPE is queued with the class name and id, and nothing is loaded.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
				// While m_dbLoop is true, dbSave(TresosDB, int) returns at its first check, so
				// this class's setters called below do not write the values straight back to the
				// row.
				m_dbLoop = true;
				
				int idx = attributes.indexOf("shortName");
				// Column = list index + 3, because JDBC columns count from 1 and columns 1 and 2
				// hold the id and the discriminator; for example, "parameterId" at index 3 is read
				// from column 6. A name missing from the list gives -1 + 3 = 2, the discriminator
				// column.
				idx += 3;
				// A reported column type of 0 (java.sql.Types.NULL) marks the attribute invalid
				// instead of reading it.
				if (0 != result.getMetaData().getColumnType(idx))
				{
					setShortName(result.getString(idx));
				}
				else setShortNameInvalid();
				
				idx = attributes.indexOf("category");
				idx += 3;
				if (0 != result.getMetaData().getColumnType(idx))
				{
					setCategory(result.getString(idx));
				}
				else setCategoryInvalid();
				
				idx = attributes.indexOf("uuid");
				idx += 3;
				if (0 != result.getMetaData().getColumnType(idx))
				{
					setUuid(result.getString(idx));
				}
				else setUuidInvalid();
				
				idx = attributes.indexOf("parameterId");
				idx += 3;
				if (0 != result.getMetaData().getColumnType(idx))
				{
					// Numbers are stored as text and parsed with Long.valueOf; text that is not a
					// number throws NumberFormatException, which the SQLException handler below
					// does not catch.
					setParameterId(Long.valueOf(result.getString(idx)));
				}
				else setParameterIdInvalid();
				
				idx = attributes.indexOf("dataLength");
				idx += 3;
				if (0 != result.getMetaData().getColumnType(idx))
				{
					setDataLength(Long.valueOf(result.getString(idx)));
				}
				else setDataLengthInvalid();

				idx = attributes.indexOf("standard");
				idx += 3;
				if (0 != result.getMetaData().getColumnType(idx))
				{
					setStandard(result.getString(idx));
				}
				else setStandardInvalid();

				// Only a result set opened here is closed; a caller's result set stays open so its
				// loop can go on to further rows.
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
				// The flag is cleared in finally, so a failed load cannot leave later setter saves
				// switched off.
				m_dbLoop = false;
			}
			
			// Reached only after a successful load; the failure paths return before this point.
			m_customAttributes = null;
			return true;
		}
	}
	
	
	/**
	 * @see IPersistentEntity#dbLoadReferenced()
	 */
	public void dbLoadReferenced()
	throws TresosDBException
	{
		// Loads both parent links that modelGetParent consults, the internal behavior and the
		// module dependency.
		dbLoadInternalBehavior(false);
		
		dbLoadBswModuleDependency(false);
		
	}
	
	
	public void dbSave()
	throws TresosDBException
	{
		// Only an entity that is attached and already has a row is written, so setters on a new,
		// unsaved entity change memory only.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			/*
			 * Do not have a TresosDB given 
			 */
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		// An explicit save with both the attribute and the association flags set.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		// Suppresses writes made by the setters while dbLoad is copying a row into the fields.
		if (m_dbLoop) return;
		
		// An entity that already has a row in one TresosDB cannot be saved into another one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		else if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs must carry at least one bit of DB_SAVE_BOTH; a value of zero is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// An explicit save of an entity that already has a row does nothing unless only
			// associations are asked for; attribute updates arrive through dbSave(), which passes
			// null and so skips this branch.
			return;
		}
		else if (tresosDB == null)
		{
			// With no database given, the one the entity is already bound to is used.
			tresosDB = m_tresosDB;
		}
		else
		{
			// Binds a new entity to the given database before its row is inserted.
			m_tresosDB = tresosDB;
		}
		
		// The parent must already be in the same database, so a parent has to be saved before its
		// children.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open; otherwise the caller's
		// transaction is joined and left for the caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// An association-only save requires an existing row, because the links refer to this
			// entity's id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				
			}
			else if (m_dbId < 0)
			{
				// Insert path, taken when the entity has no row yet (m_dbId < 0).
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdPidServiceNeeds_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("ObdPidServiceNeeds_insertSingleAttributes", 
								accessor.createInsertRow("CMN_ServiceNeeds", 
										"ServiceNeeds_Type", 
										new String[] {
												"shortName",
												"category",
												"uuid",
												"parameterId",
												"dataLength",
												"standard"
												
										}));
					}
	
					// Parameter 1 is the discriminator and parameters 2 to 7 are the six
					// attributes in the listed order; numbers are bound as text, for example
					// parameterId 12 as "12", and invalid values as VARCHAR NULL.
					insertSingleAttributes.setString(1, ObdPidServiceNeeds.DB_DISCRIMINATOR_VALUE);
					if (isShortNameValid()) insertSingleAttributes.setString(2, getShortName());
					else insertSingleAttributes.setNull(2, Types.VARCHAR);					if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory());
					else insertSingleAttributes.setNull(3, Types.VARCHAR);					if (isUuidValid()) insertSingleAttributes.setString(4, getUuid());
					else insertSingleAttributes.setNull(4, Types.VARCHAR);					if (isParameterIdValid()) insertSingleAttributes.setString(5, getParameterId().toString());
					else insertSingleAttributes.setNull(5, Types.VARCHAR);					if (isDataLengthValid()) insertSingleAttributes.setString(6, getDataLength().toString());
					else insertSingleAttributes.setNull(6, Types.VARCHAR);					if (isStandardValid()) insertSingleAttributes.setString(7, getStandard());
					else insertSingleAttributes.setNull(7, Types.VARCHAR);

					
					// Any count other than exactly one inserted row is a failure; the early return
					// skips the commit, so the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// From here on m_dbId >= 0, so later setter calls take the update branch.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are written only after the row id is known.
				dbSaveCustomAttributes();
				
				// Cached after the insert, so loaders that later find this id return this same
				// object.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// DB_SAVE_BOTH includes the association bit, so a full save of a new entity also
				// writes its parent links.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);	
					
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);	
					
				}
			}
			else
			{
				// Update path for an entity that already has a row; it rewrites all six attributes
				// together with the discriminator.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdPidServiceNeeds_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("ObdPidServiceNeeds_updateSingleAttributes", 
								accessor.createUpdateRow("CMN_ServiceNeeds", 
										"ID", 
										"ServiceNeeds_Type", 
										new String[] {
												"shortName",
												"category",
												"uuid",
												"parameterId",
												"dataLength",
												"standard"
												
										}));
					}
	
					updateSingleAttributes.setString(1, ObdPidServiceNeeds.DB_DISCRIMINATOR_VALUE);
					if (isShortNameValid()) updateSingleAttributes.setString(2, getShortName());
					else updateSingleAttributes.setNull(2, Types.VARCHAR);					if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory());
					else updateSingleAttributes.setNull(3, Types.VARCHAR);					if (isUuidValid()) updateSingleAttributes.setString(4, getUuid());
					else updateSingleAttributes.setNull(4, Types.VARCHAR);					if (isParameterIdValid()) updateSingleAttributes.setString(5, getParameterId().toString());
					else updateSingleAttributes.setNull(5, Types.VARCHAR);					if (isDataLengthValid()) updateSingleAttributes.setString(6, getDataLength().toString());
					else updateSingleAttributes.setNull(6, Types.VARCHAR);					if (isStandardValid()) updateSingleAttributes.setString(7, getStandard());
					else updateSingleAttributes.setNull(7, Types.VARCHAR);
					
					// Parameter 8 is the row id, bound after the discriminator and the seven
					// values.
					updateSingleAttributes.setLong(8, m_dbId);
	
					// A count other than one, for example zero when the row is gone, is queued as
					// FAILED_UPDATE naming the row and the table.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + 
								"CMN_ServiceNeeds"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Only a transaction opened by this call is committed here.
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
			// If a transaction opened by this call is still open because of an early return or an
			// exception, it is rolled back, so a partial insert or update is not kept.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	
	public void dbDelete()
	throws TresosDBException
	{
		// Deleting an entity that has no row in the database does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// The parent links are removed before the row itself.
		unsetAllInternalBehavior();
		
		unsetAllBswModuleDependency();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the main row.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdPidServiceNeeds_removeSingleAttributes");
				if (null == removeSingleAttributes)
				{
					removeSingleAttributes = accessor.createPreparedStatement("ObdPidServiceNeeds_removeSingleAttributes", 
							accessor.deleteRowById("CMN_ServiceNeeds", 
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete statement is only queued; execution goes on, so the commit below
				// still runs for a transaction opened here.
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
		// The entity leaves the cache and is detached even if the delete failed; with m_dbId at
		// -1, dbSave() then does nothing, and dbSave(db) would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same factory, obtained through TresosDBFactory.getInstance().
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * @see IObdPidServiceNeeds#setParameterId(java.lang.Long)
	 * @stereotype attr
	 */
	public synchronized void setParameterId(Long parameterId)
	throws TresosDBException
	{
		// Assigning the value saves the entity at once through dbSave(), which writes only when
		// the entity has a row and is not in the middle of dbLoad.
		m_parameterId = parameterId;
		dbSave();
	}

	
	/**
	 * @see IObdPidServiceNeeds#getParameterId()
	 * @stereotype attr
	 */
	public synchronized Long getParameterId()
	{
		return m_parameterId;
	}


	/**
	 * @see IObdPidServiceNeeds#isParameterIdValid()
	 */
	public synchronized boolean isParameterIdValid()
	{
		// Valid means not null; there is no other range check on the value.
		return m_parameterId != null;
	}
	
	
	/**
	 * @see IObdPidServiceNeeds#isParameterIdOptional()
	 */
	public synchronized boolean isParameterIdOptional()
	{
		// Always false: the attribute is reported as mandatory, but nothing here enforces a value.
		return false;
	}
	
	
	/**
	 * @see IObdPidServiceNeeds#setParameterIdInvalid()
	 */
	public synchronized void setParameterIdInvalid()
	throws TresosDBException
	{
		// Invalidating stores null, so the next save writes SQL NULL into this column.
		m_parameterId = null;
		dbSave();
	}
	
	
	/**
	 * @see IObdPidServiceNeeds#setDataLength(java.lang.Long)
	 * @stereotype attr
	 */
	public synchronized void setDataLength(Long dataLength)
	throws TresosDBException
	{
		// Same save-on-assign behaviour as setParameterId.
		m_dataLength = dataLength;
		dbSave();
	}

	
	/**
	 * @see IObdPidServiceNeeds#getDataLength()
	 * @stereotype attr
	 */
	public synchronized Long getDataLength()
	{
		return m_dataLength;
	}


	/**
	 * @see IObdPidServiceNeeds#isDataLengthValid()
	 */
	public synchronized boolean isDataLengthValid()
	{
		return m_dataLength != null;
	}
	
	
	/**
	 * @see IObdPidServiceNeeds#isDataLengthOptional()
	 */
	public synchronized boolean isDataLengthOptional()
	{
		return false;
	}
	
	
	/**
	 * @see IObdPidServiceNeeds#setDataLengthInvalid()
	 */
	public synchronized void setDataLengthInvalid()
	throws TresosDBException
	{
		// Stores null so that isDataLengthValid turns false and the next save writes NULL.
		m_dataLength = null;
		dbSave();
	}

	/**
	 * @see IObdPidServiceNeeds#setStandard(java.lang.String)
	 * @stereotype attr
	 */
	public synchronized void setStandard(String standard)
	throws TresosDBException
	{
		// Saves immediately when the entity has a row; a null standard makes it invalid.
		m_standard = standard;
		dbSave();
	}

	
	/**
	 * @see IObdPidServiceNeeds#getStandard()
	 * @stereotype attr
	 */
	public synchronized String getStandard()
	{
		return m_standard;
	}


	/**
	 * @see IObdPidServiceNeeds#isStandardValid()
	 */
	public synchronized boolean isStandardValid()
	{
		return m_standard != null;
	}
	
	
	/**
	 * @see IObdPidServiceNeeds#isStandardOptional()
	 */
	public synchronized boolean isStandardOptional()
	{
		return false;
	}
	
	
	/**
	 * @see IObdPidServiceNeeds#setStandardInvalid()
	 */
	public synchronized void setStandardInvalid()
	throws TresosDBException
	{
		// Marks the standard invalid; the next save writes a VARCHAR NULL for it.
		m_standard = null;
		dbSave();
	}
	
	
	/**
	 * A fixed list of five container interfaces; modelGetParent below resolves only the internal
	 * behavior and module dependency links.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		/*
		 * Classes where an object can be contained
		 */
		return Arrays.asList(new Class[]  {IARPackage.class, IAUTOSAR.class, 
				IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class});
	}
	
	
	/**
	 * @see IClassEntity#modelGetParent()
	 */
	public IClassEntity modelGetParent()
	{
		
		// The internal behavior is checked first, so if both links are set it is reported as the
		// parent.
		IClassEntity parent = (IClassEntity)getInternalBehavior();
		if (parent != null)
		{
			return parent;
		}
		
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null)
		{
			return parent;
		}
		
		// Null when neither link is set, and modelHasParent then returns false.
		return null;
	}
	
	
	/**
	 * @see IClassEntity#modelHasParent()
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	
	/**
	 * @see IClassEntity#newInstance()
	 */
	public IClassEntity newInstance()
	{
		// The new instance gets a fresh random uuid, no short name and no database binding.
		return new ObdPidServiceNeeds();
	}
	
	
	/**
	 * @see IClassEntity#modelGetName(IClassEntity)
	 */
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for any entity passed in, since this class has no children to name.
		return null;
	}
	
	
	/**
	 * @see IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds()
	{
		// This entity has no child slots, so every child operation below rejects any name.
		return false;
	}
	
	
	/**
	 * @see IClassEntity#modelGetChildNames()
	 */
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	
	/**
	 * @see IClassEntity#modelGetChilds()
	 */
	public List<IClassEntity> modelGetChilds()
	{
		@SuppressWarnings("unchecked")
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	
	/**
	 * @see IClassEntity#modelGetChilds(String)
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		@SuppressWarnings("unchecked")
		List<IClassEntity> result = new LinkedList<IClassEntity>();
		
		return result;
	}
	
	
	/**
	 * @see IClassEntity#modelAddChild(String, IClassEntity)
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				// Every name, including a null one (for which the switch itself throws), fails
				// here because no child kinds exist.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * @see IClassEntity#modelRemoveChild(String, IClassEntity)
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/**
	 * @see IClassEntity#modelIsSingleValueChild(String)
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * @see IClassEntity#modelIsChildAtpSplitable(String)
	 */
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * @see IClassEntity#modelIsChildOrdered(String)
	 */
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * @see IClassEntity#modelSortOrderedChilds(String, Comparator<IClassEntity>)
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/**
	 * @see IClassEntity#modelGetChildType(String)
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * @see IClassEntity#modelGetReferenceNames()
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	
	/**
	 * @see IClassEntity#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences()
	{
		@SuppressWarnings("unchecked")
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	
	/**
	 * @see IClassEntity#modelGetReferences(String)
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Always throws, because this class has no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	
	/**
	 * @see IClassEntity#modelIsReferenceAtpSplitable(String)
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	/**
	 * @see IClassEntity#modelIsReferenceAutosarOrig(String)
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	/**
	 * @see IClassEntity#modelIsReferenceOrdered(String)
	 */
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	/**
	 * @see IClassEntity#modelSortOrderedReferences(String, Comparator<IClassEntity>)
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	/**
	 * @see IClassEntity#modelAddReference(String, IClassEntity)
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	/**
	 * @see IClassEntity#modelRemoveReference(String, IClassEntity)
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	/**
	 * @see IClassEntity#modelIsSingleValueReference(String)
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	/**
	 * A lazily built, read-only list shared by all instances; two threads racing here may each
	 * build it, and both lists are equal.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * @see IClassEntity#modelGetReferenceType(String)
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * @see IClassEntity#modelGetAttributeNames()
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"shortName",
					"category",
					"uuid",
					"parameterId",
					"dataLength",
					"standard"
							
			}); 
			// The wrapper makes the shared list read-only for callers.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	
	/**
	 * @see IClassEntity#modelGetAttribute(String)
	 */
	@SuppressWarnings("unchecked")
	public List<Object> modelGetAttribute(String name)
	{
		// Gives an empty list when the attribute is invalid and a one-element list otherwise; an
		// unknown name throws.
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "parameterId":
				if (isParameterIdValid()) results.add(getParameterId());
				break;
			case "dataLength":
				if (isDataLengthValid()) results.add(getDataLength());
				break;
			case "standard":
				if (isStandardValid()) results.add(getStandard());
				break;
			
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}


	/**
	 * @see IClassEntity#modelGetAttributes()
	 */
	@SuppressWarnings("unchecked")
	public List<Object> modelGetAttributes()
	{
		// Invalid attributes are skipped, so positions do not map to names; for example, with the
		// category unset the standard comes fifth instead of sixth.
		List<Object> results = new LinkedList<Object>();
		
		if (isShortNameValid()) results.add(getShortName());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isParameterIdValid()) results.add(getParameterId());
		if (isDataLengthValid()) results.add(getDataLength());
		if (isStandardValid()) results.add(getStandard());
		
		return results;
	}
	

	/**
	 * @see IClassEntity#modelAddAttribute(String, Object)
	 */
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the attribute's type, so a wrong type throws ClassCastException;
		// null for a Long attribute makes it invalid.
		switch (name)
		{
			case "shortName":
				setShortName((String)value); break;

			case "category":
				setCategory((String)value); break;

			case "uuid":
				setUuid((String)value); break;

			case "parameterId":
				// The value must be a Long; an Integer here fails the cast.
				setParameterId((Long)value); break;

			case "dataLength":
				setDataLength((Long)value); break;

			case "standard":
				setStandard((String)value); break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	

	/**
	 * @see IClassEntity#modelRemoveAttribute(String, Object)
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; naming the attribute is enough to invalidate it.
		switch (name)
		{
			case "shortName":
				setShortNameInvalid(); break;

			case "category":
				setCategoryInvalid(); break;

			case "uuid":
				setUuidInvalid(); break;

			case "parameterId":
				setParameterIdInvalid(); break;

			case "dataLength":
				setDataLengthInvalid(); break;

			case "standard":
				setStandardInvalid(); break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	

	/**
	 * @see IClassEntity#modelIsSingleValueAttribute(String)
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Each of the six attributes holds a single value; any other name throws.
		switch (name)
		{
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "parameterId":
				return true;
			case "dataLength":
				return true;
			case "standard":
				return true;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * @see IClassEntity#modelGetAttributeType(String)
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		// These types match the casts used in modelAddAttribute.
		switch (name)
		{
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "parameterId":
				return Long.class;
			case "dataLength":
				return Long.class;
			case "standard":
				return String.class;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * Verification only reports that it is not supported; with a null status nothing happens, and
	 * the verifier and the recursive flag are unused.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdPidServiceNeeds"));
		}
	}
	
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions come from the registry, keyed by the factory's model type
		// and the entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdPidServiceNeeds");
	}

	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up one definition by name under the same model type and entity key.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
				"ObdPidServiceNeeds", 
				attributeName);
	}

}
