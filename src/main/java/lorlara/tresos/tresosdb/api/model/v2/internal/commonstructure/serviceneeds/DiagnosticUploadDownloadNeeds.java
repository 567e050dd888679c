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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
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

/**
 * data base implementation of data model class "DiagnosticUploadDownloadNeeds"
 */
public class DiagnosticUploadDownloadNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticUploadDownloadNeeds, IConstants, IModelElementNames  {

/* ---------- constructor */
	
	/**
	 * this constructor is intended for custom classes, which needs to inherit (cyclical) from this class
	 * instances which are not yet persistent, 
	 * the instance gets a random uuid
	 */
	protected DiagnosticUploadDownloadNeeds() 
	{
		// enforce an uuid
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * shortName is mandatory for identifiable classes
	 * @param shortName the shortName for this object
	 */
	public DiagnosticUploadDownloadNeeds(String shortName)
	{
		// An empty or missing short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		
		// enforce an uuid
		this.setUuid(UUID.randomUUID().toString());
		
	}

	
	/** returns the class that this instance represents in the data model */
	@Override
	public Class<? extends IEntity> getClassType() {
		// This reports the model interface, not this implementation class.
		return IDiagnosticUploadDownloadNeeds.class;
	}

/* ---------- TresosDB */

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticUploadDownloadNeeds.class);

	/**
	 * Loads the instance with the given id from the database.
	 * 
	 * @deprecated 
	 * 
	 * @param tresosDB db instance
	 * @param id id of element 
	 */
	@Deprecated 
	public DiagnosticUploadDownloadNeeds(TresosDB tresosDB, long id)
	{
		// This signature is looked up by reflection in
		// dbClassLoadCreateClassDiagnosticUploadDownloadNeeds, so it must stay as it is.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(); // load all single and multi value fields
	}
	
