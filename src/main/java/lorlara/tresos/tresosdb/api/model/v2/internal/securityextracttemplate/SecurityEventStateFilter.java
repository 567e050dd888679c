/*
 * Maps a state-based security event filter to rows of the shared AbstractSecurityEventFilter table
 * and to a relation table of referenced block states, and exposes it through a generic by-name
 * model interface. Static class loaders run a prepared query, resolve each row's discriminator to
 * a concrete type, reuse or reflectively build one instance per row through the persistent entity
 * cache, and can pass owner IDs back to relation loaders. Relation loaders fill the block-state
 * set and the single owning filter chain for every cached filter at once, and mark the class as
 * loaded so later calls skip the query. Saves and deletes join an open transaction or open and
 * close their own, and most database failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventStateFilter;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SecurityEventStateFilter extends AbstractSecurityEventFilter implements IPersistentEntity, IIdentifiableClassEntity, ISecurityEventStateFilter, IConstants, IModelElementNames {

	/**
	 * Constructor for generic usage.
	 */
	protected SecurityEventStateFilter() {
		// A new, unsaved entity gets a random UUID; it stays transient (no database, no ID) until
		// dbSave attaches it. newInstance relies on this constructor to build blank copies.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor for short name creation usage.
	 * @param shortName short name.
	 */
	public SecurityEventStateFilter(String shortName) {
		// An empty or null short name is rejected here, before any state is set, so a half-built
		// entity is never created.
		Assert.assertNotEmpty("shortName", shortName);		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface rather than this implementation class, so callers that compare
	 * entity types work against ISecurityEventStateFilter.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISecurityEventStateFilter.class;
	}

	/**
	 * Discriminator for this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventStateFilter.class);

	/**
	 * this Constructor is used to load the object from db
	 * @param tresosDB tresosDB Object
	 * @param id database ID of the object
	 */
	@Deprecated
	public SecurityEventStateFilter(TresosDB tresosDB, long id) {
		// The loader calls this constructor by reflection with the row ID; dbLoad then runs its
		// own query for the attributes, so both fields must be set before it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * this Constructor is used to load the object from db
	 * @param tresosDB tresosDB Object
	 * @param id database ID of the object
	 * @param result result set
	 * @param attributes attributes list
	 */
	@Deprecated
	public SecurityEventStateFilter(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used by the reflective loader when it already holds the positioned result set, so dbLoad
		// reads the current row instead of querying again.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	// sets the tresosDB Object
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the superclass handling runs only when
		// the entity actually moves to another database or is detached.
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * creates a set of all stored Objects of this class in the database
	 * @param tresosDB tresosDB Object
	 * @param recurse if set to true it will also load all referenced sub elements
	 * @return set of all Objets
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ISecurityEventStateFilter> dbClassLoadSecurityEventStateFilter(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		// Loads every filter row of this type from the shared table; the statement is built once
		// and then reused under its name.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
		// A cached statement is looked up first; only on a miss is the select built and
		// registered, so later calls reuse the same statement.
		PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventStateFilter_selectIds"); //$NON-NLS-1$
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("SecurityEventStateFilter_selectIds", accessor.createSelectIds("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", null)); //$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$
		}
				
		// Passes null attributes, so each new instance is built with the two-argument constructor
		// and loads all its attributes itself.
		return dbClassLoadSecurityEventStateFilter(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one filter by database ID and returns null when the row is missing, is not of this
	 * type, or the ID cannot be bound.
	 */
	public static ISecurityEventStateFilter dbClassLoadSecurityEventStateFilter(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
		// This statement is created on every call rather than looked up first, then bound to the
		// requested ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SecurityEventStateFilter_selectClassById", accessor.createSelectRowById("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", null)); //$NON-NLS-1$		//$NON-NLS-2$		//$NON-NLS-3$
		try {
			// A binding failure is queued as a select error and the method returns null instead of
			// throwing.
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;		
		}
		
		LinkedHashSet<ISecurityEventStateFilter> loadedClasses = dbClassLoadSecurityEventStateFilter(tresosDB, selectClassById, null, recurse);
		
		// Only the first element matters since the query selects a single row by ID; an empty set
		// yields null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * loads the SecurityEventStateFilter objects from the database. If attributes!=null, only the selected attributes will be loaded in the case that an object is not already in the cache.
	 * 
	 * @param tresosDB tresosDB Object
	 * @param statement the prepared statemnt to load the Objects
	 * @param attributes the attributes to load; if null all attributes will be loaded 
	 * @param recurse loads also all subelements referenced by the loaded SecurityEventStateFilter objects
	 * @return the loaded SecurityEventStateFilter objects
	 */
	public static LinkedHashSet<ISecurityEventStateFilter> dbClassLoadSecurityEventStateFilter(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		// Convenience overload that does not collect owner IDs for relation loading.
		return dbClassLoadSecurityEventStateFilter(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * loads the SecurityEventStateFilter objects from the database. If attributes!=null, only the selected attributes will be loaded in the case that an object is not already in the cache.
	 * 
	 * @param tresosDB tresosDB Object
	 * @param prepStatement the prepared statemnt to load the Objects
	 * @param attributes the attributes to load; if null all attributes will be loaded 
	 * @param recurse loads also all subelements referenced by the loaded SecurityEventStateFilter objects
	 * @param referingIds collection to store IDs of referring sub elements
	 * @return the loaded SecurityEventStateFilter objects
	 */
	public static LinkedHashSet<ISecurityEventStateFilter> dbClassLoadSecurityEventStateFilter(final TresosDB tresosDB, final PreparedStatement prepStatement, final List<String> attributes, final boolean recurse, List<Pair<Long, ISecurityEventStateFilter>> referingIds) {
		// The returned set keeps result-set order and drops duplicates, so a row whose entity is
		// already cached appears once.
		LinkedHashSet<ISecurityEventStateFilter> classes = new LinkedHashSet<ISecurityEventStateFilter>();
		
		try {
			// All failures in this method end in a queued error and a partial or empty set; none
			// of them reaches the caller as an exception.
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// synchronized: avoids that the accessor is used by other threads,
			// since the resultset becomes invalid when the accessor is reused before the resultset was fully iterated
			synchronized(accessor) {

				ResultSet result = null;
				try {
					// A failing query is queued as an error and an empty set is returned while the
					// accessor lock is still held.
					result = accessor.executeQuery(prepStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				// A null result set means nothing was selected, so the empty set is returned as
				// is.
				if(result == null) {
					return classes;
				}
				
				// The column count is read only when owner IDs are collected; the last column then
				// holds the owner ID for each row, and -1 is never used because the read at the
				// end of the loop is guarded by the same null check.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
				    // Returns null for rows whose discriminator does not resolve to this type,
				    // which are then skipped, so the shared table can hold other filter kinds.
				    ISecurityEventStateFilter o = dbClassLoadCreateClassSecurityEventStateFilter(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					classes.add(o);
					if(referingIds != null) {
						// Pairs the owner ID from the last column with the loaded entity, for
						// example a block state row owned by filter 17 gives (17, blockState),
						// which the caller uses to fill filter 17's relation set.
						referingIds.add(new Pair<Long, ISecurityEventStateFilter>(result.getLong(columns), o));
					}
				}
				
				// The result set is closed inside the lock, before the accessor can serve another
				// query.
				result.close();
			}
			
			// Referenced elements are loaded only after the lock is released and the result set
			// closed, since each dbLoadReferenced issues its own queries through the same
			// accessor.
			if(recurse == true) {
				for(ISecurityEventStateFilter o: classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;		
	}
	
	/**
	 * loads the SecurityEventStateFilter objects from the database. If attributes!=null, only the selected attributes will be loaded in the case that an object is not already in the cache.
	 * 
	 * @param tresosDB tresosDB Object
	 * @param statement the prepared statemnt to load the Objects
	 * @param attributes the attributes to load; if null all attributes will be loaded 
	 * @param recurse loads also all subelements referenced by the loaded SecurityEventStateFilter objects
	 * @return the loaded SecurityEventStateFilter objects
	 */
	public static LinkedHashMap<String, ISecurityEventStateFilter> dbClassLoadIdentifiableSecurityEventStateFilter(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableSecurityEventStateFilter(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * loads the SecurityEventStateFilter objects from the database. If attributes!=null, only the selected attributes will be loaded in the case that an object is not already in the cache.
	 * 
	 * @param tresosDB tresosDB Object
	 * @param prepStatement the prepared statemnt to load the Objects
	 * @param attributes the attributes to load; if null all attributes will be loaded 
	 * @param recurse loads also all subelements referenced by the loaded SecurityEventStateFilter objects
	 * @param referingIds collection to store IDs of referring sub elements
	 * @return the loaded SecurityEventStateFilter objects
	 */
	public static LinkedHashMap<String, ISecurityEventStateFilter> dbClassLoadIdentifiableSecurityEventStateFilter(final TresosDB tresosDB, final PreparedStatement prepStatement, final List<String> attributes, final boolean recurse, List<Pair<Long, ISecurityEventStateFilter>> referingIds) {
		// Same loading path as dbClassLoadSecurityEventStateFilter, but the result is keyed by
		// short name for identifiable lookup.
		LinkedHashMap<String, ISecurityEventStateFilter> classes = new LinkedHashMap<String, ISecurityEventStateFilter>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// synchronized: avoids that the accessor is used by other threads,
			// since the resultset becomes invalid when the accessor is reused before the resultset was fully iterated
			synchronized(accessor) {
				
				ResultSet result = null;
				try {
					result = accessor.executeQuery(prepStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if(result == null) {
					return classes;
				}
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
				    ISecurityEventStateFilter o = dbClassLoadCreateClassSecurityEventStateFilter(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
				    // With duplicate short names the later row replaces the earlier value under
				    // the same key; the key keeps its first insertion position in the map.
				    classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, ISecurityEventStateFilter>(result.getLong(columns), o));
					}
				}
				
				result.close();
			}

			if(recurse == true) {
				for(ISecurityEventStateFilter o: classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;		
	}
	
	// creates the SecurityEventStateFilter object from the database.
	private static ISecurityEventStateFilter dbClassLoadCreateClassSecurityEventStateFilter(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the row ID and column 2 the type discriminator; attribute columns
			// follow from column 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The discriminator names the concrete class of the row, so a subclass row yields an
			// instance of that subclass rather than of this class.
			String discriminator = result.getString(2);
			Class<?> type;
			type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one for a type outside this interface,
			// makes the row be skipped rather than fail the load.
			if((type == null) || !ISecurityEventStateFilter.class.isAssignableFrom(type)) {
			return null;
			}
					
				    // The cache is keyed by the table's base class and row ID, so any loader that
				    // meets the same row returns the same instance.
				    ISecurityEventStateFilter o = (ISecurityEventStateFilter) accessor.getPersistentEntityCache().getEntity(AbstractSecurityEventFilter.class, id);
			if(o == null) {
				try {
					Constructor<?> c;
					// Without an attribute list the instance queries its own row; with one it
					// reads the current row of this result set through the four-argument
					// constructor.
					if(attributes == null) {
						c = type.getConstructor(new Class[] { TresosDB.class, long.class } );
						o = (ISecurityEventStateFilter) c.newInstance(new Object[] { tresosDB, id });
					} else {
						c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class } );
						o = (ISecurityEventStateFilter) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
						// A new instance is cached right away so later rows or relation loaders
						// that refer to the same ID find it.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures such as a missing constructor are not queued but
					// rethrown unchecked with the class name, since the row cannot be mapped at
					// all.
					throw new IllegalStateException("Cannot access class " + type.getName()  + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));			
			return null;
		}
	}

	/**
	 * Reloads all attributes of this entity with a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills category, UUID and short name from a row, either the caller's current row or one it
	 * queries itself, and returns false when the row is missing, of another type, or the read
	 * fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the ID and the database must be set; a transient entity cannot be loaded.
		if (m_dbId < 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		// The lock is held for the whole method because the result set stays valid only while no
		// other query runs on the accessor.
		DatabaseAccessor accessor =  m_tresosDB.getDatabaseAccessor();
		
		// synchronized: avoids that the accessor is used by other threads,
		// since the resultset becomes invalid when the accessor is reused before the resultset was fully iterated
		synchronized (accessor) {
			
			// Records whether the result set was opened here, so only this method's own result set
			// is closed at the end and a caller's is left open.
			boolean ownQuery = false;
			
			// could be invoked directly, no resultset from class method
			if(result == null || attributes == null) {
				// A missing result or attribute list means the call did not come from a class
				// loader, so this method selects its own row.
				ownQuery = true;
				
				// The select covers exactly three attributes; their order in attrs decides their
				// column positions below.
				PreparedStatement stmnt = accessor.getPreparedStatement("SecurityEventStateFilter_selectClassSingleAttributes"); //$NON-NLS-1$
				String[] attrs = new String[] { "category", "uuid", "shortName"	 }; //$NON-NLS-1$			//$NON-NLS-2$	//$NON-NLS-3$
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("SecurityEventStateFilter_selectClassSingleAttributes", accessor.createSelectRowById("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					
					// The attribute list is replaced with the queried names so the column lookup
					// below uses the same order as the select.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on the single row; no row means the ID no longer
					// exists and nothing is changed.
					if(result == null || !result.next()) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;			
				} 				
			} 

			try {
				// Column 2 is the discriminator, compared with this class's value so a row
				// belonging to another type is not loaded into this object.
				String discriminator = result.getString(2);
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
				
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;			
			} 
			
			try {
				// The flag blocks dbSave while the setters run, so loading values does not write
				// them straight back to the database.
				m_dbLoop = true;
				// InvokeS setXXX methods (except setXXXValid)
			int idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
			if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
				setCategory(result.getString(idx));
			} else {
				setCategoryInvalid();
			}
			idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
			if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
				setUuid(result.getString(idx));
			} else {
				setUuidInvalid();
			}
			idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
			if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
				setShortName(result.getString(idx));
			} else {
				setShortNameInvalid();
			}
				// Only a result set opened by this method is closed; a caller's result set is
				// still being iterated by its loop.
				if (ownQuery == true) {
					result.close();
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is reset in finally so that a failed read does not leave later saves
				// blocked.
				m_dbLoop = false;
			}
			
			// Dropping the custom attribute cache makes them load again from the database on next
			// access.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	// loads this object's referenced objects from the database.
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// loads all references
		dbLoadBlockIfStateActiveCp(false);
		// Both relation loaders run without recursion; each one fills the relation for all cached
		// filters and then marks it loaded, so repeated calls cost one query per relation.
		dbLoadSecurityEventFilterChain(false);
	}

	// saves this single SecurityEventStateFilter to the database 
	@Override
	public void dbSave() throws TresosDBException {
		// Saves only when the entity already belongs to a database and has a row; a transient
		// entity needs dbSave(TresosDB) first.
		if(m_tresosDB!=null && m_dbId>=0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	// saves this SecurityEventStateFilter and all it's sub elements to the database
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves attributes and relations to the given database, or to the current one when null is
		// passed.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	// saves this SecurityEventStateFilter to the database
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns silently while dbLoad is setting attributes, so a load never triggers a save.
		if(m_dbLoop) {
			return;
		}
		
		// An entity that already has a row in one database cannot be saved into a different one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs is a bit mask; at least one of the bits in DB_SAVE_BOTH must be set or the call is
		// rejected.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}		
		
		// Saving an already persistent entity into a given database is a no-op unless only
		// associations are requested.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// the object is already persistent, nothing to save
			return;			
		}

		// A null argument means the current database; a non-null one becomes the entity's database
		// from here on.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The owning filter chain, if any, must already live in the same database, otherwise the
		// saved row would refer to a parent outside it.
		IEntity parentEntity = (IEntity) modelGetParent();
		
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only when none is active, so nested saves join the caller's
		// transaction and leave the commit to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Every early return after this point skips the commit, so the finally block rolls
			// back a transaction this call opened.
			if(!hasTransaction) {
				accessor.beginTransaction();
			}

			// only references will be saved
			if(refs == DB_SAVE_ASSOCIATIONS) {	
				// Relation rows need the entity's ID, so saving associations alone requires a
				// prior save of the row.
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
								
				// save references
				dbSaveBlockIfStateActiveCp(DB_SAVE_ASSOCIATIONS);
				dbSaveSecurityEventFilterChain(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative ID means the row does not exist yet, so it is inserted; otherwise the
				// existing row is updated.
				if(m_dbId < 0) { // save object for the first time, since it is not present in the database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecurityEventStateFilter_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SecurityEventStateFilter_insertSingleAttributes", accessor.createInsertRow("AbstractSecurityEventFilter", "AbstractSecurityEventFilter_Type", new String[] { "category", "uuid", "shortName",	 })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						// Parameter 1 is the discriminator and parameters 2 to 4 are category,
						// UUID and shortName in the order of the insert's column list; an invalid
						// attribute is stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						if(isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if(isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if(isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						
						// Exactly one inserted row is expected; any other count is queued as an
						// error and the transaction is rolled back through the finally block.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated row ID is taken right after the insert, while the
						// transaction is still the one that created the row.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and relation rows are written only after the ID exists,
					// because they refer to it.
					dbSaveCustomAttributes();
					// Caching the entity now lets later loads of the same ID return this instance
					// instead of building a new one.
					accessor.getPersistentEntityCache().addEntity(this);
		
					// save references
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveBlockIfStateActiveCp(DB_SAVE_ASSOCIATIONS);
						dbSaveSecurityEventFilterChain(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update binds the same four parameters as the insert and the row ID as
					// parameter 5.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecurityEventStateFilter_updateSingleAttributes"); //$NON-NLS-1$
					try {
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SecurityEventStateFilter_updateSingleAttributes", accessor.createUpdateRow("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", new String[] { "category", "uuid", "shortName",	 })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						if(isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if(isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if(isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						
						// An update count other than one means the row was not found, so the error
						// is queued and the transaction rolled back.
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of AbstractSecurityEventFilter"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commits only a transaction this call began; an outer transaction stays open for its
			// owner.
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Runs after every exit path; a transaction that this call began and did not commit is
			// rolled back here.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the entity's relations, custom attributes and row, then detaches it from the cache
	 * and the database; a transient entity is ignored.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has nothing stored, so deletion stops here and the method can be
		// called again without effect.
		if(!dbIsPersistent()) {
			return;
		}
		
		// removes the object from object's relations.
		unsetAllBlockIfStateActiveCp();
		// The relations are dropped before the row itself. The chain unset may re-enter dbDelete,
		// which then deletes the row, so this call stops once the object is no longer persistent.
		unsetAllSecurityEventFilterChain();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			// Unsetting the chain goes through dbUnsetSecurityEventFilterChain, which calls
			// dbDelete, so by now the row may already be gone and the rest must be skipped.
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// The transaction is handled as in dbSave: joined when active, opened and committed or
		// rolled back here otherwise.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
			//deletes the object's single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecurityEventStateFilter_removeSingleAttributes"); //$NON-NLS-1$
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SecurityEventStateFilter_removeSingleAttributes", accessor.deleteRowById("AbstractSecurityEventFilter", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed row delete is queued but does not stop the method, so the commit still
				// runs and the entity is still detached.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				// no return
			}
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}			
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back a transaction this call opened but did not commit because of an SQL
			// error.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// The entity leaves the cache and becomes transient again with ID -1 and no database, so
		// dbIsPersistent is false from now on.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	// returns the factory reference
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Null means the block-state relation has not been loaded for this instance; loaders and
	 * savers replace null with an empty set.
	 */
	private LinkedHashSet<IBlockState> m_blockIfStateActiveCps = null;
	/**
	 * The single owning filter chain; it is also what modelGetParent returns.
	 */
	private ISecurityEventFilterChain m_securityEventFilterChain = null;
	
	// setter for m_blockIfStateActiveCps
	@SuppressWarnings("unchecked")	
	protected void setBlockIfStateActiveCps_(Set<IBlockState> blockIfStateActiveCps) {
		// Replaces the whole relation: every current reference is removed, then each new one is
		// added, so each change goes through the same database updates.
		Set<? extends IBlockState> entities = getBlockIfStateActiveCps();
		if (entities != null) {
			// Iterates over a copy because the returned set is a view of the live set that
			// removeBlockIfStateActiveCp changes during the loop.
			for (IBlockState o : new ArrayList<IBlockState>(entities)) {
				removeBlockIfStateActiveCp(o);
			}
		}
		
		if (blockIfStateActiveCps != null) {
			for (IBlockState o : blockIfStateActiveCps) {
				addBlockIfStateActiveCp(o);
			}
		}
	}
	
	// getter for m_blockIfStateActiveCps as set of BlockState
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<BlockState> getBlockIfStateActiveCps_() {
		// Loads the relation and drops references to block states that are no longer persistent
		// before handing out the set.
		dbLoadBlockIfStateActiveCp(false);
		checkBlockIfStateActiveCp();

		// Returns the live set, not a copy, cast through Object from IBlockState to BlockState
		// elements.
		Object result = m_blockIfStateActiveCps;
		
		return (LinkedHashSet<BlockState>) result;
	}

	/**
	 * Adds a block state reference to memory and, when this entity is persistent, to the relation
	 * table.
	 */
	@Override
	public void addBlockIfStateActiveCp(IBlockState blockIfStateActiveCp) throws TresosDBException {
		Assert.assertNotNull("blockIfStateActiveCp", blockIfStateActiveCp);
		
		// Loading first ensures the set is not null and the contains check sees the stored
		// references too.
		dbLoadBlockIfStateActiveCp(false);
		
		// Adding a reference that is already present does nothing, so no duplicate relation row is
		// written.
		if (m_blockIfStateActiveCps.contains(blockIfStateActiveCp)) {
			return;
		}

		// The check runs before the set changes, so a rejected reference leaves the set untouched.
		checkAddBlockIfStateActiveCp(blockIfStateActiveCp);
		
		m_blockIfStateActiveCps.add(blockIfStateActiveCp);
		
		// Writes the relation row; this does nothing while this filter is transient, and the row
		// is written later by dbSave.
		dbSetBlockIfStateActiveCp(blockIfStateActiveCp);
	}
	
	/**
	 * Rejects references across databases only when both sides already belong to one; a transient
	 * side can still be linked.
	 */
	private void checkAddBlockIfStateActiveCp(IBlockState blockIfStateActiveCp) throws TresosDBException {
		if(dbGetTresosDB() != null && blockIfStateActiveCp.dbGetTresosDB() != null && dbGetTresosDB() != blockIfStateActiveCp.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes a reference from memory and from the relation table; a missing reference is ignored.
	 */
	@Override
	public void removeBlockIfStateActiveCp(IBlockState blockIfStateActiveCp) throws TresosDBException {
		Assert.assertNotNull("blockIfStateActiveCp", blockIfStateActiveCp);
		
		dbLoadBlockIfStateActiveCp(false);
		
		// Removing an unknown reference is a no-op, so callers need not check membership first.
		if (m_blockIfStateActiveCps.contains(blockIfStateActiveCp) == false) {
			return;
		}

		m_blockIfStateActiveCps.remove(blockIfStateActiveCp);
		
		// The relation row is deleted only if it is tracked as stored; the tracking entry is
		// cleared either way.
		dbUnsetBlockIfStateActiveCp(blockIfStateActiveCp);
	}
	
	/**
	 * Drops the whole relation; the field is set to null first so a later access reloads it from
	 * the database.
	 */
	protected void unsetAllBlockIfStateActiveCp() throws TresosDBException {
		Set<? extends IBlockState> blockIfStateActiveCps = m_blockIfStateActiveCps;
		
		m_blockIfStateActiveCps = null;
		
		// Deletes all relation rows for this entity in one statement and clears the tracking
		// entries of the old references.
		dbUnsetBlockIfStateActiveCp(blockIfStateActiveCps);
	}

	/**
	 * Returns a read-only view, so callers must use add and remove to change the relation.
	 */
	@Override
	public Set<? extends IBlockState> getBlockIfStateActiveCps() throws TresosDBException {
		dbLoadBlockIfStateActiveCp(false);
		// References to deleted or unsaved block states are pruned before the set is shown.
		checkBlockIfStateActiveCp();

		return Collections.<IBlockState>unmodifiableSet(m_blockIfStateActiveCps);
	}
	
	private void checkBlockIfStateActiveCp() throws TresosDBException {
		// For a transient entity the set holds only in-memory links, so nothing is pruned.
		if(!dbIsPersistent()) {
			return;
		}
		
		Set<IBlockState> dangling = null;
		// Collects targets that are no longer persistent, for example block states deleted after
		// being referenced.
		for(IBlockState blockIfStateActiveCp : m_blockIfStateActiveCps) {
			if(!blockIfStateActiveCp.dbIsPersistent()) {
				if(dangling == null) {
					dangling = new HashSet<IBlockState>();
				}
				dangling.add(blockIfStateActiveCp);
			}
		}
		
		// Dangling targets leave the set and the tracking set, and their leftover relation rows
		// are deleted in one statement.
		if(dangling != null) {
			m_blockIfStateActiveCps.removeAll(dangling);
			dbUnsetBlockIfStateActiveCps_Dangling(dangling);
		}
	}

	@Override
	public boolean isBlockIfStateActiveCpOptional() {
		return true;
	}
	
	/**
	 * Defaults to writing with DB_SAVE_BOTH.
	 */
	private void dbSetBlockIfStateActiveCp(IBlockState blockIfStateActiveCp) throws TresosDBException {
		dbSetBlockIfStateActiveCp(blockIfStateActiveCp, DB_SAVE_BOTH);
	}
	
	/**
	 * Block states whose relation row is known to exist, so each row is inserted once and deleted
	 * only if present.
	 */
	private HashSet<IBlockState> m_dbIsSetBlockIfStateActiveCps = new HashSet<IBlockState>(4);
	
	/**
	 * Inserts one relation row pairing this entity's ID with the target's ID.
	 */
	private void dbSetBlockIfStateActiveCp(IBlockState blockIfStateActiveCp, int ref) throws TresosDBException {
		// A transient owner writes nothing; the relation stays in memory until dbSave writes it.
		if(!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			
			// The target must already have a row, because the relation stores its ID; otherwise a
			// state error naming the path is thrown.
			if(!blockIfStateActiveCp.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecurityEventStateFilter", "blockIfStateActiveCp", getNearestIdentifiableAsPath(), "IBlockState"));
			}
	
			// A row tracked as stored is not inserted again.
			if(m_dbIsSetBlockIfStateActiveCps.contains(blockIfStateActiveCp)) {
				// relation already exists
				return;
			}
	
			long otherId = blockIfStateActiveCp.dbGetId();

			// creates the relation in the database
			PreparedStatement query = accessor.getPreparedStatement("SecurityEventStateFilter_dbSetBlockIfStateActiveCp"); //$NON-NLS-1$
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("SecurityEventStateFilter_dbSetBlockIfStateActiveCp", accessor.createInsertRow("REF2_SecurityEventStateFilter_blockIfStateActiveCp", null, new String[] { "ID", "SecurityEventStateFilter_BlockIfStateActiveCp_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				// Parameter 1 is this entity's ID and parameter 2 the block state's ID, matching
				// the insert's column order.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				
				dbExecuteUpdate(query);
				
				// Tracking is updated only after the insert ran without exception; a failed insert
				// is queued and left untracked.
				m_dbIsSetBlockIfStateActiveCps.add(blockIfStateActiveCp);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetBlockIfStateActiveCp(IBlockState blockIfStateActiveCp) {
		// A row is deleted only when both sides are persistent and the row is tracked, which
		// avoids statements for links that were never stored.
		if(dbIsPersistent() && blockIfStateActiveCp.dbIsPersistent() && m_dbIsSetBlockIfStateActiveCps.contains(blockIfStateActiveCp)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
		
				// delete relation from the database
				PreparedStatement query = accessor.getPreparedStatement("SecurityEventStateFilter_dbUnSetBlockIfStateActiveCp"); //$NON-NLS-1$
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SecurityEventStateFilter_dbUnSetBlockIfStateActiveCp", accessor.deleteRowById2("REF2_SecurityEventStateFilter_blockIfStateActiveCp", "ID", "SecurityEventStateFilter_BlockIfStateActiveCp_ID")); //$NON-NLS-1$		//$NON-NLS-2$		//$NON-NLS-3$
					}
					query.setLong(1, m_dbId);
					query.setLong(2, blockIfStateActiveCp.dbGetId());
					
					dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The tracking entry is cleared even when no delete ran, so a later add writes the row
		// again.
		m_dbIsSetBlockIfStateActiveCps.remove(blockIfStateActiveCp);
	}
	
	/**
	 * Deletes the rows that link this entity to dangling block states with one exclusion select
	 * against the BlockState table, instead of one delete per target.
	 */
	private void dbUnsetBlockIfStateActiveCps_Dangling(Set<IBlockState> dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
		
				// delete relation from database
				PreparedStatement query = accessor.getPreparedStatement("SecurityEventStateFilter_dbUnSetBlockIfStateActiveCps_Dangling"); //$NON-NLS-1$
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SecurityEventStateFilter_dbUnSetBlockIfStateActiveCps_Dangling", accessor.deleteRowByExclusionSelect("REF2_SecurityEventStateFilter_blockIfStateActiveCp", "ID", "SecurityEventStateFilter_BlockIfStateActiveCp_ID", "BlockState", "ID")); //$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$	//$NON-NLS-4$	//$NON-NLS-5$
					}
					// Only this entity's ID is bound; the statement itself selects which rows to
					// delete.
					query.setLong(1, m_dbId);
					
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Tracking is cleared even if the delete failed or the entity is transient.
		m_dbIsSetBlockIfStateActiveCps.removeAll(dangling);
	}
	
	/**
	 * Deletes every relation row of this entity in one statement keyed by its ID.
	 */
	private void dbUnsetBlockIfStateActiveCp(Set<? extends IBlockState> blockIfStateActiveCps) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
		
				// delete relation from database
				PreparedStatement query = accessor.getPreparedStatement("SecurityEventStateFilter_dbUnSetAllBlockIfStateActiveCp"); //$NON-NLS-1$
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SecurityEventStateFilter_dbUnSetAllBlockIfStateActiveCp", accessor.deleteRowById("REF2_SecurityEventStateFilter_blockIfStateActiveCp", "ID")); //$NON-NLS-1$	//$NON-NLS-2$
					}
					query.setLong(1, m_dbId);
					
					dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The given set is the one held before the field was cleared; null means no references
		// were loaded, so no tracking entries need clearing.
		if(blockIfStateActiveCps != null) {
			for(IBlockState blockIfStateActiveCp : blockIfStateActiveCps) {
				m_dbIsSetBlockIfStateActiveCps.remove(blockIfStateActiveCp);
			}
		}
	}
	
	/**
	 * Loads the block-state relation for every cached filter with one query and marks it loaded,
	 * so later calls only make sure the field is not null.
	 */
	protected void dbLoadBlockIfStateActiveCp(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// synchronized: avoids that the accessor is used by other threads,
			// since the resultset becomes invalid when the accessor is reused before the resultset was fully iterated
			synchronized(accessor) {
				// Once flag 3 is set for this type a plain load needs no query; with recurse the
				// flag is ignored and the relation is reloaded from the database.
				if(cache.isLoaded(dbGetType(), 3)) {
					if(!recurse) {
						if(m_blockIfStateActiveCps == null) {
							m_blockIfStateActiveCps = new LinkedHashSet<IBlockState>();
						}
						return;
					}
					// The set is dropped before the reload so that stale references do not remain;
					// it is rebuilt below or set to an empty set at the end.
					m_blockIfStateActiveCps = null;
				}
				
				// These attributes are read from the join result, so block states built here need
				// no query of their own.
				List<String> dbLoadAttributesBlockIfStateActiveCp = Arrays.asList(new String[] { "category", "uuid", "shortName",	 }); //$NON-NLS-1$	//$NON-NLS-2$ //$NON-NLS-3$

				PreparedStatement query = accessor.getPreparedStatement("SecurityEventStateFilter_dbLoadBlockIfStateActiveCp");
				try {
					if(query == null) {
						// The join selects block states with the owning filter's ID as the last
						// column, which the class loader returns as the first element of each
						// pair.
						query = accessor.createPreparedStatement("SecurityEventStateFilter_dbLoadBlockIfStateActiveCp", accessor.createSelectIdsFromJoin("BlockState", "ID", null, "REF2_SecurityEventStateFilter_blockIfStateActiveCp", "ID", "SecurityEventStateFilter_BlockIfStateActiveCp_ID", dbLoadAttributesBlockIfStateActiveCp.toArray(new String[dbLoadAttributesBlockIfStateActiveCp.size()])));
					}
					List<Pair<Long, IBlockState>> referencedIds = 
							new ArrayList<Pair<Long, IBlockState>>();
					
					// With recurse set, each loaded block state also loads what it references.
					BlockState.dbClassLoadBlockState(m_tresosDB, query, dbLoadAttributesBlockIfStateActiveCp, recurse, referencedIds);
					
					boolean isDbClassLoadSecurityEventStateFilter = false;
					
					for(Pair<Long, IBlockState> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						// Each pair's owner ID is resolved against the cache, since one query
						// carries the relations of all filters.
						ISecurityEventStateFilter other = (ISecurityEventStateFilter) cache.getEntity(dbGetType(), id);
						if(other == null) {
							// A missing owner triggers one load of all filters of this type, at
							// most once per call, and the lookup is retried.
							if(!isDbClassLoadSecurityEventStateFilter) {
								dbClassLoadSecurityEventStateFilter(m_tresosDB, false);
								isDbClassLoadSecurityEventStateFilter = true;
								other = (ISecurityEventStateFilter) cache.getEntity(dbGetType(), id);
							}
						}
						// the other side needn't to be present in the cache
						if(other != null) {
							// The link goes into the owner's set and its tracking set, because the
							// row was just read from the database and must not be inserted again.
							if(((SecurityEventStateFilter)other).m_blockIfStateActiveCps == null) {
								((SecurityEventStateFilter)other).m_blockIfStateActiveCps = new LinkedHashSet<IBlockState>();
							}
							((SecurityEventStateFilter)other).m_blockIfStateActiveCps.add(referencedId.getLast());
							((SecurityEventStateFilter)other).m_dbIsSetBlockIfStateActiveCps.add(referencedId.getLast());
						}
					}
					
					// The flag is set only after all owners were filled; an error skips it so the
					// next call retries.
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));			
				}
			}
		}
		// A transient entity, or one with no stored references, ends up with an empty set rather
		// than null.
		if(m_blockIfStateActiveCps == null) {
			m_blockIfStateActiveCps = new LinkedHashSet<IBlockState>();
		}
	}
	
	/**
	 * Writes relation rows for all in-memory references; dbSetBlockIfStateActiveCp skips rows
	 * already tracked as stored.
	 */
	protected void dbSaveBlockIfStateActiveCp(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_blockIfStateActiveCps != null) {
				for(IBlockState o : m_blockIfStateActiveCps) {
					dbSetBlockIfStateActiveCp(o, ref);
				}
			} else {
				// With the relation never loaded, an empty set is put in place; nothing is
				// written.
				m_blockIfStateActiveCps = new LinkedHashSet<IBlockState>();
			}
		}
	}	

	
	// setter for m_securityEventFilterChain
	protected void setSecurityEventFilterChain_(ISecurityEventFilterChain securityEventFilterChain) {
		// Goes through the checked setter, so database and parent rules apply as for external
		// callers.
		setSecurityEventFilterChain(securityEventFilterChain);
	}

	// getter for m_securityEventFilterChain as SecurityEventFilterChain
	protected SecurityEventFilterChain getSecurityEventFilterChain_() {
		// The cast assumes the chain is the SecurityEventFilterChain implementation.
		dbLoadSecurityEventFilterChain(false);
		return (SecurityEventFilterChain) m_securityEventFilterChain;
	}

	
	// setter for m_securityEventFilterChain with load check
	@Override
	public void setSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException {
		// Loads the stored chain first so the identity check compares against the database state.
		dbLoadSecurityEventFilterChain(false);
		
		// Setting the same chain again does nothing, which also ends the mutual updates of both
		// sides.
		if(m_securityEventFilterChain == securityEventFilterChain) {
			return;
		}

		// The checks run before any side is changed, so a rejected chain leaves both sides as they
		// were.
		checkSetSecurityEventFilterChain(securityEventFilterChain);
		nonRecursiveSetSecurityEventFilterChain(securityEventFilterChain);
	}
		
	// setter for m_securityEventFilterChain without recursion
	// used for opposite side updates
	public void nonRecursiveSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException {
		// Keeps both ends of the one-to-one link between filter and chain consistent without
		// calling back into the checked setter of either side.
		dbLoadSecurityEventFilterChain(false);

		if(m_securityEventFilterChain == securityEventFilterChain) {
			return;
		}
	    
	    // The old chain is told first that it no longer has a state, so it never points at this
	    // filter after the change.
	    ISecurityEventFilterChain old = m_securityEventFilterChain;
		if(old instanceof SecurityEventFilterChain) {
			((SecurityEventFilterChain) old).nonRecursiveSetState(null);
		}
		
		// Setting no chain deletes this filter, since dbUnsetSecurityEventFilterChain calls
		// dbDelete, and then detaches it from its database.
		if(securityEventFilterChain == null) {
	
			m_securityEventFilterChain = null;
			
			dbUnsetSecurityEventFilterChain(old);
			dbSetTresosDB(null);
		}
		
		m_securityEventFilterChain = securityEventFilterChain;
			
		if(m_securityEventFilterChain != null) {
			
			// A chain takes one state filter; a filter it held before loses its chain link before
			// this filter takes its place.
			if(m_securityEventFilterChain.getState() instanceof SecurityEventStateFilter) {
				((SecurityEventStateFilter)m_securityEventFilterChain.getState()).nonRecursiveSetSecurityEventFilterChain(null);
			}
			
			// The back link is set through the chain's non-recursive setter so the two setters do
			// not call each other in a loop.
			if(m_securityEventFilterChain instanceof SecurityEventFilterChain) {
				((SecurityEventFilterChain) m_securityEventFilterChain).nonRecursiveSetState(this);
			}
	
			// The filter adopts the chain's database, so a filter added to a stored chain joins
			// that database.
			dbSetTresosDB(m_securityEventFilterChain.dbGetTresosDB());
			dbSetSecurityEventFilterChain(m_securityEventFilterChain);
	
		}
	}
	
	
	/**
	 * A null chain is always accepted here, because clearing is handled by deletion.
	 */
	private void checkSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException {
		if(securityEventFilterChain == null) {
			return;
		}
		
		// A filter that is in a database but has no chain is a root entity and cannot be given
		// one.
		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		// Both sides must be in the same database when both belong to one.
		if(dbGetTresosDB() != null && securityEventFilterChain.dbGetTresosDB() != null && dbGetTresosDB() != securityEventFilterChain.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	
	}
	
	
	/**
	 * Clearing the chain goes through the checked setter and therefore deletes this filter.
	 */
	protected void unsetAllSecurityEventFilterChain() throws TresosDBException {
		setSecurityEventFilterChain(null);
	}

	// getter for m_securityEventFilterChain with load check
	@Override
	public ISecurityEventFilterChain getSecurityEventFilterChain() throws TresosDBException {
		// The chain is loaded on demand, so the first access of any filter fills the field for all
		// cached filters.
		dbLoadSecurityEventFilterChain(false);
		
		return m_securityEventFilterChain;
		
	}
	
	// getter for valid m_securityEventFilterChain
	@Override
	public ISecurityEventFilterChain getValidSecurityEventFilterChain() throws TresosDBException {
		
		// An absent chain is reported as an exception instead of null.
		if(!isSecurityEventFilterChainValid()) {
			throw newInvalidQueryException("SecurityEventFilterChain");
		}
		
		return getSecurityEventFilterChain();	
	}

	// returns true if m_securityEventFilterChain is valid
	@Override
	public boolean isSecurityEventFilterChainValid() throws TresosDBException {
		dbLoadSecurityEventFilterChain(false);
		
		return m_securityEventFilterChain != null;
	}

	/**
	 * The chain may be absent, as for a filter not yet attached.
	 */
	@Override
	public boolean isSecurityEventFilterChainOptional() {
		return true;
	}

	/**
	 * Defaults to writing with DB_SAVE_BOTH.
	 */
	private void dbSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException{

			dbSetSecurityEventFilterChain(securityEventFilterChain, DB_SAVE_BOTH);

	}
	
	private void dbSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain, int ref) throws TresosDBException {
	
	}	

	private void dbUnsetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) {
		// Unsetting the chain removes this filter from the database and cache, because a filter
		// does not exist on its own.
		dbDelete();
	}
	
	/**
	 * Loads the owning chain for every cached filter with one join and marks it loaded with flag
	 * 4.
	 */
	protected void dbLoadSecurityEventFilterChain(boolean recurse) throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		// synchronized: avoids that the accessor is used by other threads,
		// since the resultset becomes invalid when the accessor is reused before the resultset was fully iterated
		synchronized(accessor) {
		
			// After the first load a plain call returns without querying; recurse always queries
			// again.
			if(!recurse && cache.isLoaded(dbGetType(), 4)) {
				return;
			}
			
			List<String> dbLoadAttributesSecurityEventFilterChain = Arrays.asList(new String[] { "category", "uuid", "shortName",	 }); //$NON-NLS-1$	//$NON-NLS-2$ //$NON-NLS-3$

			PreparedStatement query = accessor.getPreparedStatement("SecurityEventStateFilter_dbLoadSecurityEventFilterChain"); //$NON-NLS-1$
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("SecurityEventStateFilter_dbLoadSecurityEventFilterChain", accessor.createSelectIdsFromJoin("IdsCommonElement", "ID", "IdsCommonElement_Type", "AbstractSecurityEventFilter", "ID", "SecurityEventStateFilter_SecurityEventFilterChain_ID", dbLoadAttributesSecurityEventFilterChain.toArray(new String[dbLoadAttributesSecurityEventFilterChain.size()])));
				}
				List<Pair<Long, ISecurityEventFilterChain>> referencedIds = 
						new ArrayList<Pair<Long, ISecurityEventFilterChain>>();
				
				// The join pairs each chain with the ID of the filter row that refers to it; the
				// loaded chains come from the cache where they already exist.
				SecurityEventFilterChain.dbClassLoadSecurityEventFilterChain(m_tresosDB, query, dbLoadAttributesSecurityEventFilterChain, recurse, referencedIds);
				
				// This filter's chain is cleared first, so one that no longer has a stored chain
				// ends up with none.
				m_securityEventFilterChain = null;
				
				boolean isDbClassLoadSecurityEventStateFilter = false;
				
				for(Pair<Long, ISecurityEventFilterChain> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					// Each owner ID is resolved in the cache; a miss loads all filters of this
					// type once per call.
					ISecurityEventStateFilter other = (ISecurityEventStateFilter) cache.getEntity(dbGetType(), id);
					if(other == null) {
						
						if(!isDbClassLoadSecurityEventStateFilter) {
							dbClassLoadSecurityEventStateFilter(m_tresosDB, false);
							isDbClassLoadSecurityEventStateFilter = true;
							other = (ISecurityEventStateFilter) cache.getEntity(dbGetType(), id);
						}
					}
					// Only the field is set, without the setters, because this reflects stored
					// state and must not write back or delete.
					if(other instanceof SecurityEventStateFilter) {
						((SecurityEventStateFilter)other).m_securityEventFilterChain = referencedId.getLast();
					}
				}
				
				// Flag 4 is set after all owners were updated; an error leaves it unset so the
				// next call retries.
				cache.setLoaded(dbGetType(), 4);
				
				clearShortNameCache();
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));			
			}
		}
	}
	
	/**
	 * Runs only when this filter is persistent and has a chain.
	 */
	protected void dbSaveSecurityEventFilterChain(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_securityEventFilterChain != null) {
			dbSetSecurityEventFilterChain(m_securityEventFilterChain, ref);
		}
	}	
	
	/**
	 * Returns the types named as possible parents of this filter.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class ,IAUTOSAR.class , ISecurityEventFilterChain.class });
	}
	
	/**
	 * The parent is the owning filter chain, or null when none is set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Going through the getter loads the chain on first access, so parent queries see the
		// stored link.
		parent = (IClassEntity) getSecurityEventFilterChain();
		if(parent != null) return parent;
		
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}
	
	/**
	 * Returns a new transient instance with a fresh UUID.
	 */
	@Override
	public IClassEntity newInstance() {
		return new SecurityEventStateFilter();
	}
	
	/**
	 * Returns null for any entity, so no child names are derived here.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * The filter has no child slots, so callers must not try to add children.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Every child name is unknown, so each of these child methods throws an invalid type error for
	 * any name.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Lazily filled, shared across all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * No child types exist, so any name is rejected.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Only blockIfStateActiveCp is exposed as a reference; the chain is reached as parent instead.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first call and then shared as an unmodifiable list.
		if(s_modelReferenceNames == null) {	//init
			List<String> names = Arrays.asList(new String[] {"blockIfStateActiveCp",
			});
			s_modelReferenceNames = Collections.unmodifiableList(names);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns the current block-state references as a new list, after load and pruning, cast
	 * through raw Collection.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll((Collection<? extends IClassEntity>) (Collection) getBlockIfStateActiveCps());

		return results;
	}
	
	/**
	 * Returns a fresh list so callers can change it without touching the relation.
	 */
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "blockIfStateActiveCp": 
			results.addAll((Collection<? extends IClassEntity>) (Collection) getBlockIfStateActiveCps());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "blockIfStateActiveCp":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "blockIfStateActiveCp":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "blockIfStateActiveCp":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The only accepted reference name is blockIfStateActiveCp; other names and refs that are not
	 * block states throw an invalid type error.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "blockIfStateActiveCp": 
			// Checked before the cast so a wrong type gives a model error and not a
			// ClassCastException.
			if(!(ref instanceof IBlockState)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBlockState.class.getSimpleName());
			}
			addBlockIfStateActiveCp((IBlockState) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Mirrors modelAddReference for removal; a reference not present is ignored by
	 * removeBlockIfStateActiveCp.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "blockIfStateActiveCp": 
			if(!(ref instanceof IBlockState)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBlockState.class.getSimpleName());
			}
			removeBlockIfStateActiveCp((IBlockState) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "blockIfStateActiveCp": 
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Lazily filled with the attribute names and shared across all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "blockIfStateActiveCp": 
			return IBlockState.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * The names match the order used by the load and save statements: category, uuid, shortName.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {	//init
			List<String> names = Arrays.asList(new String[] {"category",
					"uuid",
					"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList(names);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and one element otherwise; an unknown name
	 * throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch(name) {
		case "category": 
			// Invalid attributes are left out rather than added as null.
			if((isCategoryValid())) {
				results.add(getCategory());
			}
			break;
		case "uuid": 
			if((isUuidValid())) {
				results.add(getUuid());
			}
			break;
		case "shortName": 
			if((isShortNameValid())) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Lists the valid values in category, UUID, shortName order; as invalid ones are left out,
	 * positions do not identify attributes.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if((isCategoryValid())) {
			results.add(getCategory());
		}
		if((isUuidValid())) {
			results.add(getUuid());
		}
		if((isShortNameValid())) {
			results.add(getShortName());
		}

		return results;
	}

	/**
	 * Values are cast to String, so a value of another type fails with a ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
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
	 * The value is ignored; the named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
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

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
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

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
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
	 * Accepts only AbstractVerifier subclasses; other verifiers, or none, are reported as a status
	 * entry rather than thrown.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Inherited checks run first, then the checks specific to this filter.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySecurityEventStateFilter(this, status);
		
			
			
		} else if(verifier == null) {
			// A missing verifier is recorded only when a status object is given; otherwise the
			// call has no effect.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventStateFilter"));
			}
		} else {
			// An unknown verifier class is reported with its class name as incompatible.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventStateFilter"));
			}
		}
	}
	
	//custom attributes
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name in the registry.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecurityEventStateFilter");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecurityEventStateFilter", attributeName); 
	}
}
