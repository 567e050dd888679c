/*
 * Stores a RequestDownload diagnostic service entity as a row of the shared
 * DIA2_DiagnosticCommonElement table and exposes it through name-based model accessors. The static
 * loaders run a statement while holding the accessor lock. They turn each row into a cached or
 * reflectively constructed entity and can then load its associations. dbLoad reads category, uuid
 * and shortName. dbSave inserts or updates the row inside a transaction that it opens only when
 * none is active. The requestDownloadClass link is a foreign-key column on the same row. It is
 * loaded at most once per type for all entities and is written only after the entity has a
 * database id.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownloadClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * DiagnosticRequestDownload
 * 
 * Persistent model entity of a RequestDownload diagnostic service, stored in
 * the table DIA2_DiagnosticCommonElement.
 * 
 */
public class DiagnosticRequestDownload extends
		AbstractDiagnosticMemoryAddressableRangeAccess implements
		IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestDownload,
		IConstants, IModelElementNames {

	/**
	 * Constructor
	 */
	protected DiagnosticRequestDownload()
	{
		// newInstance uses this constructor for blank entities: each gets its own random UUID and
		// no short name.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor
	 */
	public DiagnosticRequestDownload(String shortName)
	{
		// An empty short name is rejected before any state is set, so a named entity always starts
		// with a short name and a fresh UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}



	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class as the entity type.
		return IDiagnosticRequestDownload.class;
	}

	/******************************************************************************/
	/*                                                                            */
	/*                                DATABASE ACCESS                             */
	/*                                                                            */
	/******************************************************************************/
	@SuppressWarnings("hiding")
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestDownload.class);
	
	
	/**
	 * Creates the entity with the given id and loads it from the TresosDB
	 */
	@Deprecated
	public DiagnosticRequestDownload(TresosDB tresosDB, long id)
	{
		// Loads at once through dbLoad(), which runs its own single-row query. A negative id or a
		// null TresosDB makes dbLoad throw the unchecked TresosDBException out of the constructor.
		// Other failures only return false, and that result is not kept.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Creates the entity with the given id and loads it from the given result
	 */
	@Deprecated
	public DiagnosticRequestDownload(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads attributes from the current row of a result that the caller has already advanced.
		// The result set stays open for the caller.
		// dbClassLoadCreateClassDiagnosticRequestDownload picks this constructor whenever an
		// attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	
	/**
	 * Set TresosDB
	 * 
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Assigning the same TresosDB again is a no-op, so the superclass handling runs only when
		// the database actually changes.
		if(m_tresosDB == tresosDB)
		{
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}

	
	/**
	 * Loads all DiagnosticRequestDownload from a TresosDB
	 * 
	 * @param tresosDB
	 * @param recurse
	 * 
	 * @return set of DiagnosticRequestDownload
	 * 
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDiagnosticRequestDownload> dbClassLoadDiagnosticRequestDownload(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement registered under this key is reused and is built only on first use. Rows
		// of other types are discarded later by the discriminator check when each row is turned
		// into an entity.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestDownload_selectIds");
		if(selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticRequestDownload_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticRequestDownload(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load DiagnosticRequestDownload with the given id
	 *
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * 
	 * @return DiagnosticRequestDownload with the given id or null
	 * 
	 * @throws TresosDBException
	 */
	public static IDiagnosticRequestDownload dbClassLoadDiagnosticRequestDownload(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This variant builds its statement on every call and binds the id as the only parameter.
		// A bind failure is queued as FAILED_SELECT and gives null, the same result as a missing
		// row or a row of another type.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestDownload_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRequestDownload> loadedClasses = dbClassLoadDiagnosticRequestDownload(tresosDB, selectClassById, null, recurse);
		// Returns the first entity in insertion order. An empty set maps to null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads DiagnosticRequestDownload from a TresosDB dependent on statement
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param recurse
	 * 
	 * @return set of DiagnosticRequestDownload
	 * 
	 */
	public static LinkedHashSet<IDiagnosticRequestDownload> dbClassLoadDiagnosticRequestDownload(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passes null referingIds, so the result's column count is never read.
		return dbClassLoadDiagnosticRequestDownload(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads DiagnosticRequestDownload from a TresosDB dependent on statement
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param recurse
	 * @param referingIds
	 * 
	 * @return set of DiagnosticRequestDownload
	 * 
	 */
	public static LinkedHashSet<IDiagnosticRequestDownload> dbClassLoadDiagnosticRequestDownload(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestDownload>> referingIds)
	{
		// The set is always returned. Query and SQL errors are queued on the TresosDB instead of
		// thrown, so an empty set can mean either no rows or a failure.
		LinkedHashSet<IDiagnosticRequestDownload> classes = new LinkedHashSet<IDiagnosticRequestDownload>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps query execution and row iteration from
			// interleaving with other code that synchronizes on the same accessor, which owns the
			// registered statements.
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
				
				if(result == null)
				{
					return classes;
				}
				
				// With referingIds, the last column holds the id paired with each entity. For
				// example, a six-column result gives columns = 6, and getLong(6) becomes the
				// pair's first element. Without referingIds the value -1 is never used.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next())
				{
					// Null means the row's discriminator maps to no class implementing
					// IDiagnosticRequestDownload, or an SQL error was queued. The row is then
					// skipped and also left out of referingIds.
					IDiagnosticRequestDownload o = dbClassLoadCreateClassDiagnosticRequestDownload(tresosDB, result, attributes);
					if(o == null)
					{
						continue;
					}
					// A repeated id returns the same cached instance, so duplicate rows collapse
					// into one set entry while referingIds still receives one pair per row.
					classes.add(o);

					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticRequestDownload>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Associations are loaded only after the result set is closed, so the nested loads
			// never read from this result.
			if(recurse)
			{
				for(IDiagnosticRequestDownload o : classes)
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
	 * Load identifiable DiagnosticRequestDownload from a TresosDB dependent on results
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param recurse
	 * 
	 * @return hash map of DiagnosticRequestDownload entities identified by shortName
	 * 
	 */
	public static LinkedHashMap<String, IDiagnosticRequestDownload> dbClassLoadIdentifiableDiagnosticRequestDownload(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticRequestDownload(tresosDB, statement, attributes, recurse, null);
	}
	
	
	/**
	 * Load identifiable DiagnosticRequestDownload from a TresosDB dependent on results
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param recurse
	 * @param referingIds
	 * 
	 * @return hash map of DiagnosticRequestDownload entities identified by shortName
	 * 
	 */
	public static LinkedHashMap<String, IDiagnosticRequestDownload> dbClassLoadIdentifiableDiagnosticRequestDownload(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestDownload>> referingIds)
	{
		// Entities are keyed by short name. When two rows share a short name, the later entity
		// replaces the earlier value but keeps the key's first position, and referingIds still
		// keeps both pairs. A null short name is stored under the null key, which LinkedHashMap
		// permits.
		LinkedHashMap<String, IDiagnosticRequestDownload> classes = new LinkedHashMap<>();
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
				
				if(result == null)
				{
					return classes;
				}
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next())
				{
					IDiagnosticRequestDownload o = dbClassLoadCreateClassDiagnosticRequestDownload(tresosDB, result, attributes);
					if(o == null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);
					
					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticRequestDownload>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if(recurse)
			{
				for(IDiagnosticRequestDownload o : classes.values())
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
	
	/* returns the cached entity of the current row or creates it via the type's constructor */
	@SuppressWarnings("unchecked")
	private static IDiagnosticRequestDownload dbClassLoadCreateClassDiagnosticRequestDownload(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
		try
		{
			// Statements passed to the loaders must put the row ID in column 1 and the type
			// discriminator in column 2. Attribute columns start at column 3.
			int col = 1;
			long id = result.getLong(col++);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(col++);
			// The factory maps the discriminator to a Java class. A discriminator with no class,
			// or one whose class does not implement IDiagnosticRequestDownload, gives null here.
			// Any implementing class, including a subtype, is built with its own constructor.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IDiagnosticRequestDownload.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by AbstractDiagnosticCommonElement.class rather than this class.
			// An entity already loaded for this id under that key is therefore reused, and one row
			// never yields two instances.
			IDiagnosticRequestDownload o = (IDiagnosticRequestDownload) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if(o == null)
			{
				try{
					// Without an attribute list, the (TresosDB, long) constructor is used, and it
					// runs its own single-row query. With a list, the four-argument constructor
					// reads the current row. The resolved class must declare the matching public
					// constructor.
					if(attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticRequestDownload) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticRequestDownload) c.newInstance(tresosDB, id, result, attributes);
					}

					(accessor.getPersistentEntityCache()).addEntity((IPersistentEntity) o);
				}
				catch(Exception e)
				{
					// Covers both reflective lookup failures and exceptions thrown inside the
					// constructor, such as a TresosDBException from dbLoad, which arrives wrapped
					// in InvocationTargetException.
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
	 * Loads single attributes of {@link DiagnosticRequestDownload}
	 * 
	 * @returns true if class could be loaded else false
	 * 
	 * @throws TresosDBException	
	 * 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing null for both arguments makes dbLoad run its own query for the three single
		// attributes.
		return dbLoad(null, null);
	}

	/**
	 * Loads single attributes of {@link DiagnosticRequestDownload}
	 * 
	 * @param result
	 * @param attributes
	 * 
	 * @returns true if class could be loaded else false
	 * 
	 * @throws TresosDBException	
	 * 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks an entity that was never saved or has been deleted (dbDelete sets
		// -1). Both preconditions throw instead of queuing an error.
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
			// If either argument is null, the entity's own query is used, so a caller's result is
			// read only when both the row and its attribute list are supplied.
			if(result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestDownload_selectClassSingleAttributes");
				// This order fixes the column layout: ID at column 1, discriminator at 2, category
				// at 3, uuid at 4 and shortName at 5. This matches the indexOf(...) + 3 lookups
				// below.
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				
				try
				{
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticRequestDownload_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					
					/* set query parameters */
					stmnt.setLong(1, m_dbId);
					
					/* execute query */
					result = accessor.executeQuery(stmnt);
					// next() moves to the single row. If there is no row for this id, the method
					// returns false and leaves every attribute as it was.
					if(result == null || !result.next())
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
				// The stored type must equal DB_DISCRIMINATOR_VALUE exactly. That is the value the
				// factory assigns to this class and that insert and update write into the type
				// column. A row written by another type is refused with INVALID_TYPE before any
				// attribute is read.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
				// m_dbLoop stays true while the setters apply the loaded values, so any dbSave
				// reached in this window returns at once instead of writing the values back. The
				// finally block clears the flag on every exit.
				m_dbLoop = true;
				int idx;
				
				/* handle attribute category */
				idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting it to null. Any other column type is read as a string.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				
				/* handle attribute uuid */
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				
				/* handle attribute shortName */
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				
				// Only a result opened by this method is closed. A caller's result set stays open
				// so the caller can keep iterating.
				if(ownQuery)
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
			// Cleared after each successful load, so no custom-attribute state from before the
			// load is kept in this field.
			m_customAttributes = null;
		}
		return true;
	}
	
	
	/**
	 * Loads all associations marked as loadable
	 * 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each association loader gets recurse=false. dbLoadRequestDownloadClass then returns
		// without querying once its type is marked loaded in the cache.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadMemoryRange(false);
		dbLoadRequestDownloadClass(false);
	}

	/**
	 * Saves {@link DiagnosticRequestDownload} if it is already persistent:
	 * saves the class attributes into the database.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Only a persistent entity is saved here. The null database makes the full overload reuse
		// m_tresosDB and, because m_dbId >= 0, take the update branch. An unsaved entity is
		// ignored.
		if(m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves {@link DiagnosticRequestDownload}
	 * 1. Saves the class attributes into the database
	 * 2. Saves all associations of a newly inserted entity
	 * 
	 * @param tresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// For a new entity, this inserts the row and then writes the associations. For an entity
		// already persistent in the given database, dbSave(TresosDB, int) returns without writing,
		// so attribute updates go through dbSave().
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves {@link DiagnosticRequestDownload}
	 * 1. Saves the class attributes into the database
	 * 2. Saves all associations if requested by refs
	 * 
	 * Once the entity has been saved to a TresosDB it cannot be moved to any other TresosDB. Unless
	 * the {@link #dbDelete} method has been called.
	 * 
	 * @param tresosDB
	 * @param refs
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// The guard order matters. A save reached during dbLoad is dropped first. Then moving a
		// persistent entity to another database is refused. Then a refs value that shares no bit
		// with DB_SAVE_BOTH is rejected.
		if(m_dbLoop)
		{
			return;
		}
		else if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		else if((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		else if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// With an explicit database and an already persistent entity, nothing is written
			// unless exactly DB_SAVE_ASSOCIATIONS is requested.
			return;
		}
		/* set tresos db */
		else if(tresosDB == null)
		{
			// A null argument falls back to the current database. A non-null argument is adopted,
			// which binds an unsaved entity to that TresosDB before its row exists.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		/* check parent in data base */
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same TresosDB before anything is written. An
		// entity without a parent passes this check.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a save nested in a caller's
		// transaction joins it. The commit and the rollback below are limited to a transaction
		// opened here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
			{
				accessor.beginTransaction();
			}

			/* save all references */
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				// The association writes bind m_dbId as the row to update, so an association-only
				// save needs an existing row.
				if(m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveMemoryRange(DB_SAVE_ASSOCIATIONS);
				dbSaveRequestDownloadClass(DB_SAVE_ASSOCIATIONS);
			}
			/* insert single attributes and aggregations */
			else if(m_dbId < 0)
			{
		        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestDownload_insertSingleAttributes");
		        try
		        {
		            if(insertSingleAttributes == null)
		            {
		            	insertSingleAttributes = accessor.createPreparedStatement(
		            			"DiagnosticRequestDownload_insertSingleAttributes", 
		            			accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
		            					new String[] {"category", "uuid", "shortName"}));
		            }
		
		            // Parameter 1 is always the type discriminator. Category, uuid and shortName
		            // follow in the column order given to createInsertRow. An invalid attribute is
		            // bound as SQL NULL.
		            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		    		if(isCategoryValid())
		    		{
		    			insertSingleAttributes.setString(2, getCategory());
		    		}
		    		else
		    		{
		    			insertSingleAttributes.setNull(2, Types.VARCHAR);
		    		}
		    		if(isUuidValid())
		    		{
		    			insertSingleAttributes.setString(3, getUuid());
		    		}
		    		else
		    		{
		    			insertSingleAttributes.setNull(3, Types.VARCHAR);
		    		}
		    		if(isShortNameValid())
		    		{
		    			insertSingleAttributes.setString(4, getShortName());
		    		}
		    		else
		    		{
		    			insertSingleAttributes.setNull(4, Types.VARCHAR);
		    		}
		            // Exactly one inserted row is required, and queryId then supplies the new
		            // m_dbId. Any other count queues FAILED_UPDATE and returns before the commit,
		            // so the finally block rolls back a transaction opened here and m_dbId keeps
		            // its previous negative value.
		            if(accessor.executeUpdate(insertSingleAttributes) == 1)
		            {
		                m_dbId = accessor.queryId();
		            }
		            else
		            {
		                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
		                return;
		            }
		        }
		        catch (TresosDBException e)
		        {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            return;
		        }
				// Custom attributes and associations are written only after m_dbId is known,
				// because dbSetRequestDownloadClass binds m_dbId as the row to update.
				dbSaveCustomAttributes();
				(accessor.getPersistentEntityCache()).addEntity(this);

				/* save aggregations */
				if((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// On insert, the associations follow only when refs includes the
					// DB_SAVE_ASSOCIATIONS bits. Otherwise only the row and the custom attributes
					// are written.
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					dbSaveMemoryRange(DB_SAVE_ASSOCIATIONS);
					dbSaveRequestDownloadClass(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				/* update single attributes */
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestDownload_updateSingleAttributes");
		        try
		        {
		            if(updateSingleAttributes == null)
		            {
		            	updateSingleAttributes = accessor.createPreparedStatement(
		            			"DiagnosticRequestDownload_updateSingleAttributes", 
		            			accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
		            					new String[] {"category", "uuid", "shortName"}));
		            }
		
		            // The update rewrites the discriminator and all three attributes, with row
		            // m_dbId bound as parameter 5. Any count other than 1, such as 0 when the row
		            // no longer exists, queues FAILED_UPDATE and returns before the commit.
		            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		    		if(isCategoryValid())
		    		{
		    			updateSingleAttributes.setString(2, getCategory());
		    		}
		    		else
		    		{
		    			updateSingleAttributes.setNull(2, Types.VARCHAR);
		    		}
		    		if(isUuidValid())
		    		{
		    			updateSingleAttributes.setString(3, getUuid());
		    		}
		    		else
		    		{
		    			updateSingleAttributes.setNull(3, Types.VARCHAR);
		    		}
		    		if(isShortNameValid())
		    		{
		    			updateSingleAttributes.setString(4, getShortName());
		    		}
		    		else
		    		{
		    			updateSingleAttributes.setNull(4, Types.VARCHAR);
		    		}
		            updateSingleAttributes.setLong(5, m_dbId);
		            if(accessor.executeUpdate(updateSingleAttributes) != 1)
		            {
		                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
		                return;
		            }
		        }
		        catch (TresosDBException e)
		        {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            return;
		        }
			}

			if(!hasTransaction)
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
			// Runs on every exit. If this call opened the transaction and it is still open after
			// an early return or an exception, its changes are rolled back.
			if(!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Delete entity from database.
	 * 
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent entity has no row to delete.
		if(!dbIsPersistent())
		{
			return;
		}
		
		/* delete all references */
		unsetAllAccessPermission();
		unsetAllMemoryRange();
		unsetAllRequestDownloadClass();
		
		/* delete all relations to parent */
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the row itself, while m_dbId still identifies it.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
        try
        {
    		if(!hasTransaction)
    		{
    			accessor.beginTransaction();
    		}

			/* delete all single attributes */
			try
	        {
	            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestDownload_removeSingleAttributes");
	            if(removeSingleAttributes == null)
	            {
	            	removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestDownload_removeSingleAttributes", 
	            				accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
	            }
	            removeSingleAttributes.setLong(1, m_dbId);
	            // Any update count is accepted here. A TresosDBException is queued, and a
	            // transaction opened here is still committed.
	            accessor.executeUpdate(removeSingleAttributes);
	        }
	        catch (TresosDBException e)
	        {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
			
			if(!hasTransaction)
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
    		if(!hasTransaction && accessor.hasTransaction())
    		{
    			accessor.rollbackTransaction();
    		}
        }
        
		(accessor.getPersistentEntityCache()).removeEntity(this);
		// Whatever happened above, the entity leaves the cache and returns to the unsaved state
		// with id -1. It can then be saved into any TresosDB again.
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance uses the factory singleton, regardless of the TresosDB it is bound to.
		return TresosDBFactory.getInstance();
	}
	
	/******************************************************************************/
	/*                                                                            */
	/*                               ASSOCIATIONS                                 */
	/*                                                                            */
	/******************************************************************************/



	
	private IDiagnosticRequestDownloadClass m_requestDownloadClass = null;

	protected void setRequestDownloadClass_(IDiagnosticRequestDownloadClass requestDownloadClass)
	{
		// Delegates to setRequestDownloadClass, so the same database check and column writes
		// apply.
		setRequestDownloadClass(requestDownloadClass);
	}

	protected DiagnosticRequestDownloadClass getRequestDownloadClass_()
	{
		// Loads and checks like getRequestDownloadClass, then casts the value to the concrete
		// DiagnosticRequestDownloadClass. A target of another implementation therefore fails the
		// cast.
		dbLoadRequestDownloadClass(false);
		checkRequestDownloadClass();
		return (DiagnosticRequestDownloadClass)m_requestDownloadClass;
	}

    
	/**
	 * Sets the value of the requestDownloadClass association
	 * 
	 * @param requestDownloadClass	the value to set
	 * 
	 * @throws TresosDBException
	 */	
	@Override
	public void setRequestDownloadClass(IDiagnosticRequestDownloadClass requestDownloadClass) throws TresosDBException
	{
		// Loading first makes the comparison below use the stored reference instead of an unloaded
		// null. Setting the current value again returns without writing.
		dbLoadRequestDownloadClass(false);
		
		if(m_requestDownloadClass == requestDownloadClass)
		{
			return;
		}
		// The cross-database check runs before the old link is removed, so a rejected value leaves
		// the previous reference and its column unchanged.
		checkSetRequestDownloadClass(requestDownloadClass);
		
		// The old column is cleared to NULL before the new target is written, so setting null only
		// clears.
		if(m_requestDownloadClass != null)
		{
			dbUnsetRequestDownloadClass(m_requestDownloadClass);
		}
		m_requestDownloadClass = requestDownloadClass;

		if(m_requestDownloadClass != null)
		{
			dbSetRequestDownloadClass(m_requestDownloadClass);
		}
	}
	
	private void checkSetRequestDownloadClass(IDiagnosticRequestDownloadClass requestDownloadClass) throws TresosDBException
	{
		if(requestDownloadClass == null)
		{
			return;
		}

		// Only two known and different databases are refused. If this entity is not persistent,
		// the column write waits for dbSaveRequestDownloadClass. If it is persistent but the
		// target is not, dbSetRequestDownloadClass throws.
		if(dbGetTresosDB() != null &&
		   requestDownloadClass.dbGetTresosDB() != null && 
		   dbGetTresosDB() != requestDownloadClass.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllRequestDownloadClass() throws TresosDBException
	{
		// Setting null clears the field and, for a persistent entity, the foreign-key column.
		// dbDelete relies on this before removing the row.
		setRequestDownloadClass(null);
	}
	
	/**
	 * Returns the requestDownloadClass reference
	 * 
	 * @return the requestDownloadClass
	 * 
	 * @throws TresosDBException
	 */	
	@Override
	public IDiagnosticRequestDownloadClass getRequestDownloadClass() throws TresosDBException
	{
		// Each read first ensures the type-wide association load has run. It also drops a link to
		// a target that is no longer persistent, so such a target is not returned to a persistent
		// entity.
		dbLoadRequestDownloadClass(false);
		checkRequestDownloadClass();
		return m_requestDownloadClass;
	}
	
	/**
	 * Returns the requestDownloadClass reference.
	 * This method will throw an exception if no reference is set.
	 * 
	 * @return the requestDownloadClass
	 * 
	 * @throws TresosDBException
	 */	
	@Override
	public IDiagnosticRequestDownloadClass getValidRequestDownloadClass() throws TresosDBException
	{
		// Unlike getRequestDownloadClass, which returns null when the link is unset, this throws
		// the exception built by newInvalidQueryException.
		if(!isRequestDownloadClassValid())
		{
			throw newInvalidQueryException("RequestDownloadClass");
		}
		return getRequestDownloadClass();
	}
	/**
	 * Checks if requestDownloadClass is set or referenced.
	 * 
	 * @return true for valid requestDownloadClass else false
	 *
	 * @throws TresosDBException
	 */
	@Override
	public boolean isRequestDownloadClassValid() throws TresosDBException
	{
		/* Check if requestDownloadClass exists */
		dbLoadRequestDownloadClass(false);
		// A target deleted since loading counts as not set, because the check clears it first.
		checkRequestDownloadClass();
		return (m_requestDownloadClass != null);
	}
	
	@Override
	public boolean isRequestDownloadClassOptional()
	{
		// The association may be absent, so null is a legal value.
		return true;
	}

	/* drops the reference if the referenced entity is no longer persistent */
	private void checkRequestDownloadClass() throws TresosDBException
	{
		// Applies only while this entity is persistent. The clearing goes through
		// setRequestDownloadClass(null), which also writes NULL to the column.
		if(dbIsPersistent() && m_requestDownloadClass != null && !m_requestDownloadClass.dbIsPersistent())
		{
			setRequestDownloadClass(null);
		}
	}
	
	private void dbSetRequestDownloadClass(IDiagnosticRequestDownloadClass requestDownloadClass) throws TresosDBException
	{
		dbSetRequestDownloadClass(requestDownloadClass, DB_SAVE_BOTH);
	}
	
	/**
	 * True once this row's column is known to hold the current target, either after a successful
	 * write or when dbLoadRequestDownloadClass assigns it. It prevents writing the same link twice
	 * and lets dbUnsetRequestDownloadClass skip the update when nothing was written.
	 */
	private boolean m_dbIsSetRequestDownloadClass = false;
	
	private void dbSetRequestDownloadClass(IDiagnosticRequestDownloadClass requestDownloadClass, int ref) throws TresosDBException
	{
        if(dbIsPersistent())
        {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A persistent entity may only point at a persistent target, because the column
				// stores the target's database id. The error names this entity's nearest
				// identifiable path.
				if(!requestDownloadClass.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestDownload", "requestDownloadClass", getNearestIdentifiableAsPath(), "IDiagnosticRequestDownloadClass"));
				}
				
				if(!m_dbIsSetRequestDownloadClass)
				{
					long otherId = requestDownloadClass.dbGetId();
			        PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestDownload_dbSetRequestDownloadClass");
			        try
			        {
			            if(query == null)
			            {
				        	query = accessor.createPreparedStatement("DiagnosticRequestDownload_dbSetRequestDownloadClass", 
				        				accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
				        						new String[] {"DiagnosticRequestDownload_RequestDownloadClass_ID"}));
			            }
			            // Parameter 1 is the target id stored in
			            // DiagnosticRequestDownload_RequestDownloadClass_ID, and parameter 2
			            // selects this row. On failure the flag stays false and the error is only
			            // queued, so a later save tries again.
			            query.setLong(1, otherId);
			            query.setLong(2, m_dbId);
			            dbExecuteUpdate(query);
			            m_dbIsSetRequestDownloadClass = true;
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

	private void dbUnsetRequestDownloadClass(IDiagnosticRequestDownloadClass requestDownloadClass)
	{
        // Only a link recorded as written is cleared in the database. The flag is reset in every
        // case, so the next dbSetRequestDownloadClass writes the new target.
        if(dbIsPersistent() && m_dbIsSetRequestDownloadClass)
        {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
		        PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestDownload_dbSetRequestDownloadClass");
		        try
		        {
		            if(query == null)
		            {
			        	query = accessor.createPreparedStatement("DiagnosticRequestDownload_dbSetRequestDownloadClass", 
			        				accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
			        						new String[] {"DiagnosticRequestDownload_RequestDownloadClass_ID"}));
		            }
	        		// Reuses the setter's statement with SQL NULL as the target id.
	        		query.setNull(1, Types.INTEGER);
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
		m_dbIsSetRequestDownloadClass = false;
	}
	
	
	protected void dbLoadRequestDownloadClass(boolean recurse)
    {
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized(accessor)
			{
				// The load runs once per entity type. The cache marker set at the end of a
				// successful run makes later non-recursive calls return at once, while
				// recurse=true always reloads.
				if(!recurse && (cache.isLoaded(dbGetType(), 73)))
				{
					return;
				}
			    // These attributes of the referenced class are selected by the join and handed to
			    // its loader. Each pair in referencedIds then links the id of a referring
			    // DiagnosticRequestDownload row to the loaded class entity.
			    List<String> dbLoadAttributesRequestDownloadClass = Arrays.asList(
			    		"accessPermissionValidity",
			    		"category",
			    		"uuid",
			    		"shortName");
			
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestDownload_dbLoadRequestDownloadClass");
				try
				{
					if(query == null)
					{
			        	query = accessor.createPreparedStatement("DiagnosticRequestDownload_dbLoadRequestDownloadClass", 
		        				accessor.createSelectIdsFromJoin(
	        						"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
	        						"DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestDownload_RequestDownloadClass_ID",
	        						dbLoadAttributesRequestDownloadClass.toArray(new String[dbLoadAttributesRequestDownloadClass.size()])));
					}
			
					List<Pair<Long, IDiagnosticRequestDownloadClass>> referencedIds = new ArrayList<>();
					DiagnosticRequestDownloadClass.dbClassLoadDiagnosticRequestDownloadClass(m_tresosDB, query, dbLoadAttributesRequestDownloadClass, recurse, referencedIds);
					
					// This entity's link is reset before the results are applied, so an entity
					// without a referencing row in the join ends up with no target. Each pair
					// fills the field of its referring entity, which need not be this one, so one
					// query serves every entity of the type.
					m_requestDownloadClass = null;
					boolean isDbClassLoadDiagnosticRequestDownload = false;
					for(Pair<Long, IDiagnosticRequestDownloadClass> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IDiagnosticRequestDownload other = (IDiagnosticRequestDownload) cache.getEntity(dbGetType(), id);
						// A referring entity that is missing from the cache triggers one bulk load
						// of all DiagnosticRequestDownload rows, at most once per call. For
						// example, three uncached referrers cost a single bulk load, after which
						// each id is looked up again.
						if(other == null && !isDbClassLoadDiagnosticRequestDownload)
						{
							dbClassLoadDiagnosticRequestDownload(m_tresosDB, false);
							isDbClassLoadDiagnosticRequestDownload = true;
							other = (IDiagnosticRequestDownload) cache.getEntity(dbGetType(), id);
						}
						// The fields are assigned directly instead of through
						// setRequestDownloadClass, so no database write happens and the link is
						// marked as already stored.
						if(other instanceof DiagnosticRequestDownload)
						{
							((DiagnosticRequestDownload)other).m_requestDownloadClass = referencedId.getLast();
							((DiagnosticRequestDownload)other).m_dbIsSetRequestDownloadClass = true;
						}
					}
					
					// The type is marked loaded only after every pair is applied. A
					// TresosDBException skips the marker, so the next call retries.
					cache.setLoaded(dbGetType(), 73);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
		    }
		}
	}

	protected void dbSaveRequestDownloadClass(int ref) throws TresosDBException 
	{
        // There is nothing to write for an unsaved entity or an empty link. dbSave calls this only
        // after the row id is known.
        if(!dbIsPersistent() || m_requestDownloadClass == null) 
        {
        	return;
        }
		dbSetRequestDownloadClass(m_requestDownloadClass, ref);
	}

	// gen-method modelGetParentTypes
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
	        IARPackage.class,
	        IAUTOSAR.class
		);
	}
	
	// gen-method modelGetParent
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;	
		
		// The parent is the ARPackage association when one is set. Otherwise no parent is
		// reported, and the parent check in dbSave passes.
		if((parent = (IClassEntity) getARPackage()) != null)
		{
			return parent;
		}
		

		return null;
	}
	
	//gen-method modelHasParent
	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}
	
	// gen-method modelNewInstance
	@Override
	public IClassEntity newInstance()
	{
		// A blank instance from the protected constructor, with a new random UUID and no database
		// binding.
		return new DiagnosticRequestDownload();
	}
	
	//gen-method modelGetName
	@Override
	public String modelGetName(IClassEntity entity)
	{
	    return null;
	}
	
	//gen-method modelAcceptsChilds
	public boolean modelAcceptsChilds()
	{
		
		// Consistent with the empty child-name list, this entity holds no children.
		return false;
	}
	
	//gen-method modelGetChildNames
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();	
	}
	
	// gen-method modelGetChilds();
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

        
		
		return results;
	}
	
	// gen-method modelGetChilds
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
	    

		return results;
	}
	
	//gen-method modelAddChild
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		
	    // No child kinds exist, so every name reaches the default branch and throws
	    // TresosDBException.
	    switch(name)
		{
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//gen-method modelRemoveChild
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//gen-method modelIsSingleValueChild
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
	   
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	//gen-method modelIsChildAtpSplitable
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//gen-method modelIsChildOrdered
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	
	// gen-method modelGetChildType
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	// gen-method modelGetReferenceNames
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first use and wrapped as unmodifiable, so callers cannot change the shared
		// list. The order matches modelGetReferences().
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
				"accessPermission",
				"memoryRange",
				"requestDownloadClass"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	// gen-method modelGetReferences
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each getter may run its lazy association load. The single-valued references are added
		// only when set. Memory ranges are added together, in the order getMemoryRanges returns
		// them.
		if(getAccessPermission() != null)
        {
			results.add((IClassEntity) getAccessPermission());
        }
        // The raw Collection cast bypasses generics and relies on each memory range entity
        // implementing IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getMemoryRanges());
        if(getRequestDownloadClass() != null)
        {
			results.add((IClassEntity) getRequestDownloadClass());
        }
        
		return results;
	}
	
	// gen-method modelGetReferences
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name)
		{
	    
	    
	    case "accessPermission":
			if(getAccessPermission() != null)
	        {
				results.add((IClassEntity) getAccessPermission());
	        }
			break;
	    case "memoryRange":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getMemoryRanges());
			
			break;
	    case "requestDownloadClass":
			if(getRequestDownloadClass() != null)
	        {
				results.add((IClassEntity) getRequestDownloadClass());
	        }
			break;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		
		return results;
	}
	
	// gen-method modelIsReferenceAtpSplitable
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
	    
	    case "accessPermission":
			return false;
	    case "memoryRange":
			return false;
	    case "requestDownloadClass":
			return false;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	// gen-method modelIsReferenceAutosarOrig
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		
	    case "accessPermission":
			return true;
	    case "memoryRange":
			return true;
	    case "requestDownloadClass":
			return true;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}


	// gen-method modelIsReferenceOrdered
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
	    
	    case "accessPermission":
			return false;
	    case "memoryRange":
			return false;
	    case "requestDownloadClass":
			return false;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	// gen-method modelAddReference
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
	    
	    case "accessPermission":
			// The reference is type-checked before use, so a wrong type throws TresosDBException
			// instead of a ClassCastException. Single-valued references replace the current target
			// through their setter.
			if(ref instanceof IDiagnosticAccessPermission)
			{
		    	setAccessPermission((IDiagnosticAccessPermission) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			}
			break;
	    case "memoryRange":
			if(ref instanceof IDiagnosticMemoryIdentifier)
			{
		    	addMemoryRange((IDiagnosticMemoryIdentifier) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticMemoryIdentifier.class.getSimpleName());
			}
			break;
	    case "requestDownloadClass":
			if(ref instanceof IDiagnosticRequestDownloadClass)
			{
		    	setRequestDownloadClass((IDiagnosticRequestDownloadClass) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticRequestDownloadClass.class.getSimpleName());
			}
			break;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}


	// gen-method modelRemoveReference
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
	    
	    case "accessPermission":
			if(ref instanceof IDiagnosticAccessPermission)
			{
		    	// The passed instance is only type-checked. The stored access permission is
		    	// cleared whatever it currently is.
		    	setAccessPermission(null);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			}
			break;
	    case "memoryRange":
			if(ref instanceof IDiagnosticMemoryIdentifier)
			{
		    	// memoryRange holds many values, so only the given identifier is removed.
		    	removeMemoryRange((IDiagnosticMemoryIdentifier) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticMemoryIdentifier.class.getSimpleName());
			}
			break;
	    case "requestDownloadClass":
			if(ref instanceof IDiagnosticRequestDownloadClass)
			{
		    	setRequestDownloadClass(null);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticRequestDownloadClass.class.getSimpleName());
			}
			break;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	// gen-method modelIsSingleValueReference
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// accessPermission and requestDownloadClass hold one target each, while memoryRange holds
		// a collection.
		switch(name)
		{
	    
	    case "accessPermission":
			return true;
	    case "memoryRange":
			return false;
	    case "requestDownloadClass":
			return true;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Filled on the first call of modelGetAttributeNames and shared by all instances afterwards.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	// gen-method modelGetReferenceType
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
	    
	    case "accessPermission":
			return IDiagnosticAccessPermission.class;
	    case "memoryRange":
			return IDiagnosticMemoryIdentifier.class;
	    case "requestDownloadClass":
			return IDiagnosticRequestDownloadClass.class;
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	// gen-method modelGetAttributeNames
	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	// gen-method modelGetAttribute
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute yields an empty list rather than a list holding null, so an empty
		// result means the attribute is unset.
		List<Object> results = new LinkedList<Object>();
		
		switch(name)
		{

	    
	    case "category":
	    	if(isCategoryValid())
	    	{
				results.add(getCategory());
			}
			break;
	    
	    case "uuid":
	    	if(isUuidValid())
	    	{
				results.add(getUuid());
			}
			break;
	    
	    case "shortName":
	    	if(isShortNameValid())
	    	{
				results.add(getShortName());
			}
			break;
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	// gen-method modelGetAttributes
	public List<Object> modelGetAttributes()
	{
		// Values come in the fixed order category, uuid, shortName, with invalid ones left out.
		// For example, with only uuid valid the result is just [uuid], so positions do not
		// identify attributes.
		List<Object> results = new LinkedList<Object>();

        	
    	if(isCategoryValid())
    	{
			results.add(getCategory());
    	}
    	
    	if(isUuidValid())
    	{
			results.add(getUuid());
    	}
    	
    	if(isShortNameValid())
    	{
			results.add(getShortName());
    	}
		
		
		return results;
	}
	
	// gen-method modelAddAttribute
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{

	    
	    case "category":
	    	 
			// value must be a String or null. Any other type raises ClassCastException.
			setCategory((String) value);
			break;
	    
	    case "uuid":
	    	 
			setUuid((String) value);
			break;
	    
	    case "shortName":
	    	 
			setShortName((String) value);
			break;
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	// gen-method modelRemoveAttribute
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{

	    
	    case "category":
			// The value argument is ignored, and the attribute is simply marked invalid.
			setCategoryInvalid();
			break;
	    
	    case "uuid":
			setUuidInvalid();
			break;
	    
	    case "shortName":
			setShortNameInvalid();
			break;
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	// gen-method modelIsSingleValueAttribute
	@Override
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
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	// gen-method modelGetAttributeType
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
	    
	    default:
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Verifies an instance. Errors messages will be appended to status parameter.
	 * 
	 * @param verifier	Verifier to be used to verify this object
	 * @param recursive	Passed on to the verification of the super class
	 * @param status	Collection of error messages
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// An AbstractVerifier first applies the inherited checks through super.verify and then
		// this type's own checks. A null or other verifier instead records a status naming this
		// class, and with a null status nothing is recorded.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticRequestDownload(this, status);
		}
		else if(verifier == null)
		{
			if(status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestDownload"));
			}
		}
		else if(status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestDownload"));
		}
	}
	
	/******************************************************************************/
	/*                                                                            */
	/*                                 ATTRIBUTES                                 */
	/*                                                                            */
	/******************************************************************************/

	// gen-method-db-loop dbGetCustomAttributeDefinitions
	
	/**
	 * Returns definitions of all custom attributes
	 * 
	 * @return custom attribute definitions
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name
		// DiagnosticRequestDownload, so every instance shares one set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestDownload");
	}
	
	/**
	 * Returns definition of given custom attribute
	 * 
	 * @param attributeName	name of attribute to get definition for
	 * @return attribute definition
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Uses the same model type and entity name as the full lookup, narrowed to one attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestDownload", attributeName);
	}

}
