/*
 * Maps a communication controller model element onto rows of the SYS_CommunicationController table
 * and exposes it through the generic model API. Static loaders run a prepared query under the
 * accessor's lock. They build or reuse one cached instance per row id through reflection, and can
 * then load each instance's ECU instance link. Instance methods load, insert, update and delete
 * the row inside a transaction they open only when none is active. The wakeUpByControllerSupported
 * setters save at once through dbSave, while the m_dbLoop flag set during dbLoad turns those saves
 * into no-ops. The ECU instance is the only parent: attaching to it adopts its database, and
 * clearing it deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Instances are either detached (no TresosDB) or persistent (a TresosDB and an id of zero or
 * more); the db methods below check m_tresosDB and m_dbId to tell which, and dbDelete returns an
 * instance to the detached state by clearing the database and setting the id to -1.
 */
public class CommunicationController extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICommunicationController, lorlara.tresos.tresosdb.api.model.v1.internal.IConstants, lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames
{
	/**
	 * Validity bits owned by this class; only bit 0 is used, for wakeUpByControllerSupported.
	 * Validity of category, short name and uuid is reported by their own is...Valid methods.
	 */
	private long m_validMask;
	
	/**
	 * Used by newInstance: gives a detached controller with a fresh random UUID and no short name.
	 */
	protected CommunicationController()
	{
		this.m_validMask = 0;
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * shortName must pass assertNotEmpty before it is stored; the UUID is random, so two
	 * controllers with the same name still get distinct UUIDs.
	 */
	public CommunicationController(String shortName)
	{
		this.m_validMask = 0;
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICommunicationController.class;
	}
	
	/**
	 * Type tag written as parameter 1 on insert and update and compared by dbLoad; dbLoad refuses
	 * a row whose tag differs.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CommunicationController.class);
	
	/**
	 * Meaningful only while bit 0 of m_validMask is set.
	 */
	protected boolean m_wakeUpByControllerSupported;
	
	@Override
	public Class<?> dbGetType() {
		return CommunicationController.class;
	}
	/**
	 * Signature looked up reflectively in dbClassLoadCreateClassCommunicationController when no
	 * attribute list is given; it loads the row itself by running dbLoad's own query.
	 */
	@Deprecated
	public CommunicationController(TresosDB tresosDB, long id)
	{
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reflective counterpart used when the caller already has a ResultSet on this entity's row and
	 * the list of attribute names it selected, so no second query is needed.
	 */
	@Deprecated
	public CommunicationController(TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes)
	{
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the superclass call when the database is unchanged, so re-applying the same database,
	 * as nonRecursiveSetEcuInstance does, does nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (this.m_tresosDB == tresosDB)
			return;
	
		super.dbSetTresosDB(tresosDB);
	}
	
	// static accessors
	public static java.util.LinkedHashSet<ICommunicationController> dbClassLoadCommunicationController(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Prepared statements are cached in the accessor by name, so the SELECT text is built only
		// on the first call.
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("CommunicationController_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("CommunicationController_selectIds", accessor.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
		
		// No attribute list is passed, so each new instance is built with the (TresosDB, long)
		// constructor and loads its own row.
		return CommunicationController.dbClassLoadCommunicationController(tresosDB, selectIds, null, recurse);
	}
	
	public static ICommunicationController dbClassLoadCommunicationController(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the other loaders, this statement is created under its name on each call rather
		// than looked up first.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("CommunicationController_selectClassById", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
		try
		{
			// Parameter 1 of the select-by-id statement is the row id.
			selectClassById.setLong(1, id);
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		java.util.LinkedHashSet<ICommunicationController> loadedClasses = CommunicationController.dbClassLoadCommunicationController(tresosDB, selectClassById, null, recurse); 
		
		// Gives the first loaded entry, or null when no row matched or the row's type was not a
		// controller.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience form that does not collect referring ids.
	 */
	public static java.util.LinkedHashSet<ICommunicationController> dbClassLoadCommunicationController(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		return dbClassLoadCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Returns controllers in query order, one per accepted row; on a query or SQL error it queues
	 * an error with the TresosDB and returns what was gathered so far instead of throwing.
	 */
	public static java.util.LinkedHashSet<ICommunicationController> dbClassLoadCommunicationController(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, ICommunicationController>> referingIds)
	{
		java.util.LinkedHashSet<ICommunicationController> classes = new java.util.LinkedHashSet<ICommunicationController>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reading the result holds the accessor lock, as dbLoad and dbLoadEcuInstance also do,
			// so loads on the same accessor cannot interleave.
			synchronized(accessor)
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
				
				// When referring ids are requested, the last column of each row holds the
				// referring id; for example a result with 5 columns has that id in column 5.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					
				while(result.next())
				{
					// Null comes back for rows whose discriminator maps to a class that is not an
					// ICommunicationController; such rows are skipped and add no referring id.
					ICommunicationController o = dbClassLoadCreateClassCommunicationController(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICommunicationController>(new Long(result.getLong(columns)), o));
				}
	
				// close the result
				result.close();
			}
			
			// Referenced data is loaded only after the locked block has closed the result, so
			// dbLoadReferenced's own queries never run while this result is being read.
			if (recurse)
				for(ICommunicationController o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		}
		catch (java.sql.SQLException e)
		{
			// Also reached when reading a row fails midway; controllers from earlier rows are
			// still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the set loader, but keyed by short name.
	 */
	public static java.util.LinkedHashMap<String, ICommunicationController> dbClassLoadIdentifiableCommunicationController(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Entries are keyed by getShortName(); when two rows share a short name, the later instance
	 * replaces the earlier value while the key keeps its first position, though both still go into
	 * referingIds.
	 */
	public static java.util.LinkedHashMap<String, ICommunicationController> dbClassLoadIdentifiableCommunicationController(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, ICommunicationController>> referingIds)
	{
		java.util.LinkedHashMap<String, ICommunicationController> classes = new java.util.LinkedHashMap<String, ICommunicationController>();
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
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) 
					return classes;
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					
				while(result.next())
				{
					ICommunicationController o = dbClassLoadCreateClassCommunicationController(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICommunicationController>(new Long(result.getLong(columns)), o));
				}
	
				// close the result
				result.close();
			}
			
			if (recurse)
				for(ICommunicationController o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
	}

	/**
	 * Column 1 is the row id and column 2 the discriminator; the factory maps the discriminator to
	 * an implementation class, so a subclass row yields an instance of that subclass.
	 */
	private static ICommunicationController dbClassLoadCreateClassCommunicationController(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			
			Class<?> type = tresosDB.getFactory().getClass(discriminator);

			if ((type == null) || !ICommunicationController.class.isAssignableFrom(type))
				return null;

			// The cache is keyed by CommunicationController.class and id, so every loader returns
			// the same object for a given row, and an instance that already exists is not reloaded
			// from this row.
			ICommunicationController o = (ICommunicationController)accessor.getPersistentEntityCache().getEntity(CommunicationController.class, id);
			if (o == null)
				try
				{
					// Without an attribute list the constructor runs its own select; with one it
					// reads the current row of result, which is not advanced here.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class[]{ TresosDB.class, long.class });
						o = (ICommunicationController) c.newInstance(new Object[]{ tresosDB , id });
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[]{ TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ICommunicationController) c.newInstance(new Object[]{ tresosDB , id, result, attributes });
					}
					
					// Registered only after construction, including its dbLoad, has finished.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures, including a missing constructor of either signature,
					// surface as an unchecked exception rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
				
			return o;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes from the row of result, or from its own select when result or
	 * attributes is null, and returns true on success; errors are queued with the TresosDB and
	 * reported as false rather than thrown, except a missing id or database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (this.m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if (this.m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		
		synchronized(accessor)
		{
			boolean ownQuery = false;

			// Both must be present to read a caller's row; with only one of them the method
			// ignores it and queries for itself.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;

				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("CommunicationController_selectClassSingleAttributes");

				String[] attrs = { "category", "shortName", "uuid", "wakeUpByControllerSupported" };
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("CommunicationController_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", attrs));
				
					// The list is replaced so the index arithmetic below matches the columns this
					// query selects.
					attributes = java.util.Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// The own query must be moved to its first row; no row for the id yields false
					// with nothing queued.
					if ((result == null) || !result.next())
						return false;
				}
				catch (java.sql.SQLException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try
			{
				String discriminator = result.getString(2);
				
				// An exact match is required, so a row stored under another type tag fails with
				// INVALID_TYPE even though it was found by id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (java.sql.SQLException e)
			{
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			
			try
			{
				// While set, the setters called below skip dbSave and setShortName does not rename
				// in the parent, so loading writes nothing back; the finally block clears the flag
				// on every path.
				this.m_dbLoop = true;
				
				// Attribute columns start at 3, after the id and discriminator, so index 0 in
				// attributes maps to column 3; for the own query, wakeUpByControllerSupported at
				// index 3 maps to column 6.
				int idx = attributes.indexOf("category") + 3;
				// The attribute is marked invalid instead of set when the result metadata reports
				// the column's type as Types.NULL.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
	
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
	
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
	
				idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setWakeUpByControllerSupported(result.getBoolean(idx));
				else
					setWakeUpByControllerSupportedInvalid();
				
				// Only a result this method opened is closed; a caller's result stays open so its
				// loop can move to the next row.
				if (ownQuery)
					result.close();
			}
			catch (java.sql.SQLException e)
			{
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				this.m_dbLoop = false;
			}
			
			// Reset only after a successful load.
			this.m_customAttributes = null;
	
			return true;
		}
	}
	
	/**
	 * Loads the one association this class has, the owning ECU instance.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadEcuInstance(false); 
	}
	
	/**
	 * Saves only when already attached and persistent; detached or not yet inserted entities are
	 * left alone, so setters can call this at any time.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ((this.m_tresosDB != null) && (this.m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone saves only the ECU link of an existing row.
	 * Any other value with bits set inserts a new row or updates the existing one, and an insert
	 * also saves the link when the association bit is set.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (this.m_dbLoop)
			return;
		
		// An entity persisted in one database cannot be saved to another; a null tresosDB means
		// the current one is used.
		if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// An entity that already has an ID and is saved to an explicitly given TresosDB only does
		// work for a references-only save (refs == DB_SAVE_ASSOCIATIONS). Any other refs value is a no-op in that
		// case.
		if ((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		
		if (tresosDB == null)
			tresosDB = this.m_tresosDB;
		
		// The entity is bound to the target database before the parent check, so even a save that
		// then throws leaves m_tresosDB set to it.
		this.m_tresosDB = tresosDB;
		
		// The parent must already be in the same database; an entity with no parent passes.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Only a transaction opened here is committed or rolled back here; inside a caller's
		// transaction the caller decides.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (this.m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS); 
			}
			else if (this.m_dbId < 0)
			{
				java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CommunicationController_insertSingleAttributes");
				
				try
				{
					// Parameter 1 is the type tag and parameters 2 to 5 follow the order category,
					// shortName, uuid, wakeUpByControllerSupported; an invalid attribute is
					// written as SQL NULL.
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("CommunicationController_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationController", "CommunicationController_Type", new String[]{ "category", "shortName", "uuid", "wakeUpByControllerSupported" }));
	
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
	
					if (isShortNameValid())
						insertSingleAttributes.setString(3, getShortName());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
	
					if (isUuidValid())
						insertSingleAttributes.setString(4, getUuid());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
	
					if (isWakeUpByControllerSupportedValid())
						insertSingleAttributes.setBoolean(5, getWakeUpByControllerSupported());
					else
						insertSingleAttributes.setNull(5, Types.BOOLEAN);
					
					// Exactly one inserted row counts as success; otherwise the error is queued
					// and the early return skips the commit, so the finally block rolls back a
					// transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The new row's generated id makes the entity persistent; it is read right
					// after the insert and before the cache entry, which is looked up by id.
					this.m_dbId = accessor.queryId(); 
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
	
				accessor.getPersistentEntityCache().addEntity(this);
				
				// On a fresh insert the link to the ECU instance is saved only when the
				// association bit is requested.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS); 
				}
			}
			else
			{
				java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CommunicationController_updateSingleAttributes");
				
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("CommunicationController_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationController", "ID", "CommunicationController_Type", new String[]{ "category", "shortName", "uuid", "wakeUpByControllerSupported" }));
		
					// Same parameter layout as the insert, with the row id bound last as parameter
					// 6.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
		
					if (isShortNameValid())
						updateSingleAttributes.setString(3, getShortName());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
		
					if (isUuidValid())
						updateSingleAttributes.setString(4, getUuid());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
		
					if (isWakeUpByControllerSupportedValid())
						updateSingleAttributes.setBoolean(5, getWakeUpByControllerSupported());
					else
						updateSingleAttributes.setNull(5, Types.BOOLEAN);
					
					updateSingleAttributes.setLong(6, m_dbId);
					
					// An update that changes no row is queued as an error, and the early return
					// leads to a rollback when the transaction was opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationController"));
						return;
					}
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
	
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch(java.sql.SQLException e)
		{
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back only when this call opened a transaction that is still open, which is the
			// case after an early return or an exception skipped the commit.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Removes the row and detaches the entity. The ECU link is cleared first; when a parent is
	 * set, clearing it deletes the entity through dbUnsetEcuInstance, so that nested call can do
	 * all the work.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		unsetAllEcuInstance();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are deleted before the row, and before this method opens its own
		// transaction.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try
			{
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CommunicationController_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("CommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationController", "ID"));
				
				removeSingleAttributes.setLong(1, this.m_dbId);
				
				// The number of rows removed is not checked; only an exception is queued as an
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch(java.sql.SQLException e)
		{
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Cache removal and detaching happen whether or not the delete succeeded; the object
		// always ends detached with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
	
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}
	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
	}
	
	/**
	 * Filled by dbLoadEcuInstance; read it through getEcuInstance or after a dbLoadEcuInstance
	 * call, since the field alone may not yet reflect the database.
	 */
	private lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance m_ecuInstance = null;
	
	// wakeUpByControllerSupported
	@Override
	public synchronized void setWakeUpByControllerSupported(boolean wakeUpByControllerSupported) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		this.m_wakeUpByControllerSupported = wakeUpByControllerSupported;
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized boolean getWakeUpByControllerSupported()
	{
		return this.m_wakeUpByControllerSupported;
	}
	
	@Override
	public synchronized boolean isWakeUpByControllerSupportedValid()
	{
		return (this.m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isWakeUpByControllerSupportedOptional()
	{
		return true;
	}

	@Override
	public synchronized void setWakeUpByControllerSupportedInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Clears only bit 0, since the mask has every bit set except the lowest; the stored
		// boolean is kept but ignored until the flag is set again, and the change is saved like a
		// normal set.
		this.m_validMask &= 0xFFFFFFFFFFFFFFFEL;
		dbSave();
	}
	
	protected void setEcuInstance_(IEcuInstance ecuInstance)
	{
		setEcuInstance(ecuInstance);
	}
	
	/**
	 * The cast requires the loaded parent, if any, to be an EcuInstance; null passes through.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance getEcuInstance_()
	{
		dbLoadEcuInstance(false); 
		return (EcuInstance)this.m_ecuInstance;
	}
	
	/**
	 * Public entry point: it checks the new parent with checkSetEcuInstance before relinking,
	 * which nonRecursiveSetEcuInstance does not do. Setting null removes the entity from the
	 * database.
	 */
	@Override
	public void setEcuInstance(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws TresosDBException
	{
		dbLoadEcuInstance(false); 
		if (this.m_ecuInstance == ecuInstance)
			return;
		
		checkSetEcuInstance(ecuInstance);								

		nonRecursiveSetEcuInstance(ecuInstance);
	}
	
	/**
	 * Relinks both sides without calling back into this method: the old EcuInstance drops this
	 * controller and the new one adds it, through their nonRecursive methods.
	 */
	public void nonRecursiveSetEcuInstance(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws TresosDBException
	{
		dbLoadEcuInstance(false); 
		if (this.m_ecuInstance == ecuInstance)
			return;
		
		IEcuInstance old = this.m_ecuInstance; 
		if (old instanceof EcuInstance)
			((EcuInstance)old).nonRecursiveRemoveCommController(this);

		// Clearing the parent deletes the row through dbUnsetEcuInstance and then detaches the
		// entity, so a controller without an ECU instance does not stay in the database.
		if (ecuInstance == null)
		{			
			this.m_ecuInstance = null;
			dbUnsetEcuInstance(old);
			dbSetTresosDB(null);
		}
		
		// set the parent
		this.m_ecuInstance = ecuInstance;
		if (this.m_ecuInstance != null)
		{
			if (this.m_ecuInstance instanceof EcuInstance)
				((EcuInstance)this.m_ecuInstance).nonRecursiveAddCommController(this);
			
			// The child follows its parent's database, which is null when the parent is detached.
			dbSetTresosDB(this.m_ecuInstance.dbGetTresosDB());
			
			dbSetEcuInstance(this.m_ecuInstance);
		}
	}
	
	/**
	 * Null is always accepted. A root that has a database but no parent cannot be given one, and
	 * when both sides have a database it must be the same one.
	 */
	private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		if (ecuInstance == null)
			return;
		else if ((dbGetTresosDB() != null) && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		else if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Overridable step used by dbDelete to drop the parent link.
	 */
	protected void unsetAllEcuInstance() throws TresosDBException
	{
		setEcuInstance(null);
	}
	
	@Override
	public IEcuInstance getEcuInstance() throws TresosDBException
	{
		dbLoadEcuInstance(false);
		return this.m_ecuInstance;
	}
	
	/**
	 * Valid means a parent exists after loading; this link has no separate validity bit.
	 */
	@Override
	public boolean isEcuInstanceValid() throws TresosDBException
	{
		return (getEcuInstance() != null);
	}

	@Override
	public boolean isEcuInstanceOptional()
	{
		return true;
	}
	
	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
	{
		dbDelete();
	}
	
	/**
	 * Loads the ECU link for every CommunicationController at once. The cache's loaded flag for
	 * this type and index 1 records that this was done, so later calls return at once unless
	 * recurse forces a reload.
	 */
	protected void dbLoadEcuInstance(boolean recurse)
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor)
		{
			if (recurse || !cache.isLoaded(dbGetType(), 1))
			{
				// Attributes selected for the EcuInstance columns; the same list goes to
				// EcuInstance's loader so its index arithmetic matches the select.
				List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{ "category", "shortName", "uuid", "wakeUpOverBusSupported", "diagnosticAddress", "comProcessingPeriod", "comConfigurationId", "sleepModeSupported", "pduRConfigurationId" });
				
				PreparedStatement query = accessor.getPreparedStatement("CommunicationController_dbLoadEcuInstance");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("CommunicationController_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null, "SYS_CommunicationController", "ID", "EcuInstance_CommController_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
				
					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
	
					// Each pair holds a controller id, read from the last result column, and the
					// EcuInstance that references it.
					EcuInstance.dbClassLoadEcuInstance(this.m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
					
					// Reset first, so this controller ends with no parent when the join returns no
					// row for it.
					this.m_ecuInstance = null;
	
					boolean isDbClassLoadCommunicationController = false;
					
					for(Pair<Long, IEcuInstance> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						
						ICommunicationController other = (ICommunicationController)cache.getEntity(dbGetType(), id);
						// A referenced controller missing from the cache triggers one bulk load of
						// all controllers, at most once per call because of the flag, and then the
						// lookup is retried.
						if ((other == null) && !isDbClassLoadCommunicationController)
						{
							dbClassLoadCommunicationController(this.m_tresosDB, false);
							isDbClassLoadCommunicationController = true;
	
							other = (ICommunicationController)cache.getEntity(dbGetType(), id);
						}
						// Sets the field directly on each controller, bypassing the setters, so
						// loading neither saves nor relinks.
						if (other instanceof CommunicationController)
							((CommunicationController)other).m_ecuInstance = referencedId.getLast();
					}
					
					// Marked loaded only after the pairs are applied; after an error the flag
					// stays clear, so the next call tries again.
					cache.setLoaded(dbGetType(), 1);
					
					// clear all cached qualified names in childs
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the link only for a persistent entity that has a parent.
	 */
	protected void dbSaveEcuInstance(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (this.m_ecuInstance != null))
			dbSetEcuInstance(this.m_ecuInstance, ref);
	}
		
	
	/**
	 * Types that may own a CommunicationController; modelGetParent itself only ever returns the
	 * ECU instance.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// Loads the ECU link on demand, so asking for the parent may query the database.
		IClassEntity parent = (IClassEntity) getEcuInstance();
		if (parent != null)
			return parent;
		
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	
	/**
	 * Returns a new detached controller with a fresh UUID and no short name, not a copy of this
	 * one.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new CommunicationController();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) 
	{
		return null;
	}
	
	/**
	 * This class has no child or association reference roles: the collection getters return empty
	 * lists, and the name-based child and reference methods below throw CODE_INVALID_TYPE for any
	 * name, except modelGetChilds(name), which returns an empty list.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public java.util.List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public java.util.List<IClassEntity> modelGetChilds()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name)
	{
		
		return new java.util.LinkedList<IClassEntity>();
	}	
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public java.util.List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public java.util.List<IClassEntity> modelGetReferences()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	/**
	 * Throws for every name, since no association references exist.
	 */
	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name)
	{
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, java.util.Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use and shared by all instances; concurrent first calls may each build a
	 * list, and every such list holds the same four names.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;
	
	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Same order as the attribute columns used by dbLoad and dbSave.
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] { "category", "shortName", "uuid", "wakeUpByControllerSupported" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of at most one value; an attribute that is not valid gives an empty list
	 * rather than null.
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(String name)
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch (name)
		{
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "wakeUpByControllerSupported":
				if (isWakeUpByControllerSupportedValid())
					results.add(getWakeUpByControllerSupported());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}
	
	/**
	 * Values are positional and invalid attributes are skipped, so positions shift: with category
	 * invalid, the short name comes first.
	 */
	public java.util.List<Object> modelGetAttributes()
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isWakeUpByControllerSupportedValid())
			results.add(getWakeUpByControllerSupported());

		return results;
	}
	
	/**
	 * value is cast to the attribute's type; for wakeUpByControllerSupported it must be a non-null
	 * Boolean, since it is unboxed.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "wakeUpByControllerSupported":
				setWakeUpByControllerSupported((Boolean)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the named attribute is marked invalid whatever is passed.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "wakeUpByControllerSupported":
				setWakeUpByControllerSupportedInvalid();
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
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "wakeUpByControllerSupported":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * wakeUpByControllerSupported reports the primitive boolean.class, while modelGetAttribute
	 * returns the value boxed.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "wakeUpByControllerSupported":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Only an AbstractVerifier runs checks, first the superclass ones and then the
	 * controller-specific ones; a null or other verifier is reported to status, and nothing is
	 * reported when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCommunicationController(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController"));
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the entity name
	 * CommunicationController.
	 */
	@Override
	public java.util.Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CommunicationController");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CommunicationController", attributeName);
	}
	
	/**
	 * An equal name, compared null-safely, changes nothing. Outside dbLoad the parent EcuInstance
	 * renames its entry first, and its rename and this change run under the parent's lock; during
	 * dbLoad the parent is not involved.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if ((this.m_shortName == shortName) || (
			 (this.m_shortName != null) && this.m_shortName.equals(shortName)))
			return;
		
		if (!this.m_dbLoop)
		{

			lorlara.tresos.tresosdb.api.model.IEntity parent = (lorlara.tresos.tresosdb.api.model.IEntity)getEcuInstance();
			
			if (parent != null)
			{
				// A parent of any other IEcuInstance type cannot be told about the rename, so the
				// rename is refused.
				if (parent instanceof EcuInstance)
				{
					synchronized(parent)
					{
						((EcuInstance)parent).renameCommController(this, shortName);
						super.setShortName(shortName);
					}
				}
				else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EcuInstance.class.getSimpleName());
			}
			else
				super.setShortName(shortName);
		}
		else
			super.setShortName(shortName);
	}	
}
