/*
 * Maps diagnostic control needs entities to rows of the shared CMN2_ServiceNeeds table and to a
 * side table of audience values, and exposes them through a generic, name-keyed model interface.
 * Static loaders run a query under the database accessor's lock, turn each row into a cached
 * instance through a reflective constructor, and can then load the referenced dependencies. The
 * instance methods dbLoad, dbSave and dbDelete read, insert or update, and remove the row plus its
 * audience rows, opening a transaction only when the caller has none. The model methods expose six
 * attributes and report no children or references, throwing for any name they do not know.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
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
 * Persistent entity whose single-valued attributes live in CMN2_ServiceNeeds, next to other
 * service-needs types told apart by the ServiceNeeds_Type discriminator column, and whose
 * multi-valued audience list lives in ATR2_DiagnosticCapabilityElement_Audience. Persistence state
 * is held in m_tresosDB and m_dbId; an m_dbId below zero means the entity has no row yet.
 */
public class DiagnosticControlNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticControlNeeds, IConstants, IModelElementNames
{
	// class constructors
	protected DiagnosticControlNeeds()
	{
		setUuid(UUID.randomUUID().toString());		
	}
	
	/**
	 * Rejects a null or empty short name through Assert before anything is stored, then gives the
	 * entity a fresh random UUID.
	 */
	public DiagnosticControlNeeds(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());		
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticControlNeeds.class;
	}

	/**
	 * Discriminator string the factory assigns to this class; it is written into ServiceNeeds_Type
	 * on every insert and update and must match exactly in dbLoad, or the load is refused.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticControlNeeds.class);

	/**
	 * Reflective target for dbClassLoadCreateClassDiagnosticControlNeeds when no attribute list is
	 * given; dbLoad then runs its own query for this id.
	 */
	@Deprecated
	public DiagnosticControlNeeds(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective target when the caller already holds a positioned result row, so dbLoad reads the
	 * attributes from that row instead of querying again.
	 */
	@Deprecated
	public DiagnosticControlNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Calls the superclass only when the database actually changes, so reassigning the same
	 * database has no effect.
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
	 * Loads every row of CMN2_ServiceNeeds; the type filter is applied per row in
	 * dbClassLoadCreateClassDiagnosticControlNeeds, so rows of other service-needs types are read
	 * and then skipped.
	 */
	public static LinkedHashSet<IDiagnosticControlNeeds> dbClassLoadDiagnosticControlNeeds(TresosDB tresosDB, boolean recurse)  throws TresosDBException
	{
	    // retrieve database accessor
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // get statement
	    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticControlNeeds_selectIds");
	    // Prepared statements are cached in the accessor by name, so the SQL is built only on the
	    // first call.
	    if ( selectIds == null)
	    {
	    	selectIds = accessor.createPreparedStatement("DiagnosticControlNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
	    }
	    return dbClassLoadDiagnosticControlNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads at most one entity by database id and returns null when the row is missing, of another
	 * type, or the id cannot be bound.
	 */
	public static IDiagnosticControlNeeds dbClassLoadDiagnosticControlNeeds(TresosDB tresosDB, long id, boolean recurse)  throws TresosDBException
	{
	    // retrieve database accessor
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // get statement
	    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticControlNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
	    try
	    {
		    selectClassById.setLong(1, id);
	    }
	    catch (SQLException e)
	    {
	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    	return null;
	    }
	    LinkedHashSet<IDiagnosticControlNeeds> loadedClasses = dbClassLoadDiagnosticControlNeeds(tresosDB, selectClassById, null, recurse);
	    // The set holds at most one element here because the query selects by id; an empty or null
	    // set yields null.
	    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IDiagnosticControlNeeds> dbClassLoadDiagnosticControlNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticControlNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement, turns each matching row into an entity and optionally records, for each
	 * one, the id found in the row's last column. Errors are queued on tresosDB and the entities
	 * collected so far are returned, so callers always get a non-null set. If recurse is set,
	 * referenced dependencies are loaded after the result set is closed and outside the accessor
	 * lock.
	 */
	public static LinkedHashSet<IDiagnosticControlNeeds> dbClassLoadDiagnosticControlNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticControlNeeds>> referingIds)
	{
		LinkedHashSet<IDiagnosticControlNeeds> classes = new LinkedHashSet<IDiagnosticControlNeeds>();					
		try
		{
	    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    	// The lock on the accessor keeps other threads from reusing the shared prepared
	    	// statement or its result set while rows are read.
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
			    // The column count is read only when referring ids are wanted, because the last
			    // column's index is needed only then.
			    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			    while (result.next())
			    {
					IDiagnosticControlNeeds o = dbClassLoadCreateClassDiagnosticControlNeeds(tresosDB, result, attributes);
					// A null entity means the row's discriminator names an unrelated type or
					// reading it failed, so the row is skipped rather than ending the loop.
					if ( o == null)
					{
						continue;
					}
					// The entity cache returns the same instance for a repeated id, so the
					// LinkedHashSet drops duplicates while keeping query order.
					classes.add(o);
					if (referingIds != null)
				    {
						// the referring id is the last column of the row
						referingIds.add(new Pair<Long, IDiagnosticControlNeeds>(new Long(result.getLong(columns)), o));				    	
				    }
			    }
			    result.close();
	    	}		    
		    // Loading references is kept outside the synchronized block, so it runs after the lock
		    // on the accessor has been released.
		    if ( recurse)
		    {
		    	for (IDiagnosticControlNeeds o : classes)
		    	{
		    		((IPersistentEntity)o).dbLoadReferenced();
		    	}
		    }		    
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		// finally return results
    	return classes;
	}

	/**
	 * Convenience overload of the short-name keyed loader that does not collect referring ids.
	 */
	public static LinkedHashMap<String, IDiagnosticControlNeeds> dbClassLoadIdentifiableDiagnosticControlNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticControlNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-based loader, but the entities are keyed by short name. Two rows with
	 * the same short name leave only the later entity in the map, while its key keeps the position
	 * of the first one. Referring ids are still recorded for both.
	 */
	public static LinkedHashMap<String, IDiagnosticControlNeeds> dbClassLoadIdentifiableDiagnosticControlNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticControlNeeds>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticControlNeeds> classes = new LinkedHashMap<String, IDiagnosticControlNeeds>();					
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
			    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			    while (result.next())
			    {
					IDiagnosticControlNeeds o = dbClassLoadCreateClassDiagnosticControlNeeds(tresosDB, result, attributes);
					if ( o == null)
					{
						continue;
					}
					// A null short name is allowed as a key by LinkedHashMap, so entities whose
					// short name is unset share a single null entry.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
				    {
						// the referring id is the last column of the row
						referingIds.add(new Pair<Long, IDiagnosticControlNeeds>(new Long(result.getLong(columns)), o));				    	
				    }
			    }
			    result.close();
	    	}		    
		    if ( recurse)
		    {
		    	for (IDiagnosticControlNeeds o : classes.values())
		    	{
		    		((IPersistentEntity)o).dbLoadReferenced();
		    	}
		    }		    
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		// finally return results
    	return classes;
	}

	/**
	 * Builds or fetches the entity for the current row: column 1 holds the id and column 2 the
	 * discriminator. Returns null when the discriminator's class does not implement
	 * IDiagnosticControlNeeds, and throws IllegalStateException when the reflective constructor
	 * cannot be found or called.
	 */
	private static IDiagnosticControlNeeds dbClassLoadCreateClassDiagnosticControlNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// retrieve id
			long id = result.getLong(1);
	    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// check if the discriminator denotes a compatible class
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom accepts subclasses too, so a row typed as a subtype is built with
			// that subtype's own constructor.
			if (type == null || !IDiagnosticControlNeeds.class.isAssignableFrom(type))
			{
				return null;
			}
			// check cache for corresponding object, to avoid multiple instancing
			IDiagnosticControlNeeds o = (IDiagnosticControlNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if ( o == null)
			{
				// create the object reflectively
				try
				{
					// With no attribute list the two-argument constructor makes dbLoad run its own
					// query; otherwise the four-argument one reads from the row the caller already
					// holds.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
						o = (IDiagnosticControlNeeds)c.newInstance(new Object[] {tresosDB, id});
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IDiagnosticControlNeeds)c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// Caching right after construction makes a later row or lookup with the same
					// id return this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch ( Exception ex)
				{
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+ex.getMessage(), ex);
				}
			}
			// finally return results
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Loads through a fresh query for m_dbId.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes from the given row, or from its own query when either argument is null,
	 * and returns false after queueing an error if the row is missing, of another type or
	 * unreadable. It throws only when the id or database is unset. A row supplied by the caller is
	 * left open so that the caller's loop can keep moving through it.
	 */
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
    	synchronized (accessor)
    	{
		    boolean ownQuery = false;
		    if (result == null || attributes == null)
		    {
		    	ownQuery = true;
			    PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticControlNeeds_selectClassSingleAttributes");
		    	// The attribute order sets the column order: the select yields id and
		    	// discriminator first, then these five names.
		    	String[] attrs = new String[]{"diagRequirement","securityAccessLevel","category","uuid","shortName"};
			    try
			    {
			    	if (stmnt == null)
			    	{
			    		stmnt = accessor.createPreparedStatement("DiagnosticControlNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
			    	}
			    	attributes = Arrays.asList(attrs);
			    	stmnt.setLong(1, m_dbId);
			    	result = accessor.executeQuery(stmnt);
					// next() moves the cursor onto the single row; no row means the id no longer
					// exists, and the method returns false without queueing an error.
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
				// Exact equality, so a row written for any other type, a subclass included, is
				// reported as INVALID_TYPE rather than loaded.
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
		    	// While the flag is set, dbSave returns at once, so no save reached through the
		    	// setters below writes anything during loading.
		    	m_dbLoop = true;
				// 1st attribute "diagRequirement"
				int idx = attributes.indexOf("diagRequirement")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
	                setDiagRequirement(result.getString(idx));
	            }
				else
				{
					setDiagRequirementInvalid();
				}
				// 2nd attribute "securityAccessLevel"
				idx = attributes.indexOf("securityAccessLevel")+3;
				// The level is stored as text, so it is parsed back with Long.valueOf; a
				// non-numeric stored value throws NumberFormatException, which is not caught here.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
	                setSecurityAccessLevel( Long.valueOf(result.getString(idx)));
	            }
				else
				{
					setSecurityAccessLevelInvalid();
				}
				// 3rd attribute "category"
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
	                setCategory(result.getString(idx));
	            }
				else
				{
					setCategoryInvalid();
				}
				// 4th attribute "uuid"
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
	                setUuid(result.getString(idx));
	            }
				else
				{
					setUuidInvalid();
				}
				// 5th attribute "shortName"
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
	                setShortName(result.getString(idx));
	            }
				else
				{
					setShortNameInvalid();
				}
			    // Only a result set opened by this method is closed here.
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
				// Cleared in finally so that a failed read does not leave dbSave disabled.
				m_dbLoop = false;
			}
		    // Runs only after a successful read; the stored custom attributes are dropped
		    // afterwards.
		    flushAudience();
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Loads the three dependency links through which the entity can have a parent; the false
	 * argument is passed through unchanged to each loader.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		// load referenced in
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}
	
	
	/**
	 * Fills the audience list from the side table on first use and does nothing once the list
	 * exists. A non-persistent entity gets an empty list without touching the database. Rows are
	 * read in ROWID order and column 2 holds the enum name, which valueOf converts, throwing for a
	 * name that is not a constant.
	 */
	private void dbLoadAudiences() throws TresosDBException
	{
		// Only the check and the empty-list case run under the entity's own lock; the query itself
		// is guarded by the accessor lock.
		synchronized(this)
		{
			if (m_audiences != null)
			{
				// list is already up to date
				return;
			}
			if (!dbIsPersistent())
			{
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor)
	    {
		    // load
		    ResultSet result = null;
		    PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticControlNeeds_selectMultiAttributeAudience");
		    try
		    {
		    	if (selectMultiAttributeAudience == null)
		    	{
		    		selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticControlNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] {"audience"}));
		    	}
		    	ArrayList<DiagnosticAudienceEnum> audiences = new ArrayList<DiagnosticAudienceEnum>();
		    	selectMultiAttributeAudience.setLong(1, m_dbId);
		    	result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null)
				{
					while (result.next())
					{
						audiences.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}					    
				}
				// The list is replaced in one call after all rows have been read, so callers never
				// see a partially filled list.
				setAudiences_(audiences);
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
	 * Does nothing for an entity that has no database or row yet; otherwise rewrites the existing
	 * row and its associations.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ( m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves both the row and the associations into the given database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what is written: DB_SAVE_ASSOCIATIONS alone writes only the dependency links of
	 * an existing row; otherwise the row is inserted or updated, and a new row also gets its
	 * associations when that flag is included. The entity is tied to tresosDB, and its parent, if
	 * any, must belong to the same database. Failures are queued as FAILED_UPDATE, and an early
	 * return before the commit makes the finally block roll back any transaction this call opened.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Ignores saves triggered while dbLoad is copying values into the entity.
		if ( m_dbLoop)
		{
			return;
		}
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ( (refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database to an already persistent entity writes nothing unless only
		// associations were requested.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// if we have a valid id and a valid tresosDB and we don't need to
			// write associations then we have nothing to do.
			return;
		}
		if ( tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( parentEntity != null  && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");		
		}
	   	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	   	// A transaction the caller already opened is reused and left for the caller to commit or
	   	// roll back.
	   	boolean hasTransaction = accessor.hasTransaction();		
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if ( refs == DB_SAVE_ASSOCIATIONS)
			{
				if ( m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");	
				}
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// An existing row is rewritten in place; a new one is inserted and receives its id
				// from the database.
				if (m_dbId >= 0)
				{
					// update row					
	                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticControlNeeds_updateSingleAttributes");
	                try
	                {
	               		if (updateSingleAttributes == null)
	                	{
	               			updateSingleAttributes = accessor.createPreparedStatement("DiagnosticControlNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{"diagRequirement","securityAccessLevel","category","uuid","shortName"}));
	                	}
	                	// Parameter 1 is the discriminator, 2 to 6 follow the attribute order in
	                	// the statement, and 7 is the id matched by the update.
	                	updateSingleAttributes.setString(1, DiagnosticControlNeeds.DB_DISCRIMINATOR_VALUE);
					    if ( isDiagRequirementValid())
					    {
						    updateSingleAttributes.setString(2, getDiagRequirement());
					    }
					    else
					    {
						    updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					    }	
					    if ( isSecurityAccessLevelValid())
					    {
						    // The Long level is written as its decimal text, matching the
						    // Long.valueOf parsing in dbLoad.
						    updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
					    }
					    else
					    {
						    updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					    }	
					    if ( isCategoryValid())
					    {
						    updateSingleAttributes.setString(4, getCategory());
					    }
					    else
					    {
						    updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					    }	
					    if ( isUuidValid())
					    {
						    updateSingleAttributes.setString(5, getUuid());
					    }
					    else
					    {
						    updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					    }	
					    if ( isShortNameValid())
					    {
						    updateSingleAttributes.setString(6, getShortName());
					    }
					    else
					    {
						    updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					    }	
					    updateSingleAttributes.setLong(7, m_dbId);
				        // Any count other than exactly one row means the id was missing or
				        // ambiguous, so the save stops and the open transaction is rolled back.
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
	        	  	// The audience list is loaded from the database first, so the delete and
	        	  	// reinsert below write back the stored values instead of losing those never
	        	  	// read into memory.
	        	  	dbLoadAudiences();
	        	  	PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticControlNeeds_deleteMultiAttributeAudience");
	                try
	                {
	               		if (deleteMultiAttributeAudience == null)
	                	{
	               			deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticControlNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
	                	}
	               		deleteMultiAttributeAudience.setLong(1, m_dbId);
	               		// All audience rows of this entity are removed and then reinserted from
	               		// the current list, so the table ends up holding exactly that list in its
	               		// order.
	               		accessor.executeUpdate(deleteMultiAttributeAudience);
	                }
	                catch ( TresosDBException e)
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }
                	  	PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticControlNeeds_insertMultiAttributeAudience");
	                try
	                {
	               		if (insertMultiAttributeAudience == null)
	                	{
	               			insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticControlNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]{"DiagnosticCapabilityElement_ID","audience"}));
	                	}
	                	for (final DiagnosticAudienceEnum value : getAudiences())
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
	                catch ( TresosDBException e)
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    	return;
				    }
				}					    
				else
				{
		            // Parameter 1 is the discriminator and 2 to 6 the attributes; no id is bound
		            // because the database assigns it.
		            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticControlNeeds_insertSingleAttributes");
		            // insert row
		            try
					{
		            	if ( insertSingleAttributes == null)
		            	{
		            		insertSingleAttributes = accessor.createPreparedStatement("DiagnosticControlNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[]{"diagRequirement","securityAccessLevel","category","uuid","shortName"}));
		            	}
		            	insertSingleAttributes.setString(1, DiagnosticControlNeeds.DB_DISCRIMINATOR_VALUE);
					    if ( isDiagRequirementValid())
					    {
						    insertSingleAttributes.setString(2, getDiagRequirement());
					    }
					    else
					    {
						    insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					    }	
					    if ( isSecurityAccessLevelValid())
					    {
						    insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
					    }
					    else
					    {
						    insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					    }	
					    if ( isCategoryValid())
					    {
						    insertSingleAttributes.setString(4, getCategory());
					    }
					    else
					    {
						    insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					    }	
					    if ( isUuidValid())
					    {
						    insertSingleAttributes.setString(5, getUuid());
					    }
					    else
					    {
						    insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					    }	
					    if ( isShortNameValid())
					    {
						    insertSingleAttributes.setString(6, getShortName());
					    }
					    else
					    {
						    insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					    }	
				        if (accessor.executeUpdate(insertSingleAttributes) != 1)
				        {
				        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + (this.getClass().getSimpleName()) + " to database"));
				        	return;
				        }
				        // The generated id is read right after the insert, before any later
				        // statement could run on the accessor.
				        m_dbId = accessor.queryId();
				    }
				    catch (TresosDBException e) 
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    	return;
				    }
					// Custom attributes and the cache entry are only added once m_dbId holds the
					// new id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);			            
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticControlNeeds_insertMultiAttributeAudience");
		            try
					{
		               	if (insertMultiAttributeAudience == null)
		            	{
		               		insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticControlNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]{"DiagnosticCapabilityElement_ID","audience"}));
		            	}
		            	// Each audience value is stored as its enum name, one row per value, which
		            	// dbLoadAudiences reads back with valueOf.
		            	for (final DiagnosticAudienceEnum value : getAudiences())
					    {
		            		insertMultiAttributeAudience.setLong(1, m_dbId);
						    insertMultiAttributeAudience.setString(2, value.toString());
					        if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
					        {
					        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + (this.getClass().getSimpleName()) + " to database"));
					        	return;
					        }
					    }	
		            }
				    catch (TresosDBException e) 
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    	return;
				    }
					// check if we have to write associations in this function too
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				}
			}		
			// Only a transaction begun by this call is committed here; a caller's transaction
			// stays open.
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
			// Still open here only if the commit above was not reached, through an early return or
			// an exception, and only when this call began the transaction.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}		
	}

	/**
	 * Removes the entity's dependency links, custom attributes, audience rows and main row, then
	 * detaches it from the cache and database. A non-persistent entity is left untouched.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// remove associations
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// remove custom attributes
		dbDeleteCustomAttributes();
	   	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	   	boolean hasTransaction = accessor.hasTransaction();		
	   	try
	   	{
	   		if (!hasTransaction)
	   		{
	   			accessor.beginTransaction();
	   		}
			// Audience rows are removed before the main row; a failure is queued and the main row
			// is still deleted.
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticControlNeeds_removeMultiAttributeAudience");
		    try
		    {
				if (removeMultiAttributeAudience == null)
				{
					removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticControlNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}
				removeMultiAttributeAudience.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
		    }
		    catch ( TresosDBException e)
		    {
		    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    }
			try
		    {		
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticControlNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticControlNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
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
	   	catch ( SQLException e)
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
	    // Runs even if the deletes above failed, so the entity always ends up detached with id -1.
	    accessor.getPersistentEntityCache().removeEntity(this);
		// reset persistence information
	    m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists the nine entity types that may act as parents of this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(	IARPackage.class,
	    						IAUTOSAR.class,
	    						IAtomicSwComponentType.class,
	    						IBswInternalBehavior.class,
	    						IBswModuleDependency.class,
	    						IBswModuleDescription.class,
	    						IBswServiceDependency.class,
	    						ISwcInternalBehavior.class,
	    						ISwcServiceDependency.class);
    }			

	// entity methods -- IClassEntity

	@Override
	public IClassEntity modelGetParent()
    {
		// The dependency links are checked in a fixed order and the first one set is returned, so
		// when several are set the software-component service dependency wins over both
		// basic-software links.
		IClassEntity parent = (IClassEntity)getSwcServiceDependency();
		if ( parent != null)
		{
			return parent;
		}
		parent = (IClassEntity)getBswModuleDependency();
		if ( parent != null)
		{
			return parent;
		}
		parent = (IClassEntity)getBswServiceDependency();
		if ( parent != null)
		{
			return parent;
		}
		return null;
	}

	/**
	 * dbSave relies on the parent found by modelGetParent to reject saving into a database other
	 * than the parent's.
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Creates an empty instance with a new UUID and no database id.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new DiagnosticControlNeeds();
	}
	
	/**
	 * Returns null for every entity passed in.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	/**
	 * The entity holds no child elements, so every name-based child query below throws for any
	 * name.
	 */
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
		// A new empty list on each call, so callers may modify it without affecting other callers.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name)
	{
	    return new LinkedList<IClassEntity>();
	}

	/**
	 * Every name reaches the default branch and throws, because the switch has no cases.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{		
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The entity exposes no references, so the name-based reference queries below throw for every
	 * name.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				
		return results;
	}
	
	/**
	 * Throws for every name, including those that other entity types accept.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	// attribute methods

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Built once and shared by every instance; the returned list is unmodifiable, so callers
	 * cannot alter the names.
	 */
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("audience", "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns the values of one attribute as a list: all audience values, or zero or one value for
	 * a single-valued attribute, where an invalid value gives an empty list. An unknown name
	 * throws.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch (name)
		{
			case "audience":
				results.addAll(getAudiences_());
				break;			
			case "diagRequirement":
				if ( isDiagRequirementValid())
				{
					results.add(getDiagRequirement());
				}
				break;			
			case "securityAccessLevel":
				if ( isSecurityAccessLevelValid())
				{
					results.add(getSecurityAccessLevel());
				}
				break;			
			case "category":
				if ( isCategoryValid())
				{
					results.add(getCategory());
				}
				break;			
			case "uuid":
				if ( isUuidValid())
				{
					results.add(getUuid());
				}
				break;			
			case "shortName":
				if ( isShortNameValid())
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
	 * Concatenates all attribute values in a fixed order with no names attached, skipping invalid
	 * single values, so positions shift whenever one is missing.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		results.addAll(getAudiences_());
		if ( isDiagRequirementValid())
		{
			results.add(getDiagRequirement());
		}
		if ( isSecurityAccessLevelValid())
		{
			results.add(getSecurityAccessLevel());
		}
		if ( isCategoryValid())
		{
			results.add(getCategory());
		}
		if ( isUuidValid())
		{
			results.add(getUuid());
		}
		if ( isShortNameValid())
		{
			results.add(getShortName());
		}
		return results;
	}


	/**
	 * Values are cast to the attribute type: securityAccessLevel requires a Long and audience a
	 * DiagnosticAudienceEnum, and any other type throws ClassCastException. Audience values are
	 * added to the list, while single values replace the current one.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "audience":
				addAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement":
				setDiagRequirement((String)value);
				break;
			case "securityAccessLevel":
				setSecurityAccessLevel((Long)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * For single-valued attributes the value is ignored and the attribute is marked invalid; for
	 * audience only the given value is removed.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "audience":
				removeAudience((DiagnosticAudienceEnum)value);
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
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Audience is the only multi-valued attribute; the other five hold at most one value.
	 */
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
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The types returned here are the ones modelAddAttribute casts its values to.
	 */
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
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Runs the inherited checks and then this type's own only for an AbstractVerifier. A null or
	 * other verifier adds a MISSING_VERIFIER or INCOMPATIBLE_VERIFIER status instead, and nothing
	 * is recorded when status is null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticControlNeeds(this, status);
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticControlNeeds"));
				}
			}
			else
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticControlNeeds"));
				}
			}
		}
	}
		
	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name string.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticControlNeeds");
	}

	/**
	 * Looks up a single definition by attribute name under the same model type and entity name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticControlNeeds", attributeName);
	}
}
