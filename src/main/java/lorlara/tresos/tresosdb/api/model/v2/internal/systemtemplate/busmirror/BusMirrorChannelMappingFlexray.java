/*
 * Maps one kind of bus-mirror channel mapping entity onto rows of the shared
 * SYS2_BusMirrorChannelMapping table. In each row, column 1 holds the ID, column 2 a type
 * discriminator and the later columns the attributes. The static dbClassLoad methods run a select,
 * turn each row into a cached instance through reflective constructors, and can then load the
 * referenced entities. dbLoad fills one instance's fields, dbSave inserts or updates its row
 * inside a transaction, and dbDelete removes it. Every setter calls dbSave(), so a change reaches
 * the database at once when the entity has a TresosDB and a non-negative id.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BusMirrorChannelMappingFlexray extends AbstractBusMirrorChannelMapping implements IPersistentEntity, IIdentifiableClassEntity, IBusMirrorChannelMappingFlexray, IConstants, IModelElementNames
{
	/**
	 * Validity flags for this class's own attribute: the bit with value 1 marks
	 * transmissionDeadline as set. The mask starts at 0, so a new entity has no valid deadline,
	 * and a save stores it as NULL.
	 */
	private long m_validMask = 0l;
	
	/**
	 * No-argument constructor used by newInstance; it gives the new entity a random UUID but no
	 * short name.
	 */
	protected BusMirrorChannelMappingFlexray()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name through Assert before storing it, then assigns a random UUID;
	 * the entity stays unsaved until dbSave is given a TresosDB.
	 */
	public BusMirrorChannelMappingFlexray(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBusMirrorChannelMappingFlexray.class;
	}

	/**
	 * Type string the factory reports for this class. It is written to the discriminator column on
	 * every insert and update, and dbLoad requires it to match column 2 of the row it reads.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BusMirrorChannelMappingFlexray.class);

	/* single values */
    protected double m_transmissionDeadline;

	/**
	 * Reflective entry point used by dbClassLoadCreateClass when no attribute list is given: it
	 * binds the entity to the database and id, then lets dbLoad run its own select.
	 */
	@Deprecated
	public BusMirrorChannelMappingFlexray(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reflective entry point for rows already fetched: dbLoad reads the attributes from the given
	 * row, positioned by the names in attributes, instead of querying again.
	 */
	@Deprecated
	public BusMirrorChannelMappingFlexray(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass call when the entity is already bound to this very TresosDB
		// instance.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/** class loading */
	
	public static LinkedHashSet<IBusMirrorChannelMappingFlexray> dbClassLoadBusMirrorChannelMappingFlexray(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The statement is built once under a fixed key and reused from the accessor afterwards;
		// rows that belong to other mapping types are dropped later by the discriminator check.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BusMirrorChannelMappingFlexray_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("BusMirrorChannelMappingFlexray_selectIds", accessor.createSelectIds("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", null));
		return dbClassLoadBusMirrorChannelMappingFlexray(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the first loaded entity, or null when the id has no row, the row names another type,
	 * or the query fails.
	 */
	public static IBusMirrorChannelMappingFlexray dbClassLoadBusMirrorChannelMappingFlexray(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("BusMirrorChannelMappingFlexray_selectClassById", accessor.createSelectRowById("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", null));

		try
		{
			// A failure to bind the id is queued as a select error and yields null instead of an
			// exception.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IBusMirrorChannelMappingFlexray> loadedClasses = dbClassLoadBusMirrorChannelMappingFlexray(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload that collects no refering ids.
	 */
	public static LinkedHashSet<IBusMirrorChannelMappingFlexray> dbClassLoadBusMirrorChannelMappingFlexray(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadBusMirrorChannelMappingFlexray(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement and turns each row into an entity. When referingIds is given, each entity is
	 * paired with the value in the row's last column, so the statement must put that id last.
	 * Query failures are queued on tresosDB and leave whatever entities were gathered so far.
	 */
	public static LinkedHashSet<IBusMirrorChannelMappingFlexray> dbClassLoadBusMirrorChannelMappingFlexray(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBusMirrorChannelMappingFlexray>> referingIds)
	{
		LinkedHashSet<IBusMirrorChannelMappingFlexray> classes = new LinkedHashSet<IBusMirrorChannelMappingFlexray>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor covers the query and the whole walk over the rows; the
			// recursive loading below runs only after the lock is released.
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
					return classes;
				
				// The column count is needed only to find the last column for referingIds. The -1
				// is never used, because the pair is built only when referingIds is not null.
				// Example: with 7 columns the refering id is read from column 7.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IBusMirrorChannelMappingFlexray entity = dbClassLoadCreateClassBusMirrorChannelMappingFlexray(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class outside this type,
					// come back as null and are skipped.
					if (entity == null)
						continue;
					classes.add(entity);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IBusMirrorChannelMappingFlexray>(new Long(result.getLong(columns)), entity));
				}
				
				result.close();
			}
			
			// Referenced entities are loaded only after all rows are read, one entity at a time
			// through dbLoadReferenced.
			if (recurse)
			{
				for (IBusMirrorChannelMappingFlexray entity : classes)
				{
					IPersistentEntity pe = (IPersistentEntity) entity;
					pe.dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	public static LinkedHashMap<String, IBusMirrorChannelMappingFlexray> dbClassLoadIdentifiableBusMirrorChannelMappingFlexray(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBusMirrorChannelMappingFlexray(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set variant, but keys the result by short name. Two rows with the same short
	 * name leave only the later entity in the map, while referingIds still receives a pair for
	 * each of them.
	 */
	public static LinkedHashMap<String, IBusMirrorChannelMappingFlexray> dbClassLoadIdentifiableBusMirrorChannelMappingFlexray(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBusMirrorChannelMappingFlexray>> referingIds)
	{
		LinkedHashMap<String, IBusMirrorChannelMappingFlexray> classes = new LinkedHashMap<String, IBusMirrorChannelMappingFlexray>();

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
					return classes;
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IBusMirrorChannelMappingFlexray entity = dbClassLoadCreateClassBusMirrorChannelMappingFlexray(tresosDB, result, attributes);
					if (entity == null)
						continue;
					classes.put(entity.getShortName(), entity);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IBusMirrorChannelMappingFlexray>(new Long(result.getLong(columns)), entity));
				}
				
				result.close();
			}
			
			if (recurse)
			{
				for (IBusMirrorChannelMappingFlexray entity : classes.values())
				{
					IPersistentEntity pe = (IPersistentEntity) entity;
					pe.dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	private static IBusMirrorChannelMappingFlexray dbClassLoadCreateClassBusMirrorChannelMappingFlexray(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is the row ID and column 2 the discriminator; dbLoad relies on the same
			// layout.
			long id = result.getLong(1);
	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			/** find the class to instantiate */
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a Java class. A subclass type is accepted as
			// well, and then that subclass's constructors are used.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IBusMirrorChannelMappingFlexray.class.isAssignableFrom(type))
				return null;
			
			/* check if the entity is already in cache */
			IBusMirrorChannelMappingFlexray entity = (IBusMirrorChannelMappingFlexray) accessor.getPersistentEntityCache().getEntity(AbstractBusMirrorChannelMapping.class, id);
			if (entity == null)
			{
				try
				{
					// A null attributes list selects the constructor that queries by itself;
					// otherwise the four-argument constructor reads from this row. getConstructor
					// finds only public constructors.
					if (attributes == null)
					{
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						entity = (IBusMirrorChannelMappingFlexray) constructor.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						entity = (IBusMirrorChannelMappingFlexray) constructor.newInstance(tresosDB, id, result, attributes);
					}
					
					// Caching right after construction makes later loads of the same id return
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
				}
				catch (Exception e) 
				{
					// Any reflective failure, including one thrown inside the constructor, is
					// rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return entity;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** entity loading */
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Loads through its own select; see the two-argument form.
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the fields from a row and returns true, or returns false after queuing an error. It
	 * needs a non-negative id and a TresosDB. If result or attributes is null, it runs its own
	 * select for the four single attributes and closes that result afterwards. A supplied result
	 * is left open and must already be positioned on the row.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorChannelMappingFlexray_selectClassSingleAttributes");
				
				String[] attrs = new String[] {
					"category", 
					"uuid", 
					"shortName", 
					"transmissionDeadline"
				};
				
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("BusMirrorChannelMappingFlexray_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", attrs));
					// The order of attrs fixes the column positions read below.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// When there is no row for the id, it returns false without queuing an error.
					if (result == null || !result.next())
						return false;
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
				// A row of another mapping type is refused, so a row stored under a subclass's
				// discriminator cannot be loaded through this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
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
				// While m_dbLoop is set, the setters' dbSave calls return at once, so loading does
				// not write the values straight back. The finally block clears the flag even when
				// reading fails.
				m_dbLoop = true;

				/** load single values */
				int idx;
				
				// Attribute columns start after the ID and the discriminator, so list index i maps
				// to 1-based column i + 3. Example: category at index 0 reads column 3, and
				// transmissionDeadline at index 3 reads column 6. A name missing from a supplied
				// list gives index -1, which becomes column 2.
				idx = attributes.indexOf("category");
				idx += 3;
				// When the column's type is reported as Types.NULL, the attribute is marked
				// invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid");
				idx += 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName");
				idx += 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("transmissionDeadline");
				idx += 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTransmissionDeadline(result.getDouble(idx));
				else
					setTransmissionDeadlineInvalid();
				if (ownQuery)
					result.close();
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
			
			// Reached only after a successful read; every failure path returns false before this
			// and leaves m_customAttributes untouched.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Called for each entity by the class loaders when recurse is true; it loads the four single
	 * references and passes false to each loader.
	 */
	public void dbLoadReferenced() throws TresosDBException 
	{
		/** load single references */
		dbLoadTargetPduTriggering(false);
		dbLoadSourceChannel(false);
		dbLoadTargetChannel(false);
		dbLoadARPackage(false);
	}
	
	/** entity writing */
	
	public void dbSave() throws TresosDBException
	{
		// Writes only when the entity is attached and already stored, so a new or deleted entity
		// ignores setter changes until dbSave(tresosDB) is called. Passing null makes the full
		// overload reuse m_tresosDB and take the update path.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Chooses between saving associations only, inserting and updating. refs must share a bit with
	 * DB_SAVE_BOTH, and a stored entity cannot move to another database. For a stored entity given
	 * an explicit tresosDB, the method returns at once unless refs is DB_SAVE_ASSOCIATIONS.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns while dbLoad is filling the fields, so setters called during a load do not
		// write.
		if (m_dbLoop)
			return;
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && 
				m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// An entity that is already persistent and saved into a given database does nothing unless
		// only references (refs == DB_SAVE_ASSOCIATIONS) are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		/* update the db connection */
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else 
			m_tresosDB = tresosDB;
		
		// The parent is the ARPackage. If the parent's dbGetTresosDB is not the target database,
		// the save throws before any SQL runs.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Records whether the caller already has a transaction open. Only a transaction begun here
		// is committed or rolled back here, so nested saves join the outer one.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			/* begin the transaction but don't start a new one if a transaction is already active */
			if (!hasTransaction)
				accessor.beginTransaction();

			// With refs == DB_SAVE_ASSOCIATIONS, only the references of an already stored entity are saved.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Associations can be written only for a stored row, because they need its id.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				/* save references */
				dbSaveTargetPduTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveSourceChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				/* insert single attributes */
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingFlexray_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("BusMirrorChannelMappingFlexray_insertSingleAttributes", accessor.createInsertRow(
								"SYS2_BusMirrorChannelMapping",
								"BusMirrorChannelMapping_Type",
								new String[] {
									"category", 
									"uuid", 
									"shortName", 
									"transmissionDeadline"
								}));
					// Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
					// array order; an invalid attribute is stored as SQL NULL of its column type.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					if (isTransmissionDeadlineValid())
						insertSingleAttributes.setDouble(5, getTransmissionDeadline());
					else
						insertSingleAttributes.setNull(5, Types.DOUBLE);
					// Any update count other than one queues an error and returns before the
					// commit, so the finally block rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					/* query the assigned Id */
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Runs after queryId has set m_dbId, because the custom attributes and the cache
				// entry need the new id. From then on, setter calls take the update path.
				dbSaveCustomAttributes();
				
				accessor.getPersistentEntityCache().addEntity(this);
				
				/* save references (insert only) */
				dbSaveSourceChannel(DB_SAVE_ENTITY);
				// Both channels, source above and target here, are saved with DB_SAVE_ENTITY as
				// soon as the row exists. Their associations are written below only when refs
				// includes DB_SAVE_ASSOCIATIONS.
				dbSaveTargetChannel(DB_SAVE_ENTITY);

				/* save the remaining references */
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveTargetPduTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveSourceChannel(DB_SAVE_ASSOCIATIONS);
					dbSaveTargetChannel(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				/* update single attributes */
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingFlexray_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("BusMirrorChannelMappingFlexray_updateSingleAttributes", accessor.createUpdateRow(
								"SYS2_BusMirrorChannelMapping",
								"ID",
								"BusMirrorChannelMapping_Type",
								new String[] {
									"category",
									"uuid",
									"shortName",
									"transmissionDeadline"
								}));
					// Binds the parameters in the same layout as the insert; the row ID follows as
					// parameter 6.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					if (isTransmissionDeadlineValid())
						updateSingleAttributes.setDouble(5, getTransmissionDeadline());
					else
						updateSingleAttributes.setNull(5, Types.DOUBLE);
					// The row ID comes after the discriminator and the four attributes, matching
					// the "ID" key column given to createUpdateRow.
					updateSingleAttributes.setLong(6, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BusMirrorChannelMapping"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			/* commit the transaction */
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			// An SQLException from binding or from the commit is queued rather than thrown; the
			// finally block then rolls back a transaction begun here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			/* roll back a transaction that was started here and not committed */
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/** entity delete */
	
	public void dbDelete() throws TresosDBException
	{
		// Does nothing for an entity that was never stored or was already deleted. Every reference
		// role is cleared before the row is removed.
		if (!dbIsPersistent())
			return;
				
		/* unset all references */
		unsetAllSourceChannel();
		unsetAllTargetChannel();
		unsetAllTargetPduTriggering();
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			/* begin the transaction but don't start a new one if a transaction is already active */
			if (!hasTransaction)
				accessor.beginTransaction();
	
			try
			{
				/* remove the row of this entity */
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingFlexray_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("BusMirrorChannelMappingFlexray_removeSingleAttributes", accessor.deleteRowById("SYS2_BusMirrorChannelMapping", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) 
			{
				// A failed delete statement is queued, and the commit still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			/* commit the transaction */
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			/* roll back a transaction that was started here and not committed */
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
				
		// The entity leaves the cache and is detached. With the id at -1, dbSave() becomes a
		// no-op, so later setter calls change only memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/** ----------------------- transmissionDeadline ----------------------- */
	
	@Override
	public synchronized void setTransmissionDeadline(double transmissionDeadline) throws TresosDBException
	{
		// Stores the value, sets the validity bit and saves at once; during dbLoad the save
		// returns immediately because m_dbLoop is set.
		m_transmissionDeadline = transmissionDeadline;
		m_validMask |= 1;
	    dbSave();
	}
	
	@Override
	public synchronized double getTransmissionDeadline()
	{
		return m_transmissionDeadline;
	}
	
	@Override
	public synchronized double getValidTransmissionDeadline() throws TresosDBException
	{
		// getTransmissionDeadline returns the stored double even when it is invalid, 0.0 for a new
		// entity; this method throws instead when the validity bit is clear.
		if (!isTransmissionDeadlineValid())
			throw newInvalidQueryException("TransmissionDeadline");
		
		return getTransmissionDeadline();
	}
	
	@Override
	public synchronized boolean isTransmissionDeadlineValid()
	{
		// Example: with a mask of 1 this returns true; after setTransmissionDeadlineInvalid the
		// mask is 0 and this returns false.
		return (m_validMask & 1) == 1;
	}
	
	@Override
	public synchronized boolean isTransmissionDeadlineOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setTransmissionDeadlineInvalid() throws TresosDBException
	{
		// Clears only the flag. m_transmissionDeadline keeps its old value, but the save then
		// stores NULL for it.
		m_validMask &= ~1;
		dbSave();
	}
		
	/** ----------------------- IModel stuff ----------------------- */
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types that may own this entity; modelGetParent resolves the owner through
		// getARPackage only.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
	}
	
	public IClassEntity modelGetParent()
	{
		// The parent is taken from the ARPackage reference. Without one the result is null, and
		// dbSave then skips its parent check.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		else
			return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		// Produces an unsaved instance with a fresh UUID and no short name, through the protected
		// constructor.
		return new BusMirrorChannelMappingFlexray();
	}
	
	public String modelGetName(IClassEntity entity)
	{
		// Compares by identity. If one channel fills both roles, "sourceChannel" is returned
		// because it is checked first; any other entity gives null.
		if (entity instanceof IBusMirrorChannel && getSourceChannel() == entity)
			return "sourceChannel";
		if (entity instanceof IBusMirrorChannel && getTargetChannel() == entity)
			return "targetChannel";
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	/**
	 * Built on the first call and shared by all instances; the unmodifiable wrapper keeps callers
	 * from changing it.
	 */
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {
				"sourceChannel",
				"targetChannel"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}
	
	public List<IClassEntity> modelGetChilds()
	{
		// The order is source, then target. An unset role is left out, so the list holds zero to
		// two entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		IClassEntity sourceChannel = (IClassEntity) getSourceChannel();
		if (sourceChannel != null)
			results.add(sourceChannel);
		IClassEntity targetChannel = (IClassEntity) getTargetChannel();
		if (targetChannel != null)
			results.add(targetChannel);
		
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Unknown names throw TresosDBException, here and in the other methods that switch on a
		// name; a null name throws NullPointerException from the string switch.
		switch (name)
		{
			case "sourceChannel":
				{
					IClassEntity sourceChannel = (IClassEntity) getSourceChannel();
					if (sourceChannel != null)
						results.add(sourceChannel);
					break;
				}
			case "targetChannel":
				{
					IClassEntity targetChannel = (IClassEntity) getTargetChannel();
					if (targetChannel != null)
						results.add(targetChannel);
					break;
				}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}

	/**
	 * Each role holds one channel, so adding one replaces the current one through its setter,
	 * which also saves.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "sourceChannel":
				if (!(child instanceof IBusMirrorChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
				setSourceChannel((IBusMirrorChannel) child);
				break;
			case "targetChannel":
				if (!(child instanceof IBusMirrorChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
				setTargetChannel((IBusMirrorChannel) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The child is only type-checked; the role is cleared whichever channel of that type is
	 * passed.
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "sourceChannel":
				if (!(child instanceof IBusMirrorChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
				setSourceChannel(null);
				break;
			case "targetChannel":
				if (!(child instanceof IBusMirrorChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
				setTargetChannel(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "sourceChannel":
				return true;
			case "targetChannel":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "sourceChannel":
				return false;
			case "targetChannel":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "sourceChannel":
				return false;
			case "targetChannel":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Both roles are typed IBusMirrorChannel, matching the instanceof checks in modelAddChild.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "sourceChannel":
				return IBusMirrorChannel.class;
			case "targetChannel":
				return IBusMirrorChannel.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"targetPduTriggering"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}
	
	/**
	 * The double cast through a raw Collection lets the IPduTriggering collection be added as
	 * IClassEntity entries; this relies on each triggering also being an IClassEntity.
	 */
	public List<IClassEntity> modelGetReferences() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTargetPduTriggerings());
	
		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name)
		{
			case "targetPduTriggering":
				{
					results.addAll((Collection<? extends IClassEntity>) (Collection) getTargetPduTriggerings());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * A multi-valued reference: adding appends through addTargetPduTriggering instead of
	 * replacing.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "targetPduTriggering":
					if (!(ref instanceof IPduTriggering))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
					addTargetPduTriggering((IPduTriggering) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "targetPduTriggering":
					if (!(ref instanceof IPduTriggering))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
					removeTargetPduTriggering((IPduTriggering) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
				return IPduTriggering.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same order as the select and insert arrays; built once and shared by all instances.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category", 
				"uuid", 
				"shortName", 
				"transmissionDeadline"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "category": 
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid": 
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName": 
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "transmissionDeadline": 
				if (isTransmissionDeadlineValid())
					results.add(getTransmissionDeadline());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		// Invalid attributes are skipped, so a position in the result does not identify an
		// attribute; modelGetAttribute(name) does.
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if (isTransmissionDeadlineValid()) results.add((java.lang.Double) getTransmissionDeadline());
		
		return results;
	}
	
	/**
	 * Each name routes to its setter and so triggers a save. For transmissionDeadline the value
	 * must be a Double: the (double) cast unboxes it, throwing NullPointerException on null and
	 * ClassCastException on any other type.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category": 
				setCategory((java.lang.String) value);
				break;
			case "uuid": 
				setUuid((java.lang.String) value);
				break;
			case "shortName": 
				setShortName((java.lang.String) value);
				break;
			case "transmissionDeadline": 
				setTransmissionDeadline((double) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored; the named attribute is only marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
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
			case "transmissionDeadline": 
				setTransmissionDeadlineInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "transmissionDeadline":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * transmissionDeadline reports the primitive double.class, while modelGetAttribute returns its
	 * value boxed as a Double.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category":
				return java.lang.String.class;
			case "uuid":
				return java.lang.String.class;
			case "shortName":
				return java.lang.String.class;
			case "transmissionDeadline":
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/** ----------- verifier methods ------------- */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type: the superclass checks run first, then the
		// class-specific ones. A null or other verifier adds a status entry instead, and only when
		// status is not null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBusMirrorChannelMappingFlexray(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BusMirrorChannelMappingFlexray.class.getName()));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), BusMirrorChannelMappingFlexray.class.getName()));
		}
	}
	
	/*----------------------- attribute definitions ----------------------- */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and a fixed entity name, not by
		// getClass(), so a subclass gets these same definitions unless it overrides the method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BusMirrorChannelMappingFlexray");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BusMirrorChannelMappingFlexray", attributeName);
	}
}