	/**
	 * Loads the instance with the given id from the given result set.
	 * @deprecated
	 * 
	 * @param tresosDB db instance
	 * @param id id of element
	 * @param result current result set
	 * @param attributes names of the attributes
	 */
	@Deprecated 
	public DiagnosticUploadDownloadNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// This signature is looked up by reflection when an attribute list is given, so it must
		// stay as it is. The result set must already be on the row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	
	/**
	 * set new tresosDB owner for this object
	 * 
	 * @param tresosDB
	 *            db instance
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Passing the current TresosDB again is a no-op.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of the DiagnosticUploadDownloadNeeds type from a TresosDB instance
	 * 
	 * @param tresosDB
	 *            the TresosDB instance which shall be queried
	 * @param recurse
	 *            true if also all child objects shall be loaded recursively
	 * @return collection of IDiagnosticUploadDownloadNeeds instances; should not be <code>null</code>
	 * @throws TresosDBException
	 *             in case of any error during selection of instances
	 */
	public static LinkedHashSet<IDiagnosticUploadDownloadNeeds> dbClassLoadDiagnosticUploadDownloadNeeds(TresosDB tresosDB,
					boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_selectIds");
		if (selectIds == null)
		{
			// The statement is prepared once and then reused from the accessor under this name. It
			// selects every row of the shared table, and rows of other types are dropped per row.
			selectIds = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_selectIds", accessor.createSelectIds(
					"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadDiagnosticUploadDownloadNeeds(tresosDB, selectIds, null, recurse);
	}
	
	public static IDiagnosticUploadDownloadNeeds dbClassLoadDiagnosticUploadDownloadNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_selectClassById", accessor.createSelectRowById(
				"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticUploadDownloadNeeds> loadedClasses = dbClassLoadDiagnosticUploadDownloadNeeds(tresosDB, selectClassById, null, recurse);
		// Only the first loaded instance is returned. The result is null when the id is unknown,
		// when the row is of an unrelated type, or when setting the parameter fails.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads instances of DiagnosticUploadDownloadNeeds type based on a statement returning the id and attributes of
	 * the selected class, library usage only.
	 * 
	 * @param tresosDB
	 *            the TresosDB instance which shall be queried
	 * @param statement
	 *            statement generating result set
	 * @param attributes
	 *            identifier strings of attributes in the result set. null means all atttributes
	 * @param recurse
	 *            true if also all child objects shall be loaded recursively
	 * @return collection of IDiagnosticUploadDownloadNeeds instances
	 */
	public static LinkedHashSet<IDiagnosticUploadDownloadNeeds> dbClassLoadDiagnosticUploadDownloadNeeds(TresosDB tresosDB, PreparedStatement statement,
					List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticUploadDownloadNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticUploadDownloadNeeds> dbClassLoadDiagnosticUploadDownloadNeeds(TresosDB tresosDB, PreparedStatement statement,
					List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticUploadDownloadNeeds>> referingIds)
	{
		LinkedHashSet<IDiagnosticUploadDownloadNeeds> classes = new LinkedHashSet<IDiagnosticUploadDownloadNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole iteration over the result set run while holding the accessor
			// lock.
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
				// the referring id is in the last column of the result table
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// A row whose type does not match yields null and is skipped. Cached entities
					// come back as already loaded.
					IDiagnosticUploadDownloadNeeds o = dbClassLoadCreateClassDiagnosticUploadDownloadNeeds(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticUploadDownloadNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced children are loaded per instance only after the result set is closed and
			// the lock released.
			if (recurse)
			{
				for (IDiagnosticUploadDownloadNeeds o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
    
    public static LinkedHashMap<String, IDiagnosticUploadDownloadNeeds> dbClassLoadIdentifiableDiagnosticUploadDownloadNeeds(TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableDiagnosticUploadDownloadNeeds(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IDiagnosticUploadDownloadNeeds> dbClassLoadIdentifiableDiagnosticUploadDownloadNeeds(TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticUploadDownloadNeeds>> referingIds)
    {
        LinkedHashMap<String, IDiagnosticUploadDownloadNeeds> classes = new LinkedHashMap<String, IDiagnosticUploadDownloadNeeds>();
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
                // the referring id is in the last column of the result table
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IDiagnosticUploadDownloadNeeds o = dbClassLoadCreateClassDiagnosticUploadDownloadNeeds(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The map is keyed by short name. A later row with the same short name
                    // replaces the earlier object but keeps the earlier position in the map, while
                    // referingIds still receives both.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticUploadDownloadNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for (IDiagnosticUploadDownloadNeeds o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

	/**
	 * Creates an instance of DiagnosticUploadDownloadNeeds type based on a result set returning the id and attributes of
	 * the selected class, library usage only.
	 * 
	 * @param tresosDB
	 *            the TresosDB instance which shall be queried
	 * @param result
	 *            result set. must contain (id, discriminator, attr1, attr2, ..., attrN).
	 *            note: result.next() must be called already
	 * @return the instance or null if discriminator does not equal DiagnosticUploadDownloadNeeds.
	 */
	@SuppressWarnings("unchecked")
	private static IDiagnosticUploadDownloadNeeds dbClassLoadCreateClassDiagnosticUploadDownloadNeeds(TresosDB tresosDB, ResultSet result,
					List<String> attributes) throws TresosDBException
	{
		try
		{
			// first column is the id
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// second column is the discriminator
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Subtypes are accepted through isAssignableFrom. Rows of unrelated types yield null
			// and are skipped by the callers, which is how a query over the whole shared table
			// gets filtered.
			if (type == null || !IDiagnosticUploadDownloadNeeds.class.isAssignableFrom(type))
			{
				// return null on discriminator mismatch
				return null;
			}
			// The cache lookup uses AbstractServiceNeeds as the key class. An entity already
			// loaded for this id through any service-needs type is returned as is, without
			// rereading the row.
			IDiagnosticUploadDownloadNeeds o = (IDiagnosticUploadDownloadNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o == null)
			{
				try
				{
					// create instance of the (sub) type
					Constructor<?> c;
					// The concrete type is built by reflection, so each subtype must declare
					// public constructors taking (TresosDB, long) and (TresosDB, long, ResultSet,
					// List). Any reflection failure surfaces as IllegalStateException rather than
					// as a queued error.
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticUploadDownloadNeeds) c.newInstance(tresosDB, id);
					}
					else
					{
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticUploadDownloadNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName()+": "+e.getMessage(), e);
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

	/* this class has single attributes, none of them is an enum
	 */
	/**
	 * fetch one object for the given id from the TresosDB into the data object
	 * @throws TresosDBException 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * fetch one object for the given id from the TresosDB into the data object
	 * 
	 * @param result current result set
	 * @param attributes names of the attributes
	 * @throws TresosDBException 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// An m_dbId below zero marks a new or detached instance (dbDelete sets -1). Loading such
		// an instance is an error, not a silent no-op.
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
			// Without both a result set and its attribute list, the row is fetched here with all
			// five attributes in a fixed order. A result set passed in must already be on its row
			// (next() called) and follow the id, discriminator, attributes layout.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				// single attributes are in one table ("CMN2_ServiceNeeds")
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_selectClassSingleAttributes");
				// we always read all fields
				String[] attrs = new String[] {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_selectClassSingleAttributes",
                                                             accessor.createSelectRowById("CMN2_ServiceNeeds",
                                                                                          "ID",
                                                                                          "ServiceNeeds_Type",
                                                                                          attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				// is discriminator correct
				String discriminator = result.getString(2);
				// This is an exact match against this class's own discriminator. A row of any
				// other type queues INVALID_TYPE and leaves the attributes untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long
									.toString(m_dbId)));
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
				m_dbLoop = true; // prevent save operations while loading
				int idx;
				
				// set single attributes
				idx = attributes.indexOf("diagRequirement") + 3;
				// When the column's metadata type is Types.NULL, the attribute is marked invalid
				// instead of being set. Each of the five attributes is therefore either
				// overwritten or invalidated, so no earlier in-memory value survives a load.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setDiagRequirement(result.getString(idx));
				} else {
					setDiagRequirementInvalid();
				}
				idx = attributes.indexOf("securityAccessLevel") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The level is stored as text and parsed back with Long.valueOf, so "5"
					// becomes 5L. Non-numeric text raises NumberFormatException, which is not
					// caught here. In that case the attributes set before it stay set.
					setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				} else {
					setSecurityAccessLevelInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// A result set passed in by the caller is left open because the caller is still
				// iterating it. Only the one opened here is closed.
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
				// Reset in finally so that a failed load does not keep blocking dbSave, which
				// returns at once while m_dbLoop is set.
				m_dbLoop = false;
			}
			// This is reached only after a complete load, since every failure path returns
			// earlier. The audience is flushed and the custom attributes cleared.
			flushAudience();
			m_customAttributes = null;
			return true;
		}
	}

	
	/**
	 * Load all referenced class entities that this class references (by navigating "Detail" references)
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	/**
	 * fetch multi attribute audience 
	 * (on demand, if m_audiences is not loaded yet)
	 */
	private void dbLoadAudiences() throws TresosDBException
	{
		// Only the check runs under this object's lock. The query then runs under the accessor
		// lock alone, so this method never holds both at once.
		synchronized (this)
		{
			if (m_audiences != null)
			{
				return;
			}
			if (!dbIsPersistent())
			{
				// A non-persistent instance gets an empty audience list instead of a query.
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_selectMultiAttributeAudience");
			try
			{
				if (selectMultiAttributeAudience == null)
				{
					selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_selectMultiAttributeAudience",
                                                                                    accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience",
                                                                                                                 "DiagnosticCapabilityElement_ID",
                                                                                                                 null,
                                                                                                                 "ROWID",
                                                                                                                 new String[] {"audience"}));
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null)
				{
					// Column 2 holds the audience name. valueOf throws IllegalArgumentException
					// for a name that is not a DiagnosticAudienceEnum constant.
					while (result.next())
					{
						// we need valueOf("...") because we have an enum
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)) );
					}
				}
				setAudiences_(v);
				result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Save this class and all referenced data model instances to the database
	 * 
	 * @throws TresosDBException in case of an error, i.e. object is already part of another TresosDB
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A new or detached instance is skipped silently. Otherwise attributes and associations
		// are saved with refs 3.
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Save this class and all referenced data model instances to the database
	 * @throws TresosDBException in case of an error
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * generic dbSave method
	 * 
	 * @param tresosDB database object
	 * @param refs state of references to be saved (combination of SAVE_ATTR, SAVE_LINKS or SAVE_ALL)
	 * @throws TresosDBException in case of an error
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		// An instance that is already persistent cannot move to another TresosDB. A new or
		// detached instance is attached by passing one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Only the low two bits count. A value of 2 saves associations only. Any other accepted
		// value writes the attributes, and on insert it also saves associations when bit 2 is set.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing the own TresosDB explicitly to an already persistent instance does nothing,
		// unless only associations (2) are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent must already belong to the same TresosDB before this element is written.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) 
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); 
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is running. Inside an outer
		// transaction, commit and rollback are left to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId >= 0)
				{
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			} else {

				if (m_dbId >= 0)
				{
					// update element
					// single attributes are in one table
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_updateSingleAttributes");
					// Parameter layout: 1 is the discriminator, 2 to 6 are the five attributes in
					// column-list order, and 7 is the id.
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_updateSingleAttributes",
                                                                                      accessor.createUpdateRow("CMN2_ServiceNeeds",
                                                                                                               "ID",
                                                                                                               "ServiceNeeds_Type",
                                                                                                               new String[] {
																							   "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName"}));
						}
						// the first column is the discriminator
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// set single attributes
						if (isDiagRequirementValid())
						{
							updateSingleAttributes.setString(2, getDiagRequirement());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isSecurityAccessLevelValid())
						{
							// The level is written as decimal text, matching the Long.valueOf
							// parse in dbLoad.
							updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(4, getCategory());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(5, getUuid());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(6, getShortName());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}
						
						// the primary key is the last column
						updateSingleAttributes.setLong(7, m_dbId);
						// Exactly one row must change. Any other count stops the save with a
						// queued error, and the own transaction is rolled back.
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
					// delete multi attribute audience
					dbLoadAudiences();
					PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_deleteMultiAttributeAudience");
					try
					{
						if (deleteMultiAttributeAudience == null)
						{
							deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_deleteMultiAttributeAudience",
                                                                                            accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience",
                                                                                                                   "DiagnosticCapabilityElement_ID"));
						}
						// Audience rows are replaced as a whole: all rows for this id are deleted
						// and the current list is reinserted. A failed delete is only queued, and
						// the inserts still run.
						deleteMultiAttributeAudience.setLong(1, m_dbId);
						accessor.executeUpdate(deleteMultiAttributeAudience); // we ignore the integer result here
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

					// update multi attribute audience: insert rows
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_insertMultiAttributeAudience");
					try
					{
						if (insertMultiAttributeAudience == null)
						{
							insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_insertMultiAttributeAudience",
                                                                                            accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience",
                                                                                                                     null,
                                                                                                                     new String[] {"DiagnosticCapabilityElement_ID",
                                                                                                                                   "audience"}));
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
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				else
				{
					// insert element
					// single attributes are in one table
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_insertSingleAttributes");
					try
					{
						// Insert parameters are 1 for the discriminator and 2 to 6 for the
						// attributes. The id is not passed but fetched afterwards through queryId.
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_insertSingleAttributes",
                                                                                      accessor.createInsertRow("CMN2_ServiceNeeds",
                                                                                                               "ServiceNeeds_Type",
                                                                                                               new String[] {
																							   "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName"}));
						}
						// the first column is the discriminator
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// set single attributes
						if (isDiagRequirementValid()) 
						{
							insertSingleAttributes.setString(2, getDiagRequirement());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isSecurityAccessLevelValid()) 
						{
							insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isCategoryValid()) 
						{
							insertSingleAttributes.setString(4, getCategory());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isUuidValid()) 
						{
							insertSingleAttributes.setString(5, getUuid());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isShortNameValid()) 
						{
							insertSingleAttributes.setString(6, getShortName());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}
						
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The custom attribute save, the cache entry and the audience rows below
						// all use m_dbId, so it must be set here first.
						m_dbId = accessor.queryId(); // fetch id
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// re-save custom attributes
					dbSaveCustomAttributes();
					
					// add current instance to the cache
					accessor.getPersistentEntityCache().addEntity(this);
					
					// insert multi attribute audience: insert rows
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_insertMultiAttributeAudience");
					try
					{
						if (insertMultiAttributeAudience == null)
						{
							insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_insertMultiAttributeAudience",
                                                                                            accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience",
                                                                                                                     null,
                                                                                                                     new String[] {"DiagnosticCapabilityElement_ID",
                                                                                                                                   "audience"}));
						}
						for (DiagnosticAudienceEnum value : getAudiences())
						{
							insertMultiAttributeAudience.setLong(1, m_dbId);
							insertMultiAttributeAudience.setString(2, value.toString());
							if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save associations
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// Associations are written only on first insert and only when bit 2 of
						// refs is set. The update path above writes only attributes and audience
						// rows.
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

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
			// Every queued error followed by a return leaves the own transaction open, so it is
			// rolled back here. On success the commit has already ended it.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// Associations and custom attributes are cleared before this method opens its own
		// transaction.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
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
			
			
			// delete audience
			// remove row
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_removeMultiAttributeAudience");
			// Audience rows are removed before the main row in CMN2_ServiceNeeds. A failure of
			// either delete is queued and does not stop the other.
			try
			{
				if (removeMultiAttributeAudience == null)
				{
    				removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_removeMultiAttributeAudience",
                                                                                    accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience",
                                                                                                           "DiagnosticCapabilityElement_ID"));
				}
				removeMultiAttributeAudience.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience); // we ignore the integer result here
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// remove row 
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticUploadDownloadNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticUploadDownloadNeeds_removeSingleAttributes",
                                                                              accessor.deleteRowById("CMN2_ServiceNeeds",
                                                                                                     "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes); // we ignore the integer result here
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
		// This runs even when a delete failed. The instance is dropped from the cache and
		// detached, and m_dbId -1 makes a later dbLoad throw and dbSave() do nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;		
	}

	/** get data model factory for this instance */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

/* ---------- model interface */

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// The first non-null parent wins, in this order: SwcServiceDependency, then
		// BswModuleDependency, then BswServiceDependency. The result is null when none is set.
		parent = (IClassEntity)this.getSwcServiceDependency(); // instance of ISwcServiceDependency
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)this.getBswModuleDependency(); // instance of IBswModuleDependency
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)this.getBswServiceDependency(); // instance of IBswServiceDependency
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/** Returns true if object has a parent */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	
	/**
	 * Creates a new empty instance of this class.
	 */
	@Override
	public IClassEntity newInstance()
	{
		// This goes through the protected constructor, so the new instance has a random uuid but
		// no short name.
		return new DiagnosticUploadDownloadNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * Returns whether this class accepts children.
	 * @return false, this class has no children
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	/**
	 * Returns the names of children of this class.
	 * @return list with children types
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		
			return Collections.emptyList();
	}

	/**
	 * Returns a list of children (Note: no children of children recursively!)
	 * @return list of children
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		
		// A fresh mutable list is returned on each call, whereas modelGetChildNames returns the
		// shared immutable empty list.
		List<IClassEntity> results = new LinkedList<>();
	

			return results;
	}

	/**
	 * Returns a list of children of a specific type (Note: no children of children recursively!)
	 * @return list of the specified children
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		
			return new LinkedList<IClassEntity>();
	}

	/**
	 * add a model element to the child of the given name
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This class has no children, so every name, known or not, ends in a TresosDBException
		// with code 2.
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * remove a model element, throws exception if class does not match
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @return true if the child cardinality is single-valued
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name){
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the class of a given child.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	/**
	 * Returns the names of references of this class.
	 * @return list with reference names
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		
			return Collections.emptyList();
	}

	/**
	 * Returns a list of all references.
	 * @return list of all referenced objects
	 */
	public List<IClassEntity> modelGetReferences()
	{

		List<IClassEntity> results = new LinkedList<>();
	
			return results;
	}

	/**
	 * Returns a list of all references of a specific type
	 * @return list of all referenced objects of the same type
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// There are no association references, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * @return true if the reference is atp splitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * @return true if the XML notation of the model element has "ORIG" at the end of its name
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @return true if the reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * add a model element, throws exception if class does not match
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * remove a model element, throws exception if class does not match
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * @return true if the reference cardinality is 1..1
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns the class of a given reference.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	private static List<String> s_modelAttributeNames;
	
	/**
	 * Returns a list of all model attributes.
	 * @return list of all attribute names
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		
		// The list is built once and shared as an unmodifiable list. Audience comes first, then
		// the single-valued attributes.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = new ArrayList<String>();
			modelAttributeNames.add("audience");
			modelAttributeNames.add("diagRequirement");
			modelAttributeNames.add("securityAccessLevel");
			modelAttributeNames.add("category");
			modelAttributeNames.add("uuid");
			modelAttributeNames.add("shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns a list of attributes of a specific type.
	 * @return list of attributes
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		
		List<Object> results = new LinkedList<>();
	
		// An unset single attribute gives an empty list rather than a null element. Audience can
		// give several values.
		switch (name) {
			case "audience":
				results.addAll(getAudiences_());
				break;
			case "diagRequirement":
				if ( isDiagRequirementValid() ) 
				{
					results.add(getDiagRequirement());
				}
				break;
			case "securityAccessLevel":
				if ( isSecurityAccessLevelValid() ) 
				{
					results.add(getSecurityAccessLevel());
				}
				break;
			case "category":
				if ( isCategoryValid() ) 
				{
					results.add(getCategory());
				}
				break;
			case "uuid":
				if ( isUuidValid() ) 
				{
					results.add(getUuid());
				}
				break;
			case "shortName":
				if ( isShortNameValid() ) 
				{
					results.add(getShortName());
				}
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	
		return results;
	}
	
	/**
	 * @return list of all attributes
	 */
	public List<Object> modelGetAttributes()
	{
		
		List<Object> results = new LinkedList<>();

		results.addAll(getAudiences_());
	
		if ( isDiagRequirementValid() ) 
		{
			results.add(getDiagRequirement());
		}
	
		if ( isSecurityAccessLevelValid() ) 
		{
			results.add(getSecurityAccessLevel());
		}
	
		if ( isCategoryValid() ) 
		{
			results.add(getCategory());
		}
	
		if ( isUuidValid() ) 
		{
			results.add(getUuid());
		}
	
		if ( isShortNameValid() ) 
		{
			results.add(getShortName());
		}
	
		return results;
	}
	
	
	/**
	 * add a attribute, throws exception if class does not match
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
			case "audience":
				// The value is cast to the type given by modelGetAttributeType, so
				// securityAccessLevel needs a Long. Any other type fails with ClassCastException.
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * remove a attribute, throws exception if class does not match
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
			case "audience":
				removeAudience((DiagnosticAudienceEnum) value);
				break;
			case "diagRequirement":
				// For single-valued attributes the value argument is ignored and the attribute is
				// just marked invalid.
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * @return true if the attribute cardinality is 1..1
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns the class of a given attribute.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	/**
	 * Verify a class using the given verifier. 
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		// A non-null verifier must be an AbstractVerifier, and the inherited checks run before the
		// ones for this class. A missing or incompatible verifier only adds a status, and nothing
		// is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticUploadDownloadNeeds(this, status);
		} else if (verifier == null) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticUploadDownloadNeeds"));
			}
		} else {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticUploadDownloadNeeds"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with this class's model
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticUploadDownloadNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticUploadDownloadNeeds", attributeName);
	}

}
