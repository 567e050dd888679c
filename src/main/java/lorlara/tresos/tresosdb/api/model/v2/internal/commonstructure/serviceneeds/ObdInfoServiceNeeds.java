/*
 * Maps one entity to a row of the CMN2_ServiceNeeds table, tagged with a discriminator string,
 * plus one row of ATR2_DiagnosticCapabilityElement_Audience for each value of its multi-valued
 * audience attribute. The static dbClassLoad... methods run a query under the accessor's lock and
 * turn each row into an instance, reusing the persistent entity cache or calling a constructor by
 * reflection, then optionally load each instance's three associations. Instance dbLoad reads seven
 * single-valued columns into fields while m_dbLoop is set, so the setters' own dbSave calls write
 * nothing during a load. dbSave either updates the row and rewrites the audience rows, or inserts
 * both and takes the generated id, inside a transaction it opens only when none is active.
 * dbDelete releases associations, removes audience and main rows and detaches the object, and the
 * model... methods describe it generically: eight attributes, no children and no references.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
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
 * Model class ObdInfoServiceNeeds for database access.
 */
public class ObdInfoServiceNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IObdInfoServiceNeeds, IConstants, IModelElementNames
{	
	/**
	 * Creates a new empty instance of ObdInfoServiceNeeds.
	 * This constructor is mainly for internal use.
	 */
	protected ObdInfoServiceNeeds()
	{
		// Gives the object a fresh random UUID string but no short name; newInstance creates
		// objects through this constructor.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates an object that exists only in memory: the short name must be non-empty and a random
	 * UUID is assigned. Nothing is written to a database here.
	 */
	public ObdInfoServiceNeeds(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class as the entity type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IObdInfoServiceNeeds.class;
	}

	/**
	 * Type string the factory assigns to this class. It is bound as the discriminator parameter on
	 * every insert and update, and dbLoad rejects a row whose second column holds any other value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE	= TresosDBFactory.getInstance().getType(ObdInfoServiceNeeds.class);

	/**
	 * Backing fields for the two attributes this class adds. Null means the attribute is invalid
	 * (unset); the is...Valid checks test for it, and saves write it as SQL NULL.
	 */
	protected Long m_infoType = null;
	protected Long m_dataLength = null;

	/**
	 * Loads an existing row by id at once. dbLoad can throw TresosDBException from a constructor
	 * without a throws clause, so that exception type is unchecked. The reflective loader may
	 * reach this constructor when it has no attribute list.
	 */
	@Deprecated
	public ObdInfoServiceNeeds(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId     = id;
		dbLoad();
	}
	
	/**
	 * For internal use only!
	 */
	@Deprecated
	public ObdInfoServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
	    // Fills the fields from a row the caller has already positioned instead of running a new
	    // select. The reflective loader uses this form when it has an attribute list.
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips reassignment when the object already belongs to this TresosDB.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row the cached select-ids statement returns. Null attributes make each newly
	 * built instance run its own dbLoad query, and rows whose discriminator does not map to an
	 * IObdInfoServiceNeeds type are skipped by the row helper.
	 */
	public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept by name in the accessor, so the SQL is built on the first
		// call and reused by later ones.
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdInfoServiceNeeds_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("ObdInfoServiceNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		return dbClassLoadObdInfoServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id through the general loader and returns the first result. It returns
	 * null when the row is missing or of a non-matching type, or when the id cannot be bound; in
	 * that last case the error is queued on the TresosDB.
	 */
	public static IObdInfoServiceNeeds dbClassLoadObdInfoServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ObdInfoServiceNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IObdInfoServiceNeeds> loadedClasses = dbClassLoadObdInfoServiceNeeds(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	    return dbClassLoadObdInfoServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Central row loop: runs the statement, builds or reuses one instance per row and, when
	 * referingIds is given, pairs each instance with the value of the row's last column. Errors
	 * are queued on the TresosDB, not thrown, and the rows collected so far are returned, so an
	 * empty set can mean either no rows or a failed query.
	 */
	public static LinkedHashSet<IObdInfoServiceNeeds> dbClassLoadObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdInfoServiceNeeds>> referingIds)
	{
		LinkedHashSet<IObdInfoServiceNeeds> classes = new LinkedHashSet<IObdInfoServiceNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and reading every row happen under the accessor's lock; association
			// loading below runs only after the lock is released.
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
				// The column count is needed only for referingIds, as the index of the last
				// column: a 4-column result reads column 4 as the referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IObdInfoServiceNeeds o = dbClassLoadCreateClassObdInfoServiceNeeds(tresosDB, result, attributes);
                    // Null means the row's discriminator is not an IObdInfoServiceNeeds type, or
                    // reading the row failed; such rows are left out.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IObdInfoServiceNeeds>(new Long(result.getLong(columns)), o));
                }
				result.close();
			}
			// With recurse set, each loaded instance also loads its three associations, after the
			// result set has been closed.
			if (recurse) for (IObdInfoServiceNeeds o : classes)
			    ((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IObdInfoServiceNeeds> dbClassLoadIdentifiableObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	    return dbClassLoadIdentifiableObdInfoServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same row loop as the set-returning loader, but keyed by short name. When two rows share a
	 * short name, the later instance replaces the earlier value in the map while the key keeps its
	 * first position, and the replaced instance does not get its associations loaded.
	 */
	public static LinkedHashMap<String, IObdInfoServiceNeeds> dbClassLoadIdentifiableObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdInfoServiceNeeds>> referingIds)
	{
		LinkedHashMap<String, IObdInfoServiceNeeds> classes = new LinkedHashMap<String, IObdInfoServiceNeeds>();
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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IObdInfoServiceNeeds o = dbClassLoadCreateClassObdInfoServiceNeeds(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, IObdInfoServiceNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) for (IObdInfoServiceNeeds o : classes.values())
				((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Internal helper to create the new object. Use persistent entity cache or
	 * creates a new object.
	 */
	private static IObdInfoServiceNeeds dbClassLoadCreateClassObdInfoServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// The loaders expect column 1 to hold the row id and column 2 the discriminator;
			// dbLoad relies on the same layout.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type  = tresosDB.getFactory().getClass(discriminator);
			// The factory maps the discriminator to a class. An unknown type, or one outside
			// IObdInfoServiceNeeds, returns null so the caller skips that row, which lets a query
			// over the shared table pass over rows of other kinds.
			if (type == null || !IObdInfoServiceNeeds.class.isAssignableFrom(type)) return null;
			// The cache is keyed by AbstractServiceNeeds.class and the id, so an object already
			// held for this row is reused rather than rebuilt, and each row keeps a single object.
			IObdInfoServiceNeeds o = (IObdInfoServiceNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o == null)
			{
				try
				{
				    // Without an attribute list, the (TresosDB, long) constructor runs its own
				    // select. With one, the four-argument constructor reads the current row, so
				    // the resolved class must declare both public constructors.
				    if (attributes == null)
				    {
				        Constructor<?> constructor = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
				        o = (IObdInfoServiceNeeds)constructor.newInstance(new Object[] { tresosDB, id });
				    }
				    else
				    {
				        Constructor<?> constructor = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
				        o = (IObdInfoServiceNeeds)constructor.newInstance(new Object[] { tresosDB, id, result, attributes });
				    }
					// Registered right after construction so that later lookups of the same id
					// return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e)
				{
				    // Any reflective or constructor failure, including one thrown by dbLoad,
				    // becomes an IllegalStateException, which the loaders' SQLException handlers
				    // do not catch.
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
	
	/**
	 * Loads by id, using a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
	    return dbLoad(null, null);
	}
	
	/**
	 * Reads one row into the fields. Without both a result and an attribute list it selects the
	 * row itself; otherwise it expects the caller's row to be positioned and to follow the
	 * attribute order. It returns false with an error queued when the row is of another type or
	 * cannot be read, and throws when the id or TresosDB is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
		    boolean ownQuery = false;
		    // If either argument is missing, the caller's row cannot be mapped, so both are
		    // replaced by this method's own select and attribute list.
		    if (result == null || attributes == null)
		    {
		        ownQuery = true;
	            PreparedStatement stmnt = accessor.getPreparedStatement("ObdInfoServiceNeeds_selectClassSingleAttributes");
	            String[] attrs = new String[] {
	                    "diagRequirement",
	                    "securityAccessLevel",
	                    "category",
	                    "uuid",
	                    "shortName",
	                    "infoType",
	                    "dataLength" 
	            };
	            try
	            {
                    if (stmnt == null)
                            stmnt = accessor.createPreparedStatement("ObdInfoServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    // The attribute list is set to match the select just built, so the column
                    // lookup below works the same way as for a caller's row.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // When no row exists for this id, the method returns false without queuing an
                    // error.
                    if (result == null || !result.next()) return false;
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
				// Rejects an id that belongs to a different entity kind in the shared table.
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
			    // While this flag is set, dbSave returns at once, so the setter calls below change
			    // fields without writing back to the row being read.
			    m_dbLoop = true;
									
				// Attribute columns start after id and discriminator: list index 0
				// (diagRequirement) maps to column 3, and index 5 (infoType) maps to column 8. A
				// name absent from the list gives index -1, which maps to column 2.
				int idx = attributes.indexOf("diagRequirement")+3;
				// A column whose reported type is Types.NULL makes the attribute invalid.
				// Otherwise the value is read as a string, and numeric attributes are parsed with
				// Long.valueOf.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setDiagRequirement(result.getString(idx));
				else 
					setDiagRequirementInvalid();

				idx = attributes.indexOf("securityAccessLevel")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				else 
					setSecurityAccessLevelInvalid();

				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else 
					setCategoryInvalid();

				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else 
					setUuidInvalid();

				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else 
					setShortNameInvalid();

				idx = attributes.indexOf("infoType")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setInfoType(Long.valueOf(result.getString(idx)));
				else 
					setInfoTypeInvalid();

				idx = attributes.indexOf("dataLength")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setDataLength(Long.valueOf(result.getString(idx)));
				else 
					setDataLengthInvalid();

				// Only a result set opened here is closed; a caller's result stays open for its
				// own row loop to advance.
				if (ownQuery) result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
			    // Cleared on every exit path so that later setter calls save again.
			    m_dbLoop = false;
			}
	    	
	    	// Reached only when all seven attributes were read; any SQL error above has already
	    	// returned false.
	    	flushAudience();
            m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the three associations; modelGetParent consults the same three, in the same order.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}
	
	/**
	 * Lazy loader for the audience list. It does nothing once m_audiences is set, and it gives an
	 * object that is not persistent an empty list without touching the database. That check runs
	 * under this object's lock, while the query runs under the accessor's lock.
	 */
	private void dbLoadAudiences() throws TresosDBException
	{
		synchronized (this)
		{
			if (m_audiences != null) return;
			if (!dbIsPersistent())
			{
			    setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("ObdInfoServiceNeeds_selectMultiAttributeAudience");
			try
			{
				if (selectMultiAttributeAudience == null)
					selectMultiAttributeAudience = accessor.createPreparedStatement("ObdInfoServiceNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] {"audience"}));
				ArrayList<DiagnosticAudienceEnum> audiences = new ArrayList<DiagnosticAudienceEnum>();
                selectMultiAttributeAudience.setLong(1, m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
                // Each row's second column holds an audience name, converted with
                // DiagnosticAudienceEnum.valueOf; a name without a matching constant throws
                // IllegalArgumentException.
                if (result != null)
                	while (result.next()) audiences.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
				// Runs even when the query returned no result set, in which case it installs an
				// empty list.
				setAudiences_(audiences);
                if (result != null) result.close();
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

	@Override
	public void dbSave() throws TresosDBException
	{
		// Setters call this form. It does nothing for an object that has no TresosDB or no
		// database id, so edits to a new object stay in memory until an explicit dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves into the given TresosDB, covering both fields and associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns during dbLoad so that loading never triggers a write.
		if (m_dbLoop) return;
		// An object already stored in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a TresosDB to an object that already has an id does nothing unless only
		// associations are requested. Field changes on such an object are written through the
		// no-argument form, which passes null here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// A null argument means the object's current TresosDB; a non-null one binds the object to
		// that database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// A parent found by modelGetParent must be in the same TresosDB; otherwise the save throws
		// before any statement runs.
		IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; inside a caller's
		// transaction, the caller decides.
		boolean hasTransaction = accessor.hasTransaction();
        try
        {
			if (!hasTransaction) accessor.beginTransaction();
			// An association-only save requires an existing id and writes nothing to the main or
			// audience tables.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
    			// An existing id updates the row; otherwise the row is inserted.
    			if (m_dbId >= 0)
    			{
    				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdInfoServiceNeeds_updateSingleAttributes");
    				try
    				{
    					if (updateSingleAttributes == null)
    						updateSingleAttributes = accessor.createPreparedStatement("ObdInfoServiceNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {
    					        "diagRequirement",
    					        "securityAccessLevel",
    					        "category",
    					        "uuid",
    					        "shortName",
    					        "infoType",
    					        "dataLength" 
    					}));
    					// Update parameters: 1 is the discriminator, 2 to 8 are the seven
    					// attributes in column-list order, and 9 is the row id. Invalid attributes
    					// are written as SQL NULL and numbers as decimal strings, which matches
    					// how dbLoad reads them back.
    					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        		if (isDiagRequirementValid())
                        			updateSingleAttributes.setString(2, getDiagRequirement());
                        		else
                        			updateSingleAttributes.setNull(2, Types.VARCHAR);
                        		if (isSecurityAccessLevelValid())
                        			updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
                        		else
                        			updateSingleAttributes.setNull(3, Types.VARCHAR);
                        		if (isCategoryValid())
                        			updateSingleAttributes.setString(4, getCategory());
                        		else
                        			updateSingleAttributes.setNull(4, Types.VARCHAR);
                        		if (isUuidValid())
                        			updateSingleAttributes.setString(5, getUuid());
                        		else
                        			updateSingleAttributes.setNull(5, Types.VARCHAR);
                        		if (isShortNameValid())
                        			updateSingleAttributes.setString(6, getShortName());
                        		else
                        			updateSingleAttributes.setNull(6, Types.VARCHAR);
                        		if (isInfoTypeValid())
                        			updateSingleAttributes.setString(7, getInfoType().toString());
                        		else
                        			updateSingleAttributes.setNull(7, Types.VARCHAR);
                        		if (isDataLengthValid())
                        			updateSingleAttributes.setString(8, getDataLength().toString());
                        		else
                        			updateSingleAttributes.setNull(8, Types.VARCHAR);
	    				updateSingleAttributes.setLong(9, m_dbId);
    					// Any count other than exactly one updated row queues an error and returns
    					// before the commit, so the finally block rolls back a transaction opened
    					// here.
    					if (accessor.executeUpdate(updateSingleAttributes) != 1) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +" of CMN2_ServiceNeeds")); return; }
    				}
    				catch (TresosDBException e)
    				{
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    					return;
    				}
    				// Loads the stored audience values into memory, if not loaded yet, before
    				// their rows are deleted below. Otherwise a later lazy load would find the
    				// rows already gone.
    				dbLoadAudiences();
    				PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("ObdInfoServiceNeeds_deleteMultiAttributeAudience");
                    try
                    {
                        if (deleteMultiAttributeAudience == null)
                            deleteMultiAttributeAudience = accessor.createPreparedStatement("ObdInfoServiceNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
                        deleteMultiAttributeAudience.setLong(1, m_dbId);
                        // Audience values are rewritten by deleting every stored row for this id
                        // and inserting the current list.
                        accessor.executeUpdate(deleteMultiAttributeAudience);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
    				PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("ObdInfoServiceNeeds_insertMultiAttributeAudience");
    			    try
    			    {
    			    	if (insertMultiAttributeAudience == null)
    			    		insertMultiAttributeAudience = accessor.createPreparedStatement("ObdInfoServiceNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]{ "DiagnosticCapabilityElement_ID", "audience" }));
    			    	// Runs one insert per audience value. The first insert that does not
    			    	// affect exactly one row stops the loop, leaving the remaining values
    			    	// unwritten and a transaction opened here to be rolled back.
    			    	for(DiagnosticAudienceEnum value : getAudiences())
    			    	{
    						insertMultiAttributeAudience.setLong(1, m_dbId);
    						insertMultiAttributeAudience.setString(2, value.toString());
    				    	if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience")); return; }
    			    	}
    				}
                    catch (TresosDBException e)
                    {
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    	return;
                    }
    			}
    			else // insert
    			{
    				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdInfoServiceNeeds_insertSingleAttributes");
    				try
    				{
    					if (insertSingleAttributes == null)
    						insertSingleAttributes = accessor.createPreparedStatement("ObdInfoServiceNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] {
                                "diagRequirement",
                                "securityAccessLevel",
                                "category",
                                "uuid",
                                "shortName",
                                "infoType",
                                "dataLength" 
    }));
    				    // Insert parameters: 1 is the discriminator and 2 to 8 are the attributes;
    				    // there is no id parameter because the id is taken after the insert.
    				    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        		if (isDiagRequirementValid())
                        			insertSingleAttributes.setString(2, getDiagRequirement());
                        		else
                        			insertSingleAttributes.setNull(2, Types.VARCHAR);
                        		if (isSecurityAccessLevelValid())
                        			insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
                        		else
                        			insertSingleAttributes.setNull(3, Types.VARCHAR);
                        		if (isCategoryValid())
                        			insertSingleAttributes.setString(4, getCategory());
                        		else
                        			insertSingleAttributes.setNull(4, Types.VARCHAR);
                        		if (isUuidValid())
                        			insertSingleAttributes.setString(5, getUuid());
                        		else
                        			insertSingleAttributes.setNull(5, Types.VARCHAR);
                        		if (isShortNameValid())
                        			insertSingleAttributes.setString(6, getShortName());
                        		else
                        			insertSingleAttributes.setNull(6, Types.VARCHAR);
                        		if (isInfoTypeValid())
                        			insertSingleAttributes.setString(7, getInfoType().toString());
                        		else
                        			insertSingleAttributes.setNull(7, Types.VARCHAR);
                        		if (isDataLengthValid())
                        			insertSingleAttributes.setString(8, getDataLength().toString());
                        		else
                        			insertSingleAttributes.setNull(8, Types.VARCHAR);
	    				// A failed insert returns before m_dbId is set, so the object stays
	    				// without an id.
	    				if (accessor.executeUpdate(insertSingleAttributes) != 1) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); return; }
    					// The generated id is fetched right after the insert; the custom-attribute
    					// save, the cache entry and the audience rows below all use it.
    					m_dbId = accessor.queryId();
    				}
    				catch (TresosDBException e)
					{
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// Registering the new object lets the loaders return this same instance for
					// its id.
					accessor.getPersistentEntityCache().addEntity(this);

    				PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("ObdInfoServiceNeeds_insertMultiAttributeAudience");
    			    try
    			    {
    			    	if (insertMultiAttributeAudience == null)
    			    		insertMultiAttributeAudience = accessor.createPreparedStatement("ObdInfoServiceNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]{ "DiagnosticCapabilityElement_ID", "audience" }));
    			    	for(DiagnosticAudienceEnum value : getAudiences())
    			    	{
    						insertMultiAttributeAudience.setLong(1, m_dbId);
    						insertMultiAttributeAudience.setString(2, value.toString());
    				    	if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); return; }
    			    	}
    				}
						catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}

					// On this path, associations are written only for a newly inserted object, and
					// only when refs has the association bit.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// The commit runs only if every step above reached this point; the early returns skip
			// it.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
	    finally
	    {
	        // If this call opened a transaction that is still open, because of an early return or
	        // an exception, it is rolled back here.
	        if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
	    }
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An object that is not persistent has nothing to delete.
		if (!dbIsPersistent()) return;
		// Associations are released before any rows are removed.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;

		// Custom attributes are removed first, while the current id is still set.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// Audience rows go before the main row. A failure on either is queued, the other
			// delete still runs, and the commit follows regardless.
			if (!hasTransaction) accessor.beginTransaction();
            PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("ObdInfoServiceNeeds_removeMultiAttributeAudience");
			try
            {
                if (removeMultiAttributeAudience == null)
                    removeMultiAttributeAudience = accessor.createPreparedStatement("ObdInfoServiceNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
                removeMultiAttributeAudience.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			}
			catch (TresosDBException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdInfoServiceNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ObdInfoServiceNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// The object is detached even when a delete failed: it leaves the cache, loses its
		// TresosDB and gets id -1, so later no-argument saves return at once.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// All instances share the singleton factory.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Stores the value and, for an attached object, writes all single attributes through dbSave.
	 * Passing null has the same effect as setInfoTypeInvalid.
	 */
	@Override
	public synchronized void setInfoType(Long infoType) throws TresosDBException
	{
		m_infoType = infoType;
		dbSave(); // throws TresosDBException
	}

	@Override
	public synchronized Long getInfoType()
	{
		return m_infoType;
	}
	
	@Override
	public synchronized Long getValidInfoType() throws TresosDBException
	{
	    // Throws instead of returning null when infoType is unset.
	    if (!isInfoTypeValid()) throw newInvalidQueryException("InfoType");
	    return getInfoType();
	}
	
	@Override
	public synchronized boolean isInfoTypeValid()
	{
		return m_infoType != null;
	}

	/**
	 * Reports infoType as optional, so an unset value is allowed by the model.
	 */
	@Override
	public synchronized boolean isInfoTypeOptional()
	{
	    return true;
	}
	
	@Override
	public synchronized void setInfoTypeInvalid() throws TresosDBException
	{
		m_infoType = null;
		dbSave(); // throws TresosDBException
	}

	/**
	 * Same pattern as setInfoType: the field changes first, then it is saved if the object is
	 * attached.
	 */
	@Override
	public synchronized void setDataLength(Long dataLength) throws TresosDBException
	{
		m_dataLength = dataLength;
		dbSave(); // throws TresosDBException
	}

	@Override
	public synchronized Long getDataLength()
	{
		return m_dataLength;
	}
	
	@Override
	public synchronized Long getValidDataLength() throws TresosDBException
	{
	    if (!isDataLengthValid()) throw newInvalidQueryException("DataLength");
	    return getDataLength();
	}
	
	@Override
	public synchronized boolean isDataLengthValid()
	{
		return m_dataLength != null;
	}

	@Override
	public synchronized boolean isDataLengthOptional()
	{
	    return true;
	}
	
	@Override
	public synchronized void setDataLengthInvalid() throws TresosDBException
	{
		m_dataLength = null;
		dbSave(); // throws TresosDBException
	}

	//meta data definitions
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types accepted as parents in the model metadata.
		return Arrays.asList(
			IARPackage.class																,
			IAUTOSAR.class																		,
			IAtomicSwComponentType.class														,
			IBswInternalBehavior.class															,
			IBswModuleDependency.class															,
			IBswModuleDescription.class															,
			IBswServiceDependency.class															,
			ISwcInternalBehavior.class															,
			ISwcServiceDependency.class
			);
	}
	//common methods
	@Override
	public IClassEntity modelGetParent() {
		// The parent is the first non-null of the three associations. With none set, the object
		// has no parent, and dbSave skips its same-database check.
		IClassEntity parent = (IClassEntity) this.getSwcServiceDependency();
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
	//common methods
	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}
	//common methods
	@Override
	public IClassEntity newInstance()
	{
		// Uses the protected constructor: a blank object carrying only a fresh UUID.
		return new ObdInfoServiceNeeds();
	}
	
	//common methods
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	//common methods
	public boolean modelAcceptsChilds() {
		// This entity has no children; the child queries below throw TresosDBException for any
		// name.
		return false;
	}
	//common methods
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	//common methods
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	//common methods
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
			return new LinkedList<IClassEntity>();
	}
	//common methods
	@Override
	public void modelAddChild(String name, IClassEntity child) {
			// The switch has only a default branch, so every name is rejected; a null name throws
			// NullPointerException from the switch itself.
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
	}
	//common methods
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
	}
	//common methods
	@Override
	public boolean modelIsSingleValueChild(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
	}
	//common methods
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
	}
	//common methods
	@Override
	public boolean modelIsChildOrdered(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
	}
	//common methods
	public Class<?> modelGetChildType(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
	}
	//common methods
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
		//common methods
		public List<IClassEntity> modelGetReferences( ) {
			// No references: this form returns a new empty list, while every query for a named
			// reference throws.
			return new LinkedList<IClassEntity>();
		}
		//common methods
		@Override
		public List<IClassEntity> modelGetReferences(String name) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
		}
		//common methods
		@Override
		public boolean modelIsReferenceAtpSplitable(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
			}
		}
		//common methods
		@Override
		public boolean modelIsReferenceAutosarOrig(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
			}
		}
		//common methods
		@Override
		public boolean modelIsReferenceOrdered(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
			}
		}
		//common methods
		@Override
		public void modelAddReference(String name, IClassEntity ref) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
			}
		}
		//common methods
		@Override
		public void modelRemoveReference(String name, IClassEntity ref) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
			}
		}
		//common methods
		@Override
		public boolean modelIsSingleValueReference(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
			}
		}

		//common methods
		public Class<?> modelGetReferenceType(String name) {
			switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
			}
		}
	//common methods
	private static List<String> s_modelAttributeNames = null;
	/**
	 * The name list is built on first use and shared as an unmodifiable list. The multi-valued
	 * audience comes first, followed by the seven single attributes in the order dbLoad and dbSave
	 * use.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList( "audience", "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "infoType", "dataLength" );
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	//common methods
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// Returns every audience value. For a single attribute it returns a one-element list when
		// the attribute is valid and an empty list when not; unknown names throw.
		switch(name) {
		case "audience":
			results.addAll( getAudiences_() );
			break;
		case "diagRequirement":
			if (isDiagRequirementValid())
				results.add( getDiagRequirement() );
			break;
		case "securityAccessLevel":
			if (isSecurityAccessLevelValid())
				results.add( getSecurityAccessLevel() );
			break;
		case "category":
			if (isCategoryValid())
				results.add( getCategory() );
			break;
		case "uuid":
			if (isUuidValid())
				results.add( getUuid() );
			break;
		case "shortName":
			if (isShortNameValid())
				results.add( getShortName() );
			break;
		case "infoType":
			if (isInfoTypeValid())
				results.add( getInfoType() );
			break;
		case "dataLength":
			if (isDataLengthValid())
				results.add( getDataLength() );
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}

	/**
	 * Collects the values of all attributes in name-list order, leaving out invalid single
	 * attributes, so a position does not identify an attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		results.addAll( getAudiences_() );
		if (isDiagRequirementValid())
			results.add( getDiagRequirement() );
		if (isSecurityAccessLevelValid())
			results.add( getSecurityAccessLevel() );
		if (isCategoryValid())
			results.add( getCategory() );
		if (isUuidValid())
			results.add( getUuid() );
		if (isShortNameValid())
			results.add( getShortName() );
		if (isInfoTypeValid())
			results.add( getInfoType() );
		if (isDataLengthValid())
			results.add( getDataLength() );
		return results;
	}

	//common methods
	@Override
	public void modelAddAttribute(String name, Object value) {
	    // The value is cast to the type modelGetAttributeType reports, so a value of another type
	    // throws ClassCastException. Each setter saves an attached object immediately.
	    switch(name) {
	    case "audience":
	    	addAudience( (DiagnosticAudienceEnum)value );
	    	break;
	    case "diagRequirement":
	    	setDiagRequirement( (String)value );
	    	break;
	    case "securityAccessLevel":
	    	setSecurityAccessLevel( (Long)value );
	    	break;
	    case "category":
	    	setCategory( (String)value );
	    	break;
	    case "uuid":
	    	setUuid( (String)value );
	    	break;
	    case "shortName":
	    	setShortName( (String)value );
	    	break;
	    case "infoType":
	    	setInfoType( (Long)value );
	    	break;
	    case "dataLength":
	    	setDataLength( (Long)value );
	    	break;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	    }
	}
	//common methods
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Single attributes are cleared whatever value is passed; only audience removes the
		// specific value given.
		switch(name) {
	    case "audience":
	    	removeAudience( (DiagnosticAudienceEnum)value );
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
	    case "infoType":
	    	setInfoTypeInvalid();
	    	break;
	    case "dataLength":
	    	setDataLengthInvalid();
	    	break;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	    }
	}
	//common methods
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// audience is the only multi-valued attribute; unknown names throw.
		switch(name) {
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
	    case "infoType":
	    	return true;
	    case "dataLength":
	    	return true;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	    }
	}
	
	/**
	 * The Java types returned here match the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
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
	    case "infoType":
	    	return Long.class;
	    case "dataLength":
	    	return Long.class;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	    }
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks: the inherited checks come first, then the
		// class-specific one. A null or other verifier adds a status entry instead, and only when
		// status is not null.
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyObdInfoServiceNeeds(this, status);
		}
		else if(verifier == null)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ObdInfoServiceNeeds.class.getName()));
		}
		else
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ObdInfoServiceNeeds.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// fixed name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdInfoServiceNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdInfoServiceNeeds", attributeName);
	}
}
