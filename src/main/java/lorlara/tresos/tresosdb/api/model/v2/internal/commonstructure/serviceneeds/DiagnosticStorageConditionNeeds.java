package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.StorageConditionStatusEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticStorageConditionNeeds
		extends AbstractDiagnosticCapabilityElement
		implements
			IPersistentEntity, IIdentifiableClassEntity,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds,
			IConstants, IModelElementNames
{
    /**
     * Protected constructor used by factory method.
     */
	protected DiagnosticStorageConditionNeeds()
	{
		// Used by newInstance: the instance gets a fresh random UUID but no short name.
		super();
		setUuid(UUID.randomUUID().toString());
	}

    /**
     * Public constructor that creates a new instance.
     * @param shortName the value for the is identifiable interface.
     */
	public DiagnosticStorageConditionNeeds(String shortName) {
		super();
		// An empty or missing short name is refused before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


   	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class.
		return IDiagnosticStorageConditionNeeds.class;
	}


	/**
	 * Resolved once, when the class is initialized. This is the value written to ServiceNeeds_Type
	 * and the only one dbLoad accepts.
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
			TresosDBFactory.getInstance().getType(DiagnosticStorageConditionNeeds.class);

	protected StorageConditionStatusEnum m_initialStatus;

	/**
	 * Constructor used by factory.
	 * @param tresosDB The parent instance of TresosDB that request the creation of this instance.
	 * @param id The internal database id of this instance.
     * @deprecated
	 */
	@Deprecated
	public DiagnosticStorageConditionNeeds(TresosDB tresosDB, long id)
	{
		super();
		// m_tresosDB and m_dbId must be set before dbLoad, which throws when either is missing.
		// The loaded row, not this constructor, supplies uuid and short name.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

    /**
     * Constructor used by factory.
     * @param tresosDB The parent instance of TresosDB that request the creation of this instance.
     * @param id The internal database id of this instance.
     * @param result The current ResultSet of the DatabaseTransaction.
     * @param attributes An ArrayList of attributes for which a value was requested while loading. This is used to optimize the load process.
     * @deprecated
     */
	@Deprecated
	public DiagnosticStorageConditionNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/**
	 * Sets the TresosDB instance unless it is already the current one.
	 * @param tresosDB The TresosDB instance.
	 * @exception TresosDBException Error was detected.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Rebinding to the same instance is a no-op, so the superclass is only asked to switch to
		// a different database.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of the underlying model class from the database.
	 * @param tresosDB The TresosDB instance.
	 * @param recurse Load recursively all referenced instances from the database.
	 * @return A set of instances of the underlying model class that were loaded from the database.
	 * @exception TresosDBException Error was detected.
	 */
	public static LinkedHashSet<IDiagnosticStorageConditionNeeds> dbClassLoadDiagnosticStorageConditionNeeds(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built once and cached under this name. It selects no attributes, so
		// every new entity loads its row again through its own query.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_selectIds");
		if (selectIds == null) {
			// Select all ids from the database.
			selectIds = accessor.createPreparedStatement("DiagnosticStorageConditionNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}

		return dbClassLoadDiagnosticStorageConditionNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an instances of the underlying model class from the database.
	 * @param tresosDB The TresosDB instance.
	 * @param id The internal database ID.
	 * @param recurse Load recursively all referenced instances from the database.
	 * @return An instance of the underlying model class that were loaded from the database.
	 * @exception TresosDBException Error was detected.
	 */
	public static IDiagnosticStorageConditionNeeds dbClassLoadDiagnosticStorageConditionNeeds(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById =
			accessor.createPreparedStatement("DiagnosticStorageConditionNeeds_selectClassById",
					accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		try
		{
			// A failed parameter bind queues the error and returns null instead of throwing.
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticStorageConditionNeeds> loadedClasses =
			dbClassLoadDiagnosticStorageConditionNeeds(tresosDB, selectClassById, null, recurse);

		// No matching row, a row of another type, or a failed query all give null.
		if (loadedClasses == null || loadedClasses.size() <= 0) return null;
		return loadedClasses.iterator().next();
	}

	/**
	 * Executes a statement that loads instances of the underlying model class from the database.
	 * The caller has to ensure that the statement follows the required format.
	 * @param tresosDB The TresosDB instance.
	 * @param statement A prepared JDBC statement
	 * @param recurse Load recursively all referenced instances from the database.
	 * @return A set of instances of the underlying model class that were loaded from the database.
	 */
	public static LinkedHashSet<IDiagnosticStorageConditionNeeds> dbClassLoadDiagnosticStorageConditionNeeds(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticStorageConditionNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes a statement that loads instances of the underlying model class from the database.
	 * The caller has to ensure that the statement follows the required format.
	 * This method can be used if additional table colums are requested by the statement.
	 * The id found in the last column is added together with the loaded object to the referingIds list.
	 * @param tresosDB The TresosDB instance.
	 * @param statement A prepared JDBC statement
	 * @param recurse Load recursively all referenced instances from the database.
	 * @param referingIds Receives pairs of the id from the last column of the result and the loaded object.
	 * @return A set of instances of the underlying model class that were loaded from the database.
	 */
	public static LinkedHashSet<IDiagnosticStorageConditionNeeds> dbClassLoadDiagnosticStorageConditionNeeds(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticStorageConditionNeeds>> referingIds)
	{
		// The statement must return the id in column 1 and the discriminator in column 2, then the
		// attribute columns. Rows of other types are skipped, and a failed query yields an empty
		// set with the error queued.
		LinkedHashSet<IDiagnosticStorageConditionNeeds> classes = new LinkedHashSet<IDiagnosticStorageConditionNeeds>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Execute statement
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
				if (result == null) return classes;

				// The referring id is read from the last column when requested.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while(result.next())
				{
					IDiagnosticStorageConditionNeeds entity =
						dbClassLoadCreateClassDiagnosticStorageConditionNeeds(tresosDB, result, attributes);
					if (entity == null) continue;

					classes.add(entity);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticStorageConditionNeeds>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and outside the
			// accessor lock.
			if (recurse) {
				for (IDiagnosticStorageConditionNeeds entity : classes)
					((IPersistentEntity) entity).dbLoadReferenced();
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Load all instances of the underlying model class that implement IdentifiableAPI from the database.
	 * The result is written to a map keyed by short name. The Caller must ensure that the SQL statement contains all
	 * required ids and must be done before.
	 * @param tresosDB The parent instance of TresosDB that request the creation of this instance.
	 * @param statement The SQL statement that executes the SELECT command.
	 * @param recurse Also load referenced objects from the database.
	 * @return A LinkedHashMap of IDiagnosticStorageConditionNeeds objects owned by this instance of TresosDB.
	 */
	public static LinkedHashMap<String, IDiagnosticStorageConditionNeeds> dbClassLoadIdentifiableDiagnosticStorageConditionNeeds(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticStorageConditionNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load all instances of the underlying model class that implement IdentifiableAPI from the database.
	 * The result is written to a map keyed by short name. The Caller must ensure that the SQL statement contains all
	 * required ids and must be done before.
	 * @param tresosDB The parent instance of TresosDB that request the creation of this instance.
	 * @param statement The SQL statement that executes the SELECT command.
	 * @param recurse Also load referenced objects from the database.
	 * @param referingIds Receives pairs of the id from the last column of the result and the loaded object.
	 * @return A LinkedHashMap of IDiagnosticStorageConditionNeeds objects owned by this instance of TresosDB.
	 */
	public static LinkedHashMap<String, IDiagnosticStorageConditionNeeds> dbClassLoadIdentifiableDiagnosticStorageConditionNeeds(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticStorageConditionNeeds>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticStorageConditionNeeds> classes = new LinkedHashMap<String, IDiagnosticStorageConditionNeeds>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Execute statement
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
				if (result == null) return classes;

				// The referring id is read from the last column when requested.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while(result.next())
				{
					IDiagnosticStorageConditionNeeds entity =
						dbClassLoadCreateClassDiagnosticStorageConditionNeeds(tresosDB, result, attributes);
					if (entity == null) continue;

					// Entities are keyed by short name. A later entity with the same short name
					// replaces the earlier one but keeps the earlier one's position in iteration
					// order, and referingIds still receives both.
					classes.put(entity.getShortName(), entity);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticStorageConditionNeeds>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IDiagnosticStorageConditionNeeds entity : classes.values())
					((IPersistentEntity) entity).dbLoadReferenced();
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Loads the class entity by returning the current instance if available or creating and loading
	 * a new instance for the storage condition needs from the result set.
	 * @param tresosDB The TresosDB instance.
	 * @param result The SQL result set containing the row with the data.
	 * It is expected that the current position of the result set points to a row for this entity
	 * and that the first value in each row is the persistent id of this enitty.
	 * @return The class entity instance for the related id.
	 * @exception TresosDBException Error was detected.
	 */
	private static IDiagnosticStorageConditionNeeds dbClassLoadCreateClassDiagnosticStorageConditionNeeds(TresosDB tresosDB,
		ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Get unique identifier within the database from this result set
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// get discriminator value from the select statement which has retrieved the current result set
			String discriminator = result.getString(2);

			// lookup the implementation type using the discriminator value
			// this allows correct resolving of inheritance
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or one naming a class outside this interface, skips the
			// row with null, and callers then continue with the next row.
			if (type == null) {
				return null;
			}

			if (!IDiagnosticStorageConditionNeeds.class.isAssignableFrom(type)) {
				return null;
			}

			// the class type is fine
			// now create and load entity
			IDiagnosticStorageConditionNeeds entity = null;

			// Lookup in latest cache
			entity = (IDiagnosticStorageConditionNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);

			// The cache is keyed by AbstractServiceNeeds and the id because every service-needs
			// type shares the table and its ids. A cached instance is returned without being
			// reloaded.
			if (entity == null)
			{
				try {
					// The constructor is looked up on the class named by the discriminator.
					// Without an attribute list the (TresosDB, long) constructor runs its own
					// query; with one, the constructor reads the current row of this result set.
					if (attributes == null) {
						Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						entity = (IDiagnosticStorageConditionNeeds) constructor.newInstance(tresosDB,  id);
					} else {
						Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						entity = (IDiagnosticStorageConditionNeeds) constructor.newInstance(tresosDB,  id, result, attributes);
					}
					// Ensure that the object exists exactly once in the cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
				} catch (Exception e) {
					// Any reflection or load failure becomes an unchecked IllegalStateException,
					// which escapes the callers' SQLException handlers.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return entity;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

 	/**
	 * Loads the content from the database.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the content from the database.
	 * @param result The current ResultSet of the DatabaseTransaction.
	 * @param attributes An ArrayList of attributes for which a value was requested while loading. This is used to optimize the load process.
	 * @return True if successful.
	 */
 	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Without both a current row and its attribute list, the row is fetched here with a
			// fixed list. ownQuery records that this method opened the result set and must close
			// it, while a caller's result set stays open for the caller's own iteration.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_selectClassSingleAttributes");
				String[] attrs = {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "initialStatus" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
							"DiagnosticStorageConditionNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs) );
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false before the type check, leaving every field
					// unchanged.
					if ((result == null) || (!result.next())) return false;
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// Get value for each attribute contained in the result.
			try
			{
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator. A row of any other
				// service-needs type, including a subclass, is rejected with INVALID_TYPE and
				// nothing is loaded.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// Every setter below calls dbSave, which returns at once while m_dbLoop is set, so
			// loading never writes back. The finally block clears the flag even when a read fails,
			// or later edits would never be saved.
			try
			{
				// In this position the values will be set without triggering the dbSave mechanism
				m_dbLoop = true;

				// check for NULL values
				int idx;

				// Columns 1 and 2 hold the id and the discriminator, so the attribute at list
				// position 0 is read from column 3. With the own-query list, "initialStatus" sits
				// at position 5 and is read from column 8. The attributes list must therefore name
				// every attribute read here, in the order the statement selected them.
				idx = attributes.indexOf("diagRequirement") + 3;
				// A column whose metadata type is java.sql.Types.NULL (0) leaves the attribute
				// unset instead of being read; the same check is repeated for each attribute
				// below.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) this.setDiagRequirement(result.getString(idx));
				else this.setDiagRequirementInvalid();

				idx = attributes.indexOf("securityAccessLevel") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) this.setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				else this.setSecurityAccessLevelInvalid();

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) this.setCategory(result.getString(idx));
				else this.setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) this.setUuid(result.getString(idx));
				else this.setUuidInvalid();

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) this.setShortName(result.getString(idx));
				else this.setShortNameInvalid();

				idx = attributes.indexOf("initialStatus") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) this.setInitialStatus(StorageConditionStatusEnum.valueOf(result.getString(idx)));
				else this.setInitialStatusInvalid();

				if (ownQuery) result.close();
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			// Load multi value attributes only when required
			flushAudience();

			// Ensure that custom attributes are reloaded on next access
			m_customAttributes = null;
		}


		return true;
	}

 	public void dbLoadReferenced() throws TresosDBException
	{
 		// Load all reference values required by this instance.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	/**
	 * Loads all audiences of the database.
	 */
 	private void dbLoadAudiences() throws TresosDBException
	{
		// Lookup in cache before.
		synchronized(this)
		{
			// A non-null list is kept as already loaded.
			if (m_audiences != null) return;

			// An entity that is not yet persistent has no rows to read and starts with an empty
			// list.
			if (!dbIsPersistent())
			{
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			PreparedStatement selectMultiAttributeAudience =
				accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_selectMultiAttributeAudience");
			try
			{
				if (selectMultiAttributeAudience == null)
				{
					selectMultiAttributeAudience =
						accessor.createPreparedStatement("DiagnosticStorageConditionNeeds_selectMultiAttributeAudience",
							accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID",
							null, "ROWID", new String[]{"audience"}));
				}

				ArrayList<DiagnosticAudienceEnum> audiences = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null)
				{
					// Each stored value must be a constant name of DiagnosticAudienceEnum; valueOf
					// throws IllegalArgumentException otherwise.
					while(result.next())
					{
						// first value will be db id which is ignored here
						audiences.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}
				this.setAudiences_(audiences);
				result.close();
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}


	/**
	 * Saves the current instance to the database if it is already persistent.
	 * All changes on attributes must be updated with this method.
 	 * @exception TresosDBException Error was detected.
	 */
	public void dbSave() throws TresosDBException
	{
		// Without a database, changes stay in memory. An entity that is not yet persistent is also
		// left unsaved, so setters on a new entity write nothing until dbSave(TresosDB) inserts
		// it.
		if (m_tresosDB == null) return;
		if (m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
			return;
		}
	}

	/**
	 * Saves the current instance to the database.
	 * This method will set the TresosDB instance owning this object.
	 * All changes on attributes must be updated with this method.
	 * @param tresosDB The TresosDB instance to be used by this instance.
	 * @exception TresosDBException Error was detected.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// refs 3 inserts a new entity together with its references. On an entity already
		// persistent in the same database, the call returns without writing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

   /**
    * Saves the current instance to the database.
    * This method will set the TresosDB instance owning this object.
    * All changes on attributes must be updated with this method.
    * @param tresosDB The TresosDB instance to be used by this instance.
    * @param refs Flags to control saving of references.
    * @exception TresosDBException Error was detected.
    */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{

		// Do not try to update when we are just loading values from the database.
		if (m_dbLoop) return;

		// Once persistent, an entity stays bound to its database, and saving it to another one
		// throws. An entity that is not yet persistent may be rebound.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs is a bit set in which 2 requests the three references. Exactly 2 saves only the
		// references of a persistent entity. Any other accepted value writes the attributes, and
		// on first insert also the references when bit 2 is set. A value with neither low bit,
		// such as 0 or 4, is refused.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// if object is already persistent and only references are not requested, then we are finished
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// An explicit database on an already persistent entity has returned above without writing
		// unless refs is 2. Updates of a persistent entity therefore come through a null database,
		// as dbSave() passes, and the null is replaced by the owning database here.
		if (tresosDB == null) { tresosDB = m_tresosDB; }
		else {
			// Save tresosDB because we explicit want to set a new tresosDB instance.
			m_tresosDB = tresosDB;
		}

		// The parent found by modelGetParent must already belong to the target database; an entity
		// without a parent passes.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// Update all int, string, etc. attributes first.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none is open; an outer caller's
		// transaction is left for that caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			// Exactly 2 writes only the reference rows and requires an id from an earlier insert.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId >= 0)                                   // Update
			{
				PreparedStatement updateSingleAttributes =
					accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_updateSingleAttributes");

				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticStorageConditionNeeds_updateSingleAttributes",
							accessor.createUpdateRow("CMN2_ServiceNeeds",
								"ID",
								"ServiceNeeds_Type",
								new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "initialStatus"}));
					}

					// Set object type (key)
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// Parameter 1 is the discriminator; parameters 2 to 7 follow the column array
					// above, and an invalid attribute is written as SQL NULL.
					if(isDiagRequirementValid())  updateSingleAttributes.setString(2, this.getDiagRequirement());
					else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					// securityAccessLevel is stored as decimal text, for example 42 as "42", and
					// parsed back with Long.valueOf in dbLoad. initialStatus is stored by toString
					// and read back with valueOf, so the two must agree.
					if(isSecurityAccessLevelValid())  updateSingleAttributes.setString(3, this.getSecurityAccessLevel().toString());
					else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if(isCategoryValid())  updateSingleAttributes.setString(4, this.getCategory());
					else updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					if(isUuidValid())  updateSingleAttributes.setString(5, this.getUuid());
					else updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					if(isShortNameValid())  updateSingleAttributes.setString(6, this.getShortName());
					else updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					if(isInitialStatusValid())  updateSingleAttributes.setString(7, this.getInitialStatus().toString());
					else updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);

					// Parameter 8 selects the row; exactly one changed row counts as success,
					// anything else stops the save.
					updateSingleAttributes.setLong(8, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			    // Audience rows are replaced wholesale: all rows for this id are deleted, then one
			    // row is inserted per current value. A failed delete is only queued, and the
			    // inserts still run.
			    dbLoadAudiences();
			    PreparedStatement deleteMultiAttributeAudience =
				    accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_deleteMultiAttributeAudience");
			    try
			    {
				    if (deleteMultiAttributeAudience == null)
				    {
					    deleteMultiAttributeAudience = accessor.createPreparedStatement(
						    "DiagnosticStorageConditionNeeds_deleteMultiAttributeAudience",
						    accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				    }

				    deleteMultiAttributeAudience.setLong(1, m_dbId);
				    accessor.executeUpdate(deleteMultiAttributeAudience);
			    }
			    catch(TresosDBException e)
			    {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }

				PreparedStatement insertMultiAttributeAudience =
		       		accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_insertMultiAttributeAudience");
			    try
			    {
				    if (insertMultiAttributeAudience == null)
				    {
					    insertMultiAttributeAudience =
						    accessor.createPreparedStatement(
							    "DiagnosticStorageConditionNeeds_insertMultiAttributeAudience",
							    accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience"}));
				    }

				    for (DiagnosticAudienceEnum value : getAudiences())
				    {
					    insertMultiAttributeAudience.setLong(1, m_dbId);
					    insertMultiAttributeAudience.setString(2, value.toString());
					    if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
					    {
						    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
						    return;
					    }
				    }
			    }
			    catch(TresosDBException e)
			    {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    return;
			    }
			}
			else                                            // Insert, this is necessary to set the id
			{
				// The insert supplies no id. The database assigns it and queryId fetches it, after
				// which m_dbId >= 0 marks the entity persistent.
				PreparedStatement insertSingleAttributes =
					accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_insertSingleAttributes");

				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticStorageConditionNeeds_insertSingleAttributes",
							accessor.createInsertRow("CMN2_ServiceNeeds",
								"ServiceNeeds_Type",
								new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "initialStatus"}));
					}

					// Set object type (key)
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if(isDiagRequirementValid())  insertSingleAttributes.setString(2, this.getDiagRequirement());
					else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					if(isSecurityAccessLevelValid())  insertSingleAttributes.setString(3, this.getSecurityAccessLevel().toString());
					else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if(isCategoryValid())  insertSingleAttributes.setString(4, this.getCategory());
					else insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					if(isUuidValid())  insertSingleAttributes.setString(5, this.getUuid());
					else insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					if(isShortNameValid())  insertSingleAttributes.setString(6, this.getShortName());
					else insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					if(isInitialStatusValid())  insertSingleAttributes.setString(7, this.getInitialStatus().toString());
					else insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);

					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Save custom attributes now as soon as the entity is marked as persistent
				dbSaveCustomAttributes();

				// Save entity instance in the cache, the entity is now persistent
				accessor.getPersistentEntityCache().addEntity(this);

				{

					// Audience rows reference the new id, so they can only be written after
					// queryId.
					PreparedStatement insertMultiAttributeAudience =
	       				accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_insertMultiAttributeAudience");
			        try
			        {
				        if (insertMultiAttributeAudience == null)
				        {
					        insertMultiAttributeAudience =
						        accessor.createPreparedStatement(
							        "DiagnosticStorageConditionNeeds_insertMultiAttributeAudience",
							        accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience"}));
				        }

				        for (DiagnosticAudienceEnum value : getAudiences())
				        {
					        insertMultiAttributeAudience.setLong(1, m_dbId);
					        insertMultiAttributeAudience.setString(2, value.toString());
					        if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
					        {
						        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						        return;
					        }
				        }
			        }
			        catch(TresosDBException e)
			        {
				        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				        return;
			        }
				}

				// References are written last, and only when bit 2 of refs is set, so dbSave(db,
				// 1) inserts the bare entity.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// A transaction this call began is rolled back here if it is still open, which covers
			// every early return after a queued error. Inside an outer transaction, the rows
			// written so far stay for the caller to decide on.
			if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
		}
	}

	/**
	 * Deletes the current object from the database.
	 * The references held by this object are unset before.
	 * @exception TresosDBException Error was detected.
	 */
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent()) return;

		// Unsetting the references also deletes the relation
		unsetAllSwcServiceDependency();
	    unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Delete all custom attribute settings of this entity
		dbDeleteCustomAttributes();

		// Delete all entries for multi value attributes.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Audience rows are removed before the main row. A failed delete is queued, and the
		// remaining delete still runs.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			// Remove Multi Value Attributes from the database
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_removeMultiAttributeAudience");
			try
			{
				if (removeMultiAttributeAudience == null)
				{
					removeMultiAttributeAudience = accessor.createPreparedStatement(
						"DiagnosticStorageConditionNeeds_removeMultiAttributeAudience",
						accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID") );
				}

				// Execute statement
				removeMultiAttributeAudience.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			/*
			 * Remove single value attributes from the database
			 */
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageConditionNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
						"DiagnosticStorageConditionNeeds_removeSingleAttributes",
						accessor.deleteRowById("CMN2_ServiceNeeds", "ID") );
				}

				// Execute statement
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
		}

		// Remove entity instance from the cache, the entity is no longer persistent
		accessor.getPersistentEntityCache().removeEntity(this);

		// The entity is detached even when a delete above only queued an error: it loses its
		// database and takes id -1, the value every check here treats as not persistent.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Gets the factory instance of the current tresosDB instance
	 * @return The factory instance of the current tresosDB instance
	 */
	public ITresosDBFactory dbGetFactory() {
		// The factory singleton is returned regardless of which database owns this entity.
		return TresosDBFactory.getInstance();
	}




	/**
	 * Sets the <code>initialStatus</code> attribute for this object inside the database.
	 * @param initialStatus value of the <code>initialStatus</code> attribute.
	 * @throws TresosDBException is thrown when database operation fails.
	 */
     public synchronized void setInitialStatus(StorageConditionStatusEnum initialStatus) throws TresosDBException
    {
	     // The field changes first. dbSave then writes the whole row only if the entity is already
	     // persistent and no load is in progress.
	     m_initialStatus = initialStatus;
		 this.dbSave();
    }

	/**
	 * Returns the value of the <code>initialStatus</code> attribute for this object inside the database.
	 * If the value for <code>initialStatus</code> is null, this indicates that the attribute has not been initialized or set with a valid value.
	 * @return value of the <code>initialStatus</code> attribute.
	 */
     public synchronized StorageConditionStatusEnum getInitialStatus()
   	{
   		return m_initialStatus;
   	}

	/**
	 * Returns the valid value of the <code>initialStatus</code> attribute for this object inside the database.
	 * @return value of the <code>initialStatus</code> attribute.
	 * @throws TresosDBException is thrown when database operation fails or value is not valid.
	 */
    public synchronized StorageConditionStatusEnum getValidInitialStatus() throws TresosDBException
    {
   		// null counts as not set, so this throws instead of returning null.
   		if (! isInitialStatusValid()) throw newInvalidQueryException("InitialStatus");
   		return getInitialStatus();
   	}

	/**
	 * Checks whether the <code>initialStatus</code> attribute has a valid value.
	 * @returns true if the value is valid and false if the value is invalid.
	 */
    public synchronized boolean isInitialStatusValid()
    {
	    return  m_initialStatus != null;
    }

	/**
	 * Checks whether the stored value of the <code>initialStatus</code> attribute are optional.
	 * @returns true if the value is optional and false if the value is mandatory.
	 */
	 public synchronized boolean isInitialStatusOptional()
	{
	  		return true;
	}

	/**
	 * Remove value of the <code>initialStatus</code> attribute.
	 * @throws TresosDBException is thrown when database operation fails.
	 */
    public synchronized void setInitialStatusInvalid() throws TresosDBException
    {
		// Clearing stores null, which a later save writes as SQL NULL.
		m_initialStatus = null;
		this.dbSave();
	}

	/*
	 * Implementation of the IModelElement interface required by the ModelNavigationFramework.
	 */

	/**
	 * Returns an array of all parent types allowed for this type.
	 * @return array of all parent types allowed for this type.
	 */
     public static List<Class<? extends IEntity>> getParentTypes()
    {
		return java.util.Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IAtomicSwComponentType.class,
			IBswInternalBehavior.class,
			IBswModuleDependency.class,
		    IBswModuleDescription.class,
	        IBswServiceDependency.class,
			ISwcInternalBehavior.class,
			ISwcServiceDependency.class
		);
	}

	/**
	 * Returns the parent element of this model element.
	 * @return the parent element, or <code>null</code> if there is none.
	 */
	public IClassEntity modelGetParent()
	{
		// Parents are tried in a fixed order, SwcServiceDependency, then BswModuleDependency, then
		// BswServiceDependency, and the first non-null one wins.
		IClassEntity parent;
		parent = (IClassEntity) this.getSwcServiceDependency();
		if (parent != null)
		    return parent;
		parent = (IClassEntity) this.getBswModuleDependency();
		if (parent != null)
		    return parent;
		parent = (IClassEntity) this.getBswServiceDependency();
		if (parent != null)
		    return parent;
		return null;
	}

	/**
	 * Returns <code>true</code>, if <code>this</code> has a parent element.
	 * @return <code>true</code> if <code>this</code> has a parent element.
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null) ? true : false;
	}

	/**
	 * Creates a new instance of <code>IDiagnosticStorageConditionNeeds</code>.
	 * @return a <code>IDiagnosticStorageConditionNeeds</code> object.
	 */
	public IClassEntity newInstance()
	{
		// Uses the protected constructor, so the new instance has a fresh UUID and no short name.
		return new DiagnosticStorageConditionNeeds();
	}

    public String modelGetName(IClassEntity entity) {
		return null;
	}

    /**
     * This type has no children and no references; every child and reference query below throws
     * for any name.
     */
    public boolean modelAcceptsChilds()
    {
		return false;
    }

	/*************************************************************
	 ***************             CHILDS             **************
	 *************************************************************/

    public List<String> modelGetChildNames()
    {
		return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds()
    {
    	return new LinkedList<IClassEntity>();
	}

    public List<IClassEntity> modelGetChilds(String name)
    {
    	return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child)
    {
    	switch (name)
    	{
    	default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name
			);
		}
	}

    public void modelRemoveChild(String name, IClassEntity child)
    {
       	switch (name)
    	{
    	default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name
			);
		}
	}

    public boolean modelIsSingleValueChild(String name)
    {
       	switch (name)
    	{
    	default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name
			);
		}
	}

    public boolean modelIsChildAtpSplitable(String name)
    {
       	switch (name)
    	{
    	default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name
			);
		}
    }

    public boolean modelIsChildOrdered(String name)
    {
       	switch (name)
    	{
    	default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name
			);
		}
	}

    public Class<?> modelGetChildType(String name)
    {
       	switch (name)
    	{
    	default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name
			);
		}
	}

	/*************************************************************
	 *******             REFERENCES & RELATIONS           ********
	 *************************************************************/

    public List<String> modelGetReferenceNames()
    {
		return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
    	return new LinkedList<IClassEntity>();
	}

    public List<IClassEntity> modelGetReferences(String name)
	{
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
       	switch (name)
    	{
    	default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name
			);
		}
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
       	switch (name)
    	{
    	default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name
			);
		}
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
            	TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name
            );
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
		switch (name)
		{
		default:
			throw new TresosDBException(
            	TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name
			);
		}
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
		switch (name)
		{
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name
			);
		}
    }

    public boolean modelIsSingleValueReference(String name)
    {
		switch (name)
		{
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name
			);
		}
    }

	private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
		switch (name)
		{
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name
			);
		}
    }

	/*************************************************************
	 ****************             ATTRIBUTES             *********
	 *************************************************************/

	public List<String> modelGetAttributeNames() {

		// The list is built on first call. Concurrent first calls each build an equal list, and
		// any one of them may be kept. The names must match the switch cases below.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = java.util.Arrays.asList(
				"audience",
				"diagRequirement",
				"securityAccessLevel",
				"category",
				"uuid",
				"shortName",
				"initialStatus"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name)
    {
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		case "audience":
			// Audiences are returned in full. Single-valued attributes contribute nothing when
			// invalid, so an unset attribute yields an empty list.
			results.addAll(getAudiences_());
			break;
		case "diagRequirement":
			if (isDiagRequirementValid()) results.add(getDiagRequirement());
			break;
		case "securityAccessLevel":
			if (isSecurityAccessLevelValid()) results.add(getSecurityAccessLevel());
			break;
		case "category":
			if (isCategoryValid()) results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid()) results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid()) results.add(getShortName());
			break;
		case "initialStatus":
			if (isInitialStatusValid()) results.add(getInitialStatus());
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name
			);
		}

		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Values follow the attribute-name order with audiences first and invalid attributes left
		// out, so a position does not identify a name.
		results.addAll(getAudiences_());
		if (isDiagRequirementValid()) results.add(getDiagRequirement());
		if (isSecurityAccessLevelValid()) results.add(getSecurityAccessLevel());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if (isInitialStatusValid()) results.add(getInitialStatus());
		return results;
	}

	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "audience":
			// value must have the type modelGetAttributeType reports, or the cast throws
			// ClassCastException. For a single-valued attribute, adding replaces the current
			// value.
			addAudience((DiagnosticAudienceEnum) value);
			break;
		case "diagRequirement":
			setDiagRequirement((String) value);
			break;
		case "securityAccessLevel":
			setSecurityAccessLevel((Long) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "initialStatus":
			setInitialStatus((StorageConditionStatusEnum) value);
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name
			);
		}
	}

	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "audience":
			// Only audience removes the given value; every other attribute is cleared whatever
			// value is passed.
			removeAudience((DiagnosticAudienceEnum) value);
			break;
		case "diagRequirement":
			setDiagRequirementInvalid();
			break;
		case "securityAccessLevel":
			setSecurityAccessLevelInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "initialStatus":
			setInitialStatusInvalid();
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name
			);
		}
	}

    public boolean modelIsSingleValueAttribute(String name)
    {
		switch (name)
		{
		case "audience":
			return false;
		case "diagRequirement":
			return true;
		case "securityAccessLevel":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "initialStatus":
			return true;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name
			);
		}
	}

    public Class<?> modelGetAttributeType(String name)
    {
		switch (name)
		{
		case "audience":
			return DiagnosticAudienceEnum.class;
		case "diagRequirement":
			return String.class;
		case "securityAccessLevel":
			return Long.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "initialStatus":
			return StorageConditionStatusEnum.class;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name
			);
		}
	}

	/*
	 * Implementation of the IVerifiable interface.
	 */

  	/**
	 * Verifies the current instance with custom rules.
	 * @param status A collection of status codes returned by the underlying operation.
	 * @param verifier A user defined verifier instance which performs the checks.
	 */
  	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
    	// Only an AbstractVerifier runs checks, inherited rules first and then this type's. A null
    	// or foreign verifier adds a status entry instead, and with a null status nothing is
    	// reported.
    	if (verifier instanceof AbstractVerifier)
    	{
			super.verify(verifier, recursive, status);
    		((AbstractVerifier) verifier).verifyDiagnosticStorageConditionNeeds(this, status);
    	} else if (verifier == null)
    	{
    		if (status != null) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
    							"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticStorageConditionNeeds") );
      	}
    	else if (status != null)
    	{
    		status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
    					"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticStorageConditionNeeds") );
    	}
    }

	/*****************************************************************
	 *       Add-on methods for Custom Attributes                  *
     *****************************************************************/

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this literal entity name,
		// which must match the name they were registered under.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"DiagnosticStorageConditionNeeds");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"DiagnosticStorageConditionNeeds", attributeName);
	}

}
