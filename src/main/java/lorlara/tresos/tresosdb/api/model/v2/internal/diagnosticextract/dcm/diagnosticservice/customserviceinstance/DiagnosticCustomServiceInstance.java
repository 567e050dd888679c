/*
 * Maps one diagnostic custom service instance onto a row of the shared
 * DIA2_DiagnosticCommonElement table and exposes it to the generic model layer. Static class
 * loaders run a prepared query, map each row's type column to a Java class through the factory,
 * and build entities by reflection or take them from the persistent entity cache that the
 * DatabaseAccessor owns. Instance methods load, insert, update and delete the single attributes
 * category, uuid and shortName, always under the type value DB_DISCRIMINATOR_VALUE. The reference
 * to a custom service class lives in one foreign-key column and is loaded lazily for every
 * instance at once, with the cache's loaded flag stopping repeat queries. The model methods report
 * no children and route the two references and three attributes by name to the typed getters and
 * setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.customserviceinstance;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticCustomServiceClass;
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
 * Provide a instance of a custom service.
 */
public class DiagnosticCustomServiceInstance extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticCustomServiceInstance, IConstants, IModelElementNames {

	/**
	 * Internal constructor used by newInstance().
	 */
	protected DiagnosticCustomServiceInstance() {
		// Gives the entity a fresh random UUID but no shortName, so the generic model layer can
		// build a blank entity through newInstance() and fill it in later.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Sets identifiable-role shortName property.
	 * @param shortName
	 */
	public DiagnosticCustomServiceInstance(String shortName) {
		// A null or empty name is rejected before any state is set, so a half-built entity never
		// gets a UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticCustomServiceInstance.class;
	}

	/**
	 * Value of the type column identifying rows of this class.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticCustomServiceInstance.class);


	/**
	 * Internal constructor for dbLoad.
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public DiagnosticCustomServiceInstance(TresosDB tresosDB, long id) {
		// Both fields must be assigned before dbLoad(), which throws when m_dbId is negative or
		// m_tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id; 
		dbLoad();
	}
	/**
	 * Internal constructor for dbLoad.
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public DiagnosticCustomServiceInstance(TresosDB tresosDB, long id,ResultSet result, List<String> attributes) {
		// The loaders reach this constructor by reflection when a column list is given; the row in
		// result is already positioned, so dbLoad reads it without running its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the database the entity already belongs to returns at once, so the superclass
		// never reruns its setup for an unchanged database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Loads all instances of this class.
	 * 
	 * @param tresosDB
	 * @param recurse
	 * @return
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<IDiagnosticCustomServiceInstance> dbClassLoadDiagnosticCustomServiceInstance(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is looked up by name and built only on first use, so later calls reuse the
		// cached one.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticCustomServiceInstance_selectIds");
		if(selectIds==null) {
			// A null type filter selects the ID and type of every row in the shared table; rows of
			// other types are dropped later in
			// dbClassLoadCreateClassDiagnosticCustomServiceInstance.
			selectIds = accessor.createPreparedStatement(
				"DiagnosticCustomServiceInstance_selectIds",
				accessor.createSelectIds("DIA2_DiagnosticCommonElement",
						"ID",
						"DiagnosticCommonElement_Type", 
						(String)null));
		}
		
		// Passing null attributes makes each new entity load its own columns through the
		// two-argument constructor.
		return dbClassLoadDiagnosticCustomServiceInstance(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Convenience method to reduce code size.
	 * 
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return
	 * @throws TresosDBException 
	 */
	public static IDiagnosticCustomServiceInstance dbClassLoadDiagnosticCustomServiceInstance(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders this builds the statement on every call instead of first asking
		// getPreparedStatement for a cached one.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"DiagnosticCustomServiceInstance_selectClassById",
			accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", (String[])null));
		// A failed parameter bind is queued as an error and gives null, the same result as an id
		// with no matching row.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticCustomServiceInstance> loadedClasses = dbClassLoadDiagnosticCustomServiceInstance(tresosDB, selectClassById, null, recurse);
		// At most one row matches an id, so the first element of the set is the entity, and an
		// empty set maps to null.
		return loadedClasses != null && loadedClasses.size()>0?loadedClasses.iterator().next():null;
	}

	/**
	 * Standard method to load class list.
	 * 
	 * @param tresosDB
	 * @param statement 
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<IDiagnosticCustomServiceInstance> dbClassLoadDiagnosticCustomServiceInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticCustomServiceInstance(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Standard method to load class list and to return the referencing ids.
	 * 
	 * @param tresosDB
	 * @param statement 
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * @return
	 */
	public static LinkedHashSet<IDiagnosticCustomServiceInstance> dbClassLoadDiagnosticCustomServiceInstance(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCustomServiceInstance>> referingIds)
	{
		// The set keeps query order and drops an entity returned twice, which can happen when the
		// cache hands back the same object for a repeated id.
		LinkedHashSet<IDiagnosticCustomServiceInstance> classes = new LinkedHashSet<IDiagnosticCustomServiceInstance>();
	     try { 
	         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	         // The query, the row walk and the cache lookups run while holding the accessor lock,
	         // so other users of that accessor cannot run statements in between.
	         synchronized(accessor) {
	        	 ResultSet result = null;
	        	 try {
	        	     result = accessor.executeQuery(statement);
	        	 } catch (TresosDBException e) {
	        		 // A failed query is queued rather than thrown, and the caller gets an empty
	        		 // set it cannot tell from a query with no rows.
	        		 tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 						return classes;

	        	 }
	        	 if(result==null) {
	        		 return classes;
	        	 }
				 // The referring id is read from the last column of the result; for example, with
				 // five columns it is result.getLong(5), and the column count is only read when a
				 // list was passed to fill.
				 int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
	             while(result.next()) {
	            	 IDiagnosticCustomServiceInstance o = dbClassLoadCreateClassDiagnosticCustomServiceInstance(tresosDB, result, attributes);
	            	 if (o==null) {
	            		 // A null entity means the row's type is not this class or a subtype, or
	            		 // the row could not be read, so the row is skipped.
	            		 continue;
	            	 }
	            	 classes.add(o);
					 // Each pair holds the id from the last column together with the entity,
					 // letting dbLoadCustomServiceClass attach each loaded class to the instance
					 // whose row refers to it.
					 if(referingIds!=null) referingIds.add(new Pair<Long, IDiagnosticCustomServiceInstance>(new Long(result.getLong(columns)), o));
	             }
	             result.close();
	         }
	         // References are loaded after the lock block has ended and only for the entities
	         // gathered here, one dbLoadReferenced call each.
	         if(recurse) {
		         for(IDiagnosticCustomServiceInstance o:classes) {
						((IPersistentEntity) o).dbLoadReferenced();
		         }
	         }
	         return classes;
	     } catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				// An SQL failure keeps whatever entities were gathered before it, so the returned
				// set may be partial.
				return classes;
	     } 
	}

	/**
	 * Standard method to load class list map indexed by identifier.
	 * 
	 * @param tresosDB
	 * @param statement 
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashMap<String, IDiagnosticCustomServiceInstance> dbClassLoadIdentifiableDiagnosticCustomServiceInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticCustomServiceInstance(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Standard method to load class list map indexed by identifier and to return the referencing ids.
	 * 
	 * @param tresosDB
	 * @param statement 
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * @return
	 */
	public static LinkedHashMap<String, IDiagnosticCustomServiceInstance> dbClassLoadIdentifiableDiagnosticCustomServiceInstance(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCustomServiceInstance>> referingIds)
	{
		// Works like the set loader, but the result is keyed by shortName.
		LinkedHashMap<String, IDiagnosticCustomServiceInstance> classes = new LinkedHashMap<String, IDiagnosticCustomServiceInstance>();
	     try { 
	         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	         synchronized(accessor) {
	        	 ResultSet result = null;
	        	 try {
	        	     result = accessor.executeQuery(statement);
	        	 } catch (TresosDBException e) {
	        		 tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 						return classes;

	        	 }
	        	 if(result==null) {
	        		 return classes;
	        	 }
				 int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
	             while(result.next()) {
	            	 IDiagnosticCustomServiceInstance o = dbClassLoadCreateClassDiagnosticCustomServiceInstance(tresosDB, result, attributes);
	            	 if (o==null) {
	            		 continue;
	            	 }
	            	 // Two rows with the same shortName share one key; the later entity replaces
	            	 // the earlier value but keeps the first key's position in the map.
	            	 classes.put(o.getShortName(), o);
					 if(referingIds!=null) referingIds.add(new Pair<Long, IDiagnosticCustomServiceInstance>(new Long(result.getLong(columns)), o));
	             }
	             result.close();
	         }
	         if(recurse) {
		         // Each entity in the map is loaded once; one that lost its key to a later row
		         // with the same shortName is skipped.
		         for(IDiagnosticCustomServiceInstance o:classes.values()) {
						((IPersistentEntity) o).dbLoadReferenced();
		         }
	         }
	         return classes;
	     } catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
	     } 
	}

	/**
	 * Convenience method to create the type specified by the TresosDBFactory out of the given result set (first column).
	 * 
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	private static IDiagnosticCustomServiceInstance dbClassLoadCreateClassDiagnosticCustomServiceInstance(TresosDB tresosDB, 
					ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Column 1 is read as the row id and column 2 as the type value; every statement passed to
		// the loaders has to put them in that order.
		long id = -1;
		try {
	    	id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        String discriminator = result.getString(2);
	    	// The factory turns the type value into a Java class; an unknown value gives null, and
	    	// a known class outside this hierarchy is rejected too.
	    	Class<?> type = tresosDB.getFactory().getClass(discriminator);
	    	if (type==null || !(IDiagnosticCustomServiceInstance.class.isAssignableFrom(type))) {
	    		return null;
	    	}
	    	// The cache is keyed by AbstractDiagnosticCommonElement.class and the id, so an entity
	    	// already built for the same row is returned as is and its fields are not reloaded.
	    	IDiagnosticCustomServiceInstance o = (IDiagnosticCustomServiceInstance)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
	    	if (o!=null) {
	    		return o;
	    	}
	    	try {
		    	// Without a column list the (TresosDB, long) constructor runs its own query; with
		    	// one, the four-argument constructor reads the current row, so any subtype the
		    	// factory returns must declare both public constructors.
		    	if (attributes==null) {
		    		Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
		    		o = (IDiagnosticCustomServiceInstance)c.newInstance(new Object[] {tresosDB, id});
		    	} else {
		    		Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
		    		o = (IDiagnosticCustomServiceInstance)c.newInstance(new Object[] {tresosDB, id, result, attributes});
		    	}
				// The new entity is cached right away, so a later row or loader asking for the
				// same id gets this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	    		return o;
	    	} catch (Exception e1) {
				// Any reflection failure is rethrown as an unchecked exception carrying the class
				// name, instead of being queued like the SQL errors.
				throw new IllegalStateException("Cannot access class " +type.getName()+": "+e1.getMessage(), e1);
	    	}
	    } catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return null;
	    }
	}

	/**
	 * Load all attributes of this class
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	    // Loading needs a known row and a database; both are checked before the accessor is used.
	    if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	    }
	    if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	    }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
		    // If the caller gave no row and column list, this method queries its own row,
		    // remembers that in ownQuery, and closes the result it opened.
		    if (result==null || attributes==null)
		    {
		    	ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticCustomServiceInstance_selectClassSingleAttributes");
				// The column order here decides the column numbers below: category is read from
				// column 3, uuid from 4 and shortName from 5.
				String[] attrs = new String [] {"category","uuid","shortName"};
				try {
					if (stmnt == null)
    				{
    					stmnt = accessor.createPreparedStatement("DiagnosticCustomServiceInstance_selectClassSingleAttributes",
    						accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
    													 "ID",
    													 "DiagnosticCommonElement_Type",
    													 attrs));
    				}
    				attributes = Arrays.asList(attrs);
    				stmnt.setLong(1, m_dbId);
    				result = accessor.executeQuery(stmnt);
    				// A missing row gives false without queuing an error, so callers see failure
    				// only through the return value.
    				if(result==null || !result.next()) {
    					return false;
    				}
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    				return false;
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    				return false;
    			}
		    }
			try {
			    String discriminator = result.getString(2);
			    // The type column must equal DB_DISCRIMINATOR_VALUE exactly, so a row written by
			    // another class under the same id is refused instead of being read into this
			    // object.
			    if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE
						(this.getClass().getSimpleName(), Long.toString(m_dbId)));
				return false;
			    }
			} catch (SQLException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			    return false;
			}

			try {
			    // dbSave returns at once while m_dbLoop is set, so setter calls made while reading
			    // the row do not write those values back to the database; the finally block clears
			    // the flag on every path.
			    m_dbLoop = true;
				int idx = -1;
				// Columns 1 and 2 hold the id and type, so an attribute at list index i is in
				// column i + 3; "category" at index 0 maps to column 3, "shortName" at index 2 to
				// column 5.
				idx = attributes.indexOf("category") + 3;
				// A column whose type the metadata reports as NULL marks the attribute invalid
				// instead of storing a null string.
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
				// A result passed in by a loader is left open, because that loader is still
				// walking its rows.
				if (ownQuery)
				    result.close();
			} catch (SQLException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			    return false;
			} finally {
			    m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each reference loader is called with false, so it returns at once when the cache already
		// marks that reference as loaded.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadCustomServiceClass(false);
	}

	/**
	 * Save all attributes - if recursive save, requires database and to be persistent
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An entity that never got a database or an id has nothing to save, so this overload does
		// nothing instead of inserting a row.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save all attributes
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passing null saves into the entity's current database, while a database makes a new
		// entity persistent there.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save with determining recursive flag - if recursive save, requires database and to be persistent.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// prevent recursion
		if (m_dbLoop) {
			return;
		}
		// Once an entity has a row in one database, saving it into a different one is refused.
		if (tresosDB != null && m_tresosDB!=null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs has to carry at least one save bit; zero is rejected before any database work.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into a named database does nothing unless only the
		// associations are asked for, so repeated save calls do not rewrite the row.
		if (tresosDB!=null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// After this point tresosDB and m_tresosDB name the same database; a null argument falls
		// back to the current one.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent must already live in the same database, so a child cannot be saved under a
		// parent that is missing there or stored elsewhere.
		IEntity parentEntity=(IEntity)modelGetParent();
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The method starts its own transaction only when none is open, so a caller's larger
		// transaction is joined and not committed here.
		boolean hasTransaction = accessor.hasTransaction();
		try	{
			if (!hasTransaction)
				accessor.beginTransaction();
			// An association-only save writes the three reference columns and leaves the single
			// attributes untouched, which needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveCustomServiceClass(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {				
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticCustomServiceInstance_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticCustomServiceInstance_insertSingleAttributes",
							accessor.createInsertRow("DIA2_DiagnosticCommonElement",
								"DiagnosticCommonElement_Type", 
								new String [] {"category","uuid","shortName"}));
					}
					// Parameter 1 is the type value and 2 to 4 follow the column list; an invalid
					// attribute is stored as SQL NULL, which dbLoad later turns back into an
					// invalid attribute.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory()); else insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid()) insertSingleAttributes.setString(3, getUuid()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid()) insertSingleAttributes.setString(4, getShortName()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
					// Anything other than exactly one inserted row is queued as a failure, and the
					// early return skips the commit.
					if (accessor.executeUpdate(insertSingleAttributes)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The id generated for the new row becomes m_dbId, which makes dbIsPersistent
					// true for the custom attribute, cache and reference steps below.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry come after the id is known, since both are
				// tied to the row's id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// The references are saved only when bit 2 is set, so refs == DB_SAVE_ENTITY inserts the row
				// alone.
				if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					dbSaveCustomServiceClass(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticCustomServiceInstance_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticCustomServiceInstance_updateSingleAttributes",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
								"ID",
								"DiagnosticCommonElement_Type",
								new String [] {"category","uuid","shortName"}));
					}
					// Update parameters follow the insert layout, with the row id in parameter 5
					// to select the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory()); else updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid()) updateSingleAttributes.setString(3, getUuid()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid()) updateSingleAttributes.setString(4, getShortName()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
					updateSingleAttributes.setLong(5, m_dbId);
					// Updating no row or more than one is queued as a failure; the early return
					// leaves the transaction uncommitted.
					if (accessor.executeUpdate(updateSingleAttributes)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Only a transaction opened by this call is committed; a caller's transaction stays
			// open for the caller to finish.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}	
		finally {
			// The early returns and an SQLException skip the commit, so a transaction this call
			// opened is still open at this point and is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

    
	/**
	 * Delete all attributes - requires database and to be persistent.
	 * @throws TresosDBException 
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row, so delete does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// All references are cleared first, so their foreign-key columns are nulled before the row
		// itself is removed.
		unsetAllAccessPermission();
		unsetAllCustomServiceClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the row, while m_dbId still names it.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticCustomServiceInstance_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticCustomServiceInstance_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				// The row is deleted by id alone; the type column is not checked here.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued and the commit still runs, so the cache entry and ids
				// below are cleared anyway.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After removal from the cache the entity is transient again: no database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/* ---------------------------------------- */
	/* CustomServiceClass                       */
	/* ---------------------------------------- */
	
	private IDiagnosticCustomServiceClass m_customServiceClass = null;
	
	/**
	 * @param customServiceClass
	 */
	protected void setCustomServiceClass_(IDiagnosticCustomServiceClass customServiceClass) {
		setCustomServiceClass(customServiceClass);
	}

	/**
	 * @return
	 */
	protected DiagnosticCustomServiceClass getCustomServiceClass_() {
		// Loads the association before returning it, like getCustomServiceClass, but returns the
		// concrete implementation type.
		dbLoadCustomServiceClass(false);
		checkCustomServiceClass();
		return (DiagnosticCustomServiceClass)m_customServiceClass;
	}
	
	/**
	 * Set the association CustomServiceClass<br>
	 * The old value will implicitly be removed from the database.<br>
	 * 
	 * @param customServiceClass Target of this reference, null is interpreted as remove.
	 */
	@Override
	public void setCustomServiceClass(IDiagnosticCustomServiceClass customServiceClass) throws TresosDBException {
		// The association is loaded first, so the comparison below uses the value stored in the
		// database and not a stale field.
		dbLoadCustomServiceClass(false);
		if(m_customServiceClass == customServiceClass) {
			return;
		}
		// The cross-database check runs before any column is changed, so a refused target leaves
		// the old reference in place.
		checkSetCustomServiceClass(customServiceClass);
		// The old target's column is cleared before the field changes, so the stored column always
		// follows the field.
		if (m_customServiceClass!=null) {
			dbUnsetCustomServiceClass(m_customServiceClass);
		}
		m_customServiceClass=customServiceClass;
		if (m_customServiceClass!=null) {
			dbSetCustomServiceClass(m_customServiceClass);
		}
		
	}

	private void checkSetCustomServiceClass(IDiagnosticCustomServiceClass customServiceClass) throws TresosDBException
	{
		// Null means remove and is always allowed.
		if( customServiceClass == null) {
			return;
		}
		// Only when both sides already belong to a database must that database be the same; a
		// transient side is accepted.
		if(this.dbGetTresosDB() != null && customServiceClass.dbGetTresosDB() != null) {
			if(this.dbGetTresosDB() != customServiceClass.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Removes all references to object tagged by this association.
	 * @throws TresosDBException
	 */
	protected void unsetAllCustomServiceClass() throws TresosDBException {
		// Clearing the single reference counts as removing all of them, because the association
		// holds at most one target.
		setCustomServiceClass(null);
	}
	
	/**
	 * (minimal 0, maximal 1)<br>
	 * Defines the original reference to the custom service that this instance represents.
	 * @return Target of this reference.
	 */
	@Override
	public IDiagnosticCustomServiceClass getCustomServiceClass() throws TresosDBException {
		dbLoadCustomServiceClass(false);
		checkCustomServiceClass();
		return m_customServiceClass;
	}

	/**
	 * Returns validated Target of this reference.
	 * @see #getCustomServiceClass()
	 */
	@Override
	public IDiagnosticCustomServiceClass getValidCustomServiceClass() throws TresosDBException {
		// Throws when no target is set, so callers that need a value need not check for null.
		if (!isCustomServiceClassValid())
			throw newInvalidQueryException("CustomServiceClass");
		return getCustomServiceClass();
	}
	
	/**
	 * @return True if valid.
	 */
	@Override
	public boolean isCustomServiceClassValid() throws TresosDBException {
		dbLoadCustomServiceClass(false);
		checkCustomServiceClass();
		return m_customServiceClass != null;
	}

	/**
	 * The "CustomServiceClass" is an optional relation.
	 * @return true
	 */
	@Override
	public boolean isCustomServiceClassOptional() {
		return true;
	}
	
	private void checkCustomServiceClass() throws TresosDBException {
		// A persistent entity drops a target that is no longer persistent, for example one deleted
		// from the database, so getters never hand out a removed entity.
		if (dbIsPersistent() && m_customServiceClass!=null && !m_customServiceClass.dbIsPersistent()) {
			setCustomServiceClass(null);
		}
	}

	private void dbSetCustomServiceClass(IDiagnosticCustomServiceClass customServiceClass) throws TresosDBException {
		dbSetCustomServiceClass(customServiceClass, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetCustomServiceClass = false;
	private void dbSetCustomServiceClass(IDiagnosticCustomServiceClass customServiceClass, int ref) throws TresosDBException {
		// While this entity is transient nothing is written; dbSave later writes the reference
		// through dbSaveCustomServiceClass.
		if(!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The target must already have a row, since only its id can be stored in the
			// foreign-key column.
			if (!customServiceClass.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticCustomServiceInstance", "customServiceClass", getNearestIdentifiableAsPath(), "IDiagnosticCustomServiceClass"));
			} else if(!m_dbIsSetCustomServiceClass) {
				// The flag m_dbIsSetCustomServiceClass stops a second write of the same column; it
				// is set after a successful update and cleared by dbUnsetCustomServiceClass.
				long otherId = customServiceClass.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticCustomServiceInstance_dbSetCustomServiceClass");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticCustomServiceInstance_dbSetCustomServiceClass",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
								"ID",
								(String)null,
								new String [] {"DiagnosticCustomServiceInstance_CustomServiceClass_ID"}));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only when the update did not throw; on failure it stays
					// false, so a later save tries again.
					m_dbIsSetCustomServiceClass = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} // synchronized
	}
	
	private void dbUnsetCustomServiceClass(IDiagnosticCustomServiceClass customServiceClass) {
		// The column is cleared only if this entity wrote or loaded a value for it.
		if(dbIsPersistent() && m_dbIsSetCustomServiceClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticCustomServiceInstance_dbSetCustomServiceClass");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticCustomServiceInstance_dbSetCustomServiceClass",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
								"ID",
								(String)null,
								new String [] {"DiagnosticCustomServiceInstance_CustomServiceClass_ID"}));
					}
					// Binding NULL to parameter 1 clears the foreign key while reusing the
					// statement that sets it.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			} // synchronized
		}
		// The flag is cleared even for a transient entity, so the next dbSetCustomServiceClass
		// writes the new target.
		m_dbIsSetCustomServiceClass=false;
	}

	protected void dbLoadCustomServiceClass(boolean recurse) {
		// Transient entities keep only the in-memory field, so there is nothing to load.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// The cache keeps a loaded flag per entity type and key, and this method sets it at
			// the end, so after one load the query is skipped unless recurse asks to run it again.
			if (!recurse && cache.isLoaded(dbGetType(), 93)) {
				return;
			}
			// The join loads the custom service class rows with these columns, and the loader adds
			// the referring instance id as the last column.
			List<String> dbLoadAttributesCustomServiceClass = Arrays.asList(new String [] {"accessPermissionValidity","category","uuid","shortName","customServiceId"});
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticCustomServiceInstance_dbLoadCustomServiceClass");
			try {
				if (query == null) {
					// The join links each custom service class row to the instances whose
					// DiagnosticCustomServiceInstance_CustomServiceClass_ID column holds its id,
					// so one query covers every instance of this type.
					query = accessor.createPreparedStatement("DiagnosticCustomServiceInstance_dbLoadCustomServiceClass",
						accessor.createSelectIdsFromJoin(
								"DIA2_DiagnosticCommonElement",
								"ID",
								"DiagnosticCommonElement_Type",
								"DIA2_DiagnosticCommonElement",
								"ID",
								"DiagnosticCustomServiceInstance_CustomServiceClass_ID",
								dbLoadAttributesCustomServiceClass.toArray(new String[dbLoadAttributesCustomServiceClass.size()])));
				}
				
				// The loader fills this list with pairs of referring instance id and loaded class,
				// which is how each class is attached to its instance below.
				List <Pair<Long, IDiagnosticCustomServiceClass>> referencedIds = new ArrayList<Pair<Long,IDiagnosticCustomServiceClass>>();
				
				DiagnosticCustomServiceClass.dbClassLoadDiagnosticCustomServiceClass(
						m_tresosDB, query, dbLoadAttributesCustomServiceClass, recurse, referencedIds);

				
				// Cleared before the pairs are applied, so this entity ends with null when no row
				// refers from it.
				m_customServiceClass = null;

				boolean instancesLoaded = false;
				for(Pair<Long, IDiagnosticCustomServiceClass> referencedId:referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticCustomServiceInstance other = (IDiagnosticCustomServiceInstance)cache.getEntity(dbGetType(), id);
					// The first instance missing from the cache triggers one load of all
					// instances; later misses do not repeat it, because instancesLoaded stays
					// true.
					if(other == null && !instancesLoaded) {
						DiagnosticCustomServiceInstance.dbClassLoadDiagnosticCustomServiceInstance(m_tresosDB, false);
						instancesLoaded = true;
						other = (IDiagnosticCustomServiceInstance)cache.getEntity(dbGetType(), id);
					}
					// Fields are set directly on each instance, not through the setter, so nothing
					// is written back and each instance's flag shows its column already holds the
					// value.
					if(other instanceof DiagnosticCustomServiceInstance) {
						((DiagnosticCustomServiceInstance)other).m_customServiceClass = referencedId.getLast();
						((DiagnosticCustomServiceInstance)other).m_dbIsSetCustomServiceClass = true;
					}
				}

				// The flag is set only after all pairs were applied; a queued failure leaves it
				// unset, so the next call tries again.
				cache.setLoaded(dbGetType(), 93);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveCustomServiceClass(int ref) throws TresosDBException {
		// Only a persistent entity with a target writes the column; a null target leaves the
		// stored column as it is.
		if (dbIsPersistent()) {
			if (m_customServiceClass!=null) {
				dbSetCustomServiceClass(m_customServiceClass,ref);
			}
		}
	}


	/* ---------------------------------------- */
	/* Container Management                      */
	/* ---------------------------------------- */

	/**
	 * {@inheritDoc}
	 */
	static public List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types that may contain this element; modelGetParent only returns the
		// ARPackage.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}


	/* ---------------------------------------- */
	/* IReflectiveAccess Implementation         */
	/* ---------------------------------------- */

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The parent is the ARPackage reference, or null when none is set.
		IClassEntity parent = (IClassEntity) getARPackage();
	
		if (parent != null)
		{
			return parent;
		}
		return null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity newInstance() {
		// Builds a blank entity with a random UUID through the protected constructor, without a
		// shortName or database.
		return new DiagnosticCustomServiceInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		
		// No child entities exist, so there is no child name to report.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelAcceptsChilds() {
		
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetChildNames() {
		// No child names exist, so every child method that takes a name throws for any name it
		// gets.
		return Collections.emptyList();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new empty list is returned on each call, so the caller may change it.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		

		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// With only a default branch, every name is rejected as an unknown child type.
		switch (name)
		{
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built on first use and then shared; it is unmodifiable, so callers cannot
		// change it.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList
				(
                    "accessPermission","customServiceClass"
				);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetReferences() {
		// Both getters load their association when needed, so this can query the database; unset
		// references are left out, the access permission coming first.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission()!=null) {
			results.add((IClassEntity)getAccessPermission());
		}
		if (getCustomServiceClass()!=null) {
			results.add((IClassEntity)getCustomServiceClass());
		}


		return results;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws instead of giving an empty list, while a known but unset
		// reference gives an empty list.
		switch (name) {
	
		case "accessPermission":
			if (getAccessPermission()!=null) {
				results.add((IClassEntity)getAccessPermission());
			}
			break;
	
		case "customServiceClass":
			if (getCustomServiceClass()!=null) {
				results.add((IClassEntity)getCustomServiceClass());
			}
			break;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
	
		case "accessPermission":
			return false;
	
		case "customServiceClass":
			return false;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
	
		case "accessPermission":
			return true;
	
		case "customServiceClass":
			return true;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
	
		case "accessPermission":
			return false;
	
		case "customServiceClass":
			return false;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Each name only accepts a target of its own interface type; the typed setter then applies
		// the same checks as a direct call.
		switch (name) {
	
		case "accessPermission":
			if (ref instanceof IDiagnosticAccessPermission) {
				setAccessPermission((IDiagnosticAccessPermission)ref);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			}
			break;
	
		case "customServiceClass":
			if (ref instanceof IDiagnosticCustomServiceClass) {
				setCustomServiceClass((IDiagnosticCustomServiceClass)ref);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticCustomServiceClass.class.getSimpleName());
			}
			break;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// The passed ref is only type-checked; the reference is cleared whichever target of that
		// type is given.
		switch (name) {
	
		case "accessPermission":
			if (ref instanceof IDiagnosticAccessPermission) {
				setAccessPermission(null);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			}
			break;
	
		case "customServiceClass":
			if (ref instanceof IDiagnosticCustomServiceClass) {
				setCustomServiceClass(null);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticCustomServiceClass.class.getSimpleName());
			}
			break;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Both references hold at most one target, matching the single fields behind them.
		switch (name) {
	
		case "accessPermission":
			return true;
	
		case "customServiceClass":
			return true;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
	
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
	
		case "customServiceClass":
			return IDiagnosticCustomServiceClass.class;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Built once on first call; the order matches modelGetAttributes and the column order used
		// by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList
				(
                    "category","uuid","shortName"
				);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, not a list holding null.
		List<Object> results = new LinkedList<Object>();
		switch (name) {

		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;

		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;

		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Object> modelGetAttributes() {
		// Only valid attributes are added, so the position of a value in the list is not fixed
		// when some are invalid.
		List<Object> results = new LinkedList<Object>();
	
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}

		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Every value is cast to String, so a value of another type fails with a
		// ClassCastException before anything is set.
		switch (name) {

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
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; removing marks the attribute invalid, which is stored as SQL NULL
		// on the next save.
		switch (name) {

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
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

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
	 * {@inheritDoc}
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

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
	 * {@inheritDoc}
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type: the superclass checks run first, then the
		// type-specific check; a null or other verifier only adds a status, and nothing when
		// status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticCustomServiceInstance(this, status);
		} else if (verifier==null) {
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.customserviceinstance.DiagnosticCustomServiceInstance"));
		} else {
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.customserviceinstance.DiagnosticCustomServiceInstance"));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's type name, so
		// each entity of this class shares the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"DiagnosticCustomServiceInstance");
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"DiagnosticCustomServiceInstance",attributeName);
	}
}
