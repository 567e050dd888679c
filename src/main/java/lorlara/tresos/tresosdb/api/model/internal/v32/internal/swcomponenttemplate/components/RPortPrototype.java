/*
 * Persists and navigates an r-port prototype: a row of the SWC_PortPrototype table, told apart
 * from other prototype kinds by its discriminator column, with short name, category and uuid
 * attributes, a contained set of r-port com specs and one required port interface reference.
 * Static dbClassLoad methods run a query, reuse cached instances or build new ones by reflection,
 * and can load their references; dbLoad fills one instance's attributes from its row. The com-spec
 * and interface relations are loaded lazily for all cached prototypes at once and marked loaded in
 * cache slots, while per-entity flags record which foreign keys are already written, so set and
 * unset calls only touch the database when needed. dbSave inserts or updates the row in a
 * transaction it opens only when none is active, and dbDelete detaches relations before removing
 * the row. The generic model* methods map the names requiredComSpec, requiredInterface, shortName,
 * category and uuid onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.AbstractRPortComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A r-port prototype is the role a software-component plays in the
 * context of a specific composition.
 */
public class RPortPrototype extends AbstractPortPrototype implements IPersistentEntity, IIdentifiableClassEntity, IRPortPrototype
, IConstants
, IModelElementNames
 {

    /**
     * Used by newInstance; the entity gets a fresh random uuid while its short name stays unset.
     */
    protected RPortPrototype() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * An empty short name is rejected through Assert before any state is set; the uuid is random,
     * so two prototypes built with the same short name still differ in uuid.
     */
    public RPortPrototype(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
	/**
	 * Reports the public interface type rather than this implementation class, so callers
	 * comparing entity types see IRPortPrototype.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRPortPrototype.class;
	}

    /**
	 * <code>DB_DISCRIMINATOR_VALUE</code> is the value of the column
	 * <code>PortPrototype_Type</code>,
	 * the discriminator of the
	 * <code>SWC_PortPrototype</code>
	 * table to distinguish queried entity classes.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RPortPrototype.class);
	
	/**
	 * @deprecated used by the database loader via reflection
	 */
	@Deprecated
	public RPortPrototype(TresosDB tresosDB, long id) {
		// The fields are set before dbLoad because dbLoad reads m_dbId and m_tresosDB and throws
		// when the id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * @deprecated used by the database loader via reflection
	 */
	@Deprecated
	public RPortPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the current row of a result the caller has already positioned,
		// so no extra query runs; attributes gives the column order after the id and discriminator
		// columns.
		dbLoad(result, attributes);
	}
	
	/**
	 * Moves this entity and its already loaded com specs to another database handle; if the
	 * com-spec set was never loaded it stays null and nothing is loaded here.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning on the same handle keeps repeated calls from walking the children again.
		if ( m_tresosDB == tresosDB ) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
        if ( m_requiredComSpecs != null ) {
			for ( IRPortComSpec child : m_requiredComSpecs ) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
		}
	}
	
	/**
	 * Loads every r-port prototype row of SWC_PortPrototype; attributes are null, so each new
	 * instance is built through the (TresosDB, long) constructor and runs its own attribute query.
	 */
	public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are looked up by name first and only built when the accessor has
		// none under that name.
		PreparedStatement selectIds = accessor.getPreparedStatement("RPortPrototype_selectIds");
		if ( selectIds == null ) {
			selectIds = accessor.createPreparedStatement("RPortPrototype_selectIds", accessor.createSelectIds("SWC_PortPrototype", "ID", "PortPrototype_Type", null));
		}
		return dbClassLoadRPortPrototype(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one prototype by id: binds the id into a newly created statement and returns the first
	 * instance of the resulting set, or null when a bind error was queued, no row matched or the
	 * row's type is not an r-port prototype.
	 */
	public static IRPortPrototype dbClassLoadRPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RPortPrototype_selectClassById", accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRPortPrototype> loadedClasses = dbClassLoadRPortPrototype(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadRPortPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader behind the overloads: runs the statement under the accessor lock, turns each row
	 * into a cached or new instance, and when referingIds is given pairs each instance with the
	 * value in the last column of its row. Rows whose type is unknown or not an r-port prototype
	 * are skipped. SQL and query failures are queued on tresosDB and whatever was collected so far
	 * is returned, so an empty set can mean no rows or an error.
	 */
	public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRPortPrototype>> referingIds) {
		LinkedHashSet<IRPortPrototype> classes = new LinkedHashSet<IRPortPrototype>();
		try {
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock over execution and iteration keeps other code that locks
            // the same accessor from interleaving its statements with this open result.
            synchronized ( accessor ) {
                
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if ( result == null ) {
					return classes;
				}
				int columns = -1;
				// The column count is read only when referring ids are wanted; the last column
				// carries the id each row refers to, so with five columns getLong(5) is read for
				// every row.
				if ( referingIds != null ) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					IRPortPrototype o = dbClassLoadCreateClassRPortPrototype(tresosDB, result, attributes);
					if ( o == null ) {
						continue;
					}

					classes.add(o);
					if ( referingIds != null ) {
						referingIds.add(new Pair<Long,IRPortPrototype>(new Long(result.getLong(columns)), o));
					}
				}
                result.close();
                
			}
			
			// References are loaded after the lock block, once the result is closed, so each
			// dbLoadReferenced call can run its own queries.
			if ( recurse ) {
				for ( IRPortPrototype o : classes ) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String, IRPortPrototype> dbClassLoadIdentifiableRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableRPortPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set loader, but the instances are keyed by short name in row order.
	 */
	public static LinkedHashMap<String, IRPortPrototype> dbClassLoadIdentifiableRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRPortPrototype>> referingIds) {
		LinkedHashMap<String, IRPortPrototype> classes = new LinkedHashMap<String, IRPortPrototype>();
		try {
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if ( result == null ) {
					return classes;
				}
				int columns = -1;
				if ( referingIds != null ) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					IRPortPrototype o = dbClassLoadCreateClassRPortPrototype(tresosDB, result, attributes);
					if ( o == null ) {
						continue;
					}

					// A later row with an equal short name replaces the earlier map entry, while
					// referingIds still receives a pair for both rows.
					classes.put(o.getShortName(), o);
					if ( referingIds != null ) {
						referingIds.add(new Pair<Long,IRPortPrototype>(new Long(result.getLong(columns)), o));
					}
				}
                result.close();
                
			}
			
			if ( recurse ) {
				for ( IRPortPrototype o : classes.values() ) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	
	/**
	 * Maps one row to an entity: column 1 is the row id and column 2 the discriminator, which the
	 * factory turns into a class. An instance already in the persistent entity cache under
	 * AbstractPortPrototype is reused, so loading the same row twice yields the same object;
	 * otherwise the class's public constructor is called by reflection and the new instance is
	 * cached. Reflection failures become IllegalStateException, SQL failures are queued and give
	 * null.
	 */
	private static IRPortPrototype dbClassLoadCreateClassRPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			
			long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one mapped to a class that does not
			// implement IRPortPrototype, makes the caller skip this row.
			if ( type == null ||
			     !IRPortPrototype.class.isAssignableFrom(type) ) {
				return null;
			}
			IRPortPrototype o = (IRPortPrototype)accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
			if ( o == null ) {
				try {
					Constructor<?> c;
					// Without an attribute list the two-argument constructor is used and the
					// instance queries its own row; with one, the four-argument constructor reads
					// the current row of this result.
					if ( attributes == null ) {
						c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class });
						o = (IRPortPrototype)c.newInstance(new Object[]{ tresosDB, id });
					} else {
						c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IRPortPrototype)c.newInstance(new Object[]{ tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Fills short name, category and uuid from a row. When result or attributes is missing it runs
	 * its own query by m_dbId and moves to the row, returning false if there is none; a given
	 * result must already be on its row. The discriminator must equal DB_DISCRIMINATOR_VALUE,
	 * otherwise INVALID_TYPE is queued and false returned; true means all three attributes were
	 * read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if ( m_dbId < 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if ( m_tresosDB == null ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Either argument being null triggers the own query, and a result passed without
			// attributes is then not used.
			if ( ( result == null ) || ( attributes == null ) ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RPortPrototype_selectClassSingleAttributes");
				String[] attrs = new String[]{ "shortName", "category", "uuid" };
				try {
					if ( stmnt == null ) {
		    			stmnt = accessor.createPreparedStatement("RPortPrototype_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", attrs));
					}
					
		    		// The attribute list is replaced with the order of the own query so the column
		    		// arithmetic below matches it.
		    		attributes = Arrays.asList( attrs );
		    		
		    		stmnt.setLong(1, m_dbId);
		    		result = accessor.executeQuery(stmnt);
		    		if ( result == null ) {
		    			return false;
		    		}
		    		if ( !result.next() ) {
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
				if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)) );
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				m_dbLoop = true;		// suppresses dbSave while the attributes are being loaded
				// Columns 1 and 2 hold id and discriminator, so the attribute at list index i sits
				// in column i+3: with the own query shortName is column 3, category 4 and uuid 5.
				int idx = attributes.indexOf("shortName")+3;
				// When the result metadata reports the column type as java.sql.Types.NULL, the
				// attribute is marked invalid instead of being set.
				if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL ) {
					setShortName( result.getString(idx) );
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category")+3;
				if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL ) {
					setCategory( result.getString(idx) );
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL ) {
					setUuid( result.getString(idx) );
				} else {
					setUuidInvalid();
				}
				
				// Only a result opened here is closed; a caller's result stays open for its
				// further rows.
				if ( ownQuery ) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Clearing the custom attribute map discards any values held from before this load.
			m_customAttributes = null;
			
			return true;
		}
	}
    
	/**
	 * Loads component type, contained com specs and required interface without recursion; the
	 * com-spec and interface loaders skip the database when the cache already marks their relation
	 * as loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadComponentType(false);
		dbLoadRequiredComSpec(false);
		dbLoadRequiredInterface(false);
	}
    
	/**
	 * Only an entity that already has a database and a row id is written again; a transient entity
	 * needs dbSave(TresosDB) first.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ( m_tresosDB != null && m_dbId >= 0 ) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes this entity according to refs, a bit mask of DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS.
	 * A transient entity gets a new row, a cache entry and saved com specs, then its associations
	 * when that bit is set; a persistent one gets its row updated, or with exactly
	 * DB_SAVE_ASSOCIATIONS only its relations rewritten. Failures are queued on the database
	 * rather than thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save requested while m_dbLoop is set returns without touching the database or the
		// arguments.
		if ( m_dbLoop ) {
			return;
		}
		// An entity already stored in one database may not be saved into another; passing the same
		// database or none is allowed.
		if ( tresosDB != null && 
			 m_tresosDB != null && tresosDB != m_tresosDB &&
             m_dbId >= 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// A refs value sharing no bit with DB_SAVE_BOTH, such as 0, is rejected.
		if ( (refs & DB_SAVE_BOTH) == 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity with an explicit database does nothing unless only
		// associations are requested, so calling dbSave(db) twice writes once.
		if ( tresosDB != null && m_dbId >= 0 ) {
			if ( refs != DB_SAVE_ASSOCIATIONS ) {
				return;
			}
		}
		// From here tresosDB and m_tresosDB are the same handle; a transient entity adopts the
		// given one.
		if ( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// When a component type is set it must belong to the same database, so a child cannot be
		// stored before its parent.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was already open decides who commits: an outer transaction is left
		// to its owner and this save joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}
			
			// Association-only saves need an existing row because the relation updates write this
			// entity's id.
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				if ( m_dbId >= 0 ) {
					dbSaveComponentType(DB_SAVE_ASSOCIATIONS);

					dbSaveRequiredComSpec(DB_SAVE_ASSOCIATIONS);

					dbSaveRequiredInterface(DB_SAVE_ASSOCIATIONS);

				} else {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			} else {
	    		if ( m_dbId < 0 ) {
		    		PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RPortPrototype_insertSingleAttributes");
		    		try {
		    			if ( insertSingleAttributes == null ) {
		    				insertSingleAttributes = accessor.createPreparedStatement("RPortPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_PortPrototype", "PortPrototype_Type", new String[]{ "shortName", "category", "uuid" }));
						}
		    			
		    			// The insert binds the discriminator as parameter 1 and short name,
		    			// category and uuid as 2 to 4, writing SQL NULL for any attribute not
		    			// valid.
		    			insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if ( isShortNameValid() ) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if ( isCategoryValid() ) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if ( isUuidValid() ) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}

		    			// Anything other than exactly one inserted row counts as failure; the
		    			// early return leaves an own transaction open, so the finally block rolls
		    			// it back.
		    			if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
		    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
		    				return;
		    			}
		    			// The id reported by the accessor for the inserted row becomes m_dbId,
		    			// which the relation helpers below bind into their updates.
		    			m_dbId = accessor.queryId();
		    		} catch (TresosDBException e) {
		    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    			return;
					}
		    		
					dbSaveCustomAttributes();
					
					// add to entity cache
					accessor.getPersistentEntityCache().addEntity(this);
	                
					// Contained com specs are saved as entities first, each getting a row and its
					// foreign key set to this id, before the association pass asks them to save
					// their own references.
					dbSaveRequiredComSpec(DB_SAVE_ENTITY);

					if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {

						dbSaveComponentType(DB_SAVE_ASSOCIATIONS);

						dbSaveRequiredComSpec(DB_SAVE_ASSOCIATIONS);

						dbSaveRequiredInterface(DB_SAVE_ASSOCIATIONS);

					}
	    		} else {
	    			
			    	// The update binds the same four values in the same positions, and the row id
			    	// as parameter 5 selects the row.
			    	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RPortPrototype_updateSingleAttributes");
			    	try {
			    		if ( updateSingleAttributes == null ) {
			    			updateSingleAttributes = accessor.createPreparedStatement("RPortPrototype_updateSingleAttributes", accessor.createUpdateRow("SWC_PortPrototype", "ID", "PortPrototype_Type", new String[]{ "shortName", "category", "uuid" }));
						}
			    		
			    		updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if ( isShortNameValid() ) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if ( isCategoryValid() ) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if ( isUuidValid() ) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
			    		
			    		// As with the insert, a count other than one queues an error and returns,
			    		// leaving the rollback to the finally block.
			    		updateSingleAttributes.setLong(5, m_dbId);
			    		if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
			    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_PortPrototype"));
			    			return;
			    		}
					} catch (TresosDBException e) {
		    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    			return;
					}
		    	}

			}

	    	if ( !hasTransaction ) {
		    	accessor.commitTransaction();
	    	}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// After a commit no transaction should remain, so this rollback only runs when an
			// early return or exception skipped the commit of a transaction opened here.
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this entity from the database: detaches com specs, required interface and component
	 * type, deletes custom attributes and the row inside a transaction opened only when none
	 * exists, then drops the cache entry and resets m_tresosDB and m_dbId so the object is
	 * transient again. A transient entity is left untouched.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if ( !dbIsPersistent() ) {
			return;
		}

		// Relations are cleared while this entity is still persistent so their foreign-key columns
		// are nulled before the row goes away.
		unsetAllRequiredComSpec();
		unsetAllRequiredInterface();
		unsetAllComponentType();
		
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}
	    	try {
	    		PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RPortPrototype_removeSingleAttributes");
	    		if ( removeSingleAttributes == null ) {
	    			removeSingleAttributes = accessor.createPreparedStatement("RPortPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_PortPrototype", "ID"));
	    		}
	    		removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

	    	if ( !hasTransaction ) {
		    	accessor.commitTransaction();
	    	}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}

		// Cache removal and the reset below run even when the delete queued an error, so after a
		// normal return the object is transient in memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * Contained com specs in insertion order; null until first loaded or touched, after which
	 * dbLoadRequiredComSpec keeps it non-null.
	 */
	private LinkedHashSet<IRPortComSpec> m_requiredComSpecs = null;
	
	/**
	 * The single required interface; it can be set while the entity is transient and is reset from
	 * the database whenever dbLoadRequiredInterface queries it.
	 */
	private IPortInterface m_requiredInterface = null;
	

	/**
	 * Replaces all com specs: the current ones are removed through removeRequiredComSpec over a
	 * copy, because getRequiredComSpecs returns a view of the live set, then each new one is
	 * added. A null argument only clears.
	 */
	protected void setRequiredComSpecs_(Set<IRPortComSpec> requiredComSpecs) {
		Set<? extends IRPortComSpec> entities = getRequiredComSpecs();
		if ( entities != null ) {
			for ( IRPortComSpec entity : new ArrayList<IRPortComSpec>(entities) ) {
            	removeRequiredComSpec(entity);
			}
		}
        if ( requiredComSpecs != null ) {
			for ( IRPortComSpec entity : requiredComSpecs ) {
            	addRequiredComSpec(entity);
			}
		}
	}	

	/**
	 * Returns the live set itself, not a view, cast to the abstract element type; changes made to
	 * it are not written to the database by this method.
	 */
	protected LinkedHashSet<AbstractRPortComSpec> getRequiredComSpecs_() {
		dbLoadRequiredComSpec(false);
        @SuppressWarnings("unchecked")
		LinkedHashSet<AbstractRPortComSpec> result = (LinkedHashSet<AbstractRPortComSpec>)(LinkedHashSet<?>)m_requiredComSpecs;
        return result;
	}
	

	/**
	 * Adds a com spec as child: loads the set, ignores one already present, runs the checks, then
	 * calls nonRecursiveSetRPortPrototype on the com spec. The set is not changed here;
	 * nonRecursiveAddRequiredComSpec is the method that inserts it and writes the foreign key.
	 */
	@Override
	public void addRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
		Assert.assertNotNull("requiredComSpec", requiredComSpec);
        dbLoadRequiredComSpec(false);
        if ( m_requiredComSpecs.contains(requiredComSpec) ) {
        	return;
        }
        checkAddRequiredComSpec(requiredComSpec);

		((AbstractRPortComSpec)requiredComSpec).nonRecursiveSetRPortPrototype(this);
	}
	
    /**
     * Inserts the com spec, writes its foreign key when this entity is persistent and clears the
     * short-name cache; no checks run and the com spec's own back-reference is not touched.
     */
    public void nonRecursiveAddRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
    	dbLoadRequiredComSpec(false);
    	m_requiredComSpecs.add(requiredComSpec);
		dbSetRequiredComSpec(requiredComSpec);
        clearShortNameCache();
    }
	    
    /**
     * Rejects a com spec that is stored in a database but has no parent, one stored in a different
     * database than this entity, and for identifiable com specs whatever checkAddNewShortNameChild
     * refuses. Entities not yet in any database skip the database checks.
     */
    private void checkAddRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
        if ( requiredComSpec == null ) {
            return;
        }
        IClassEntity parent = ((IClassEntity)requiredComSpec).modelGetParent();
        if ( (requiredComSpec.dbGetTresosDB() != null) &&
			 (parent == null) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ( (dbGetTresosDB() != null) &&
			 (requiredComSpec.dbGetTresosDB() != null) &&
			 (dbGetTresosDB() != requiredComSpec.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if ( requiredComSpec instanceof IIdentifiableClassEntity ) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)requiredComSpec);
		}
    }
	
	
	/**
	 * Removes from the set before clearing the com spec's back-reference; if that call reaches
	 * nonRecursiveRemoveRequiredComSpec, its contains check makes it return at once. The foreign
	 * key is then nulled and the short-name cache cleared.
	 */
	@Override
	public void removeRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
		Assert.assertNotNull("requiredComSpec", requiredComSpec);
		dbLoadRequiredComSpec(false);
		if ( !m_requiredComSpecs.contains(requiredComSpec) ) {
			return;
		}
        m_requiredComSpecs.remove(requiredComSpec);
        requiredComSpec.setRPortPrototype(null);
        dbUnsetRequiredComSpec(requiredComSpec);
        clearShortNameCache();
	}

	/**
	 * Counterpart of removeRequiredComSpec that leaves the com spec's back-reference as it is.
	 */
	public void nonRecursiveRemoveRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
		Assert.assertNotNull("requiredComSpec", requiredComSpec);
		dbLoadRequiredComSpec(false);
        if ( !m_requiredComSpecs.contains(requiredComSpec) ) {
        	return;
        }
        m_requiredComSpecs.remove(requiredComSpec);
        dbUnsetRequiredComSpec(requiredComSpec);
        clearShortNameCache();
	}

	/**
	 * Detaches every com spec: iterates a copy in case setRPortPrototype(null) calls back into
	 * this set, nulls each foreign key, then clears the set.
	 */
	protected void unsetAllRequiredComSpec() throws TresosDBException {
		dbLoadRequiredComSpec(false);
        if ( m_requiredComSpecs == null ) {
            return;
        }
		
        for ( IRPortComSpec requiredComSpec : new ArrayList<IRPortComSpec>(m_requiredComSpecs) ) {
			requiredComSpec.setRPortPrototype(null);
        	dbUnsetRequiredComSpec(requiredComSpec);
		}
		m_requiredComSpecs.clear();
		clearShortNameCache();
	}

	/**
	 * Returns a read-only view of the live set, so later additions and removals show through it.
	 */
	@Override
	public Set<? extends IRPortComSpec> getRequiredComSpecs() throws TresosDBException {
		dbLoadRequiredComSpec(false);		
		return Collections.unmodifiableSet(m_requiredComSpecs);
	}
    
    /**
     * Zero com specs is allowed, unlike the required interface, whose optional flag is false.
     */
    @Override
    public boolean isRequiredComSpecOptional() {
    	return true;
    }

	private void dbSetRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
		dbSetRequiredComSpec(requiredComSpec, DB_SAVE_BOTH);
	}

	
	/**
	 * Com specs whose foreign-key column is known to point at this row, either written by
	 * dbSetRequiredComSpec or seen while loading; dbUnsetRequiredComSpec only writes NULL for
	 * members.
	 */
	private HashSet<IRPortComSpec> m_dbIsSetRequiredComSpecs = new HashSet<IRPortComSpec>(4); 

	/**
	 * Stores one com-spec link when this entity is persistent: an unsaved com spec is saved with
	 * ref, a saved one only when ref is DB_SAVE_ASSOCIATIONS, and then
	 * RPortComSpec_RPortPrototype_ID of its row is set to this id unless already recorded. Before
	 * persistence nothing is written; dbSaveRequiredComSpec replays the set after the insert.
	 */
	private void dbSetRequiredComSpec(IRPortComSpec requiredComSpec, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
            	if ( !requiredComSpec.dbIsPersistent() ) {
            		((IPersistentEntity)requiredComSpec).dbSave(m_tresosDB, ref);
            	} else {
	                if ( ref == DB_SAVE_ASSOCIATIONS ) {
	                	((IPersistentEntity)requiredComSpec).dbSave(m_tresosDB, ref);
	                }
                }
                if ( !m_dbIsSetRequiredComSpecs.contains(requiredComSpec) ) {
                	long otherId = requiredComSpec.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredComSpec");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("RPortPrototype_dbSetRequiredComSpec", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, new String[]{ "RPortComSpec_RPortPrototype_ID" }));
						}

						// Parameter 1 is the new column value, this row id; parameter 2 selects
						// the com-spec row by its own id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The link is recorded only after the update returns, so a failed write is
						// tried again on the next call.
						m_dbIsSetRequiredComSpecs.add(requiredComSpec);
					} catch (SQLException e) {
		    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
                }
            }
		}
	}

    /**
     * Nulls the com spec's foreign key only when both sides are persistent and the link was
     * recorded; the record is dropped in every case, so the next set writes again.
     */
    private void dbUnsetRequiredComSpec(IRPortComSpec requiredComSpec) {
        if ( dbIsPersistent() && requiredComSpec.dbIsPersistent() ) {
            if ( m_dbIsSetRequiredComSpecs.contains(requiredComSpec) ) {
        	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized ( accessor ) {
            	    long otherId = requiredComSpec.dbGetId();
				    PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredComSpec");
				    try {
				        if ( query == null ) {
				            query = accessor.createPreparedStatement("RPortPrototype_dbSetRequiredComSpec", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, new String[]{ "RPortComSpec_RPortPrototype_ID" }));
				        }
                        // The same prepared update is reused with NULL as the column value.
                        query.setNull(1, java.sql.Types.INTEGER);
				        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
		m_dbIsSetRequiredComSpecs.remove(requiredComSpec);
	}
	
	/**
	 * Loads the com-spec relation for all cached r-port prototypes with one query: every com-spec
	 * row is read with its owner id, added to the owner's set and recorded as set, and cache slot
	 * 0 of this type is then marked loaded. An unknown owner id triggers one full load of all
	 * prototypes before it is looked up again. When the slot is already loaded and recurse is
	 * false, only an empty set is ensured.
	 */
	protected void dbLoadRequiredComSpec(boolean recurse) {
        if ( dbIsPersistent() ) {
    	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
				if ( cache.isLoaded(dbGetType(), 0) ) {
                	if ( !recurse ) {
        	            if ( m_requiredComSpecs == null ) {
        	                m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
        	            }
					    return;
                	}
                    m_requiredComSpecs = null;
                }
				// Columns read after id and type, handed to the com-spec loader so it reads each
				// row's attributes in this order.
				List<String> dbLoadAttributesRequiredComSpec = Arrays.asList( new String[]{ "usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "aliveTimeout", "handleInvalid", "handleNeverReceived", "resyncTime", "enableUpdate", "queueLength" } );
				PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbLoadRequiredComSpec");
				try {
					if ( query == null ) {
						query = accessor.createPreparedStatement("RPortPrototype_dbLoadRequiredComSpec", accessor.createSelectRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", "RPortComSpec_RPortPrototype_ID", dbLoadAttributesRequiredComSpec.toArray(new String[dbLoadAttributesRequiredComSpec.size()])));
					}

					// Each pair holds the owner id from the last column of the row and the loaded
					// com spec.
					List<Pair<Long,IRPortComSpec>> referencedIds = new ArrayList<Pair<Long,IRPortComSpec>>();
					AbstractRPortComSpec.dbClassLoadAbstractRPortComSpec(m_tresosDB, query, dbLoadAttributesRequiredComSpec, recurse, referencedIds);
					boolean isDbClassLoadRPortPrototype = false;
					for ( Pair<Long,IRPortComSpec> referencedId : referencedIds ) {
						long id = referencedId.getFirst();
						IRPortPrototype other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
                        // The full prototype load runs at most once per call; an owner still
                        // missing afterwards, such as a row of another prototype type, fails the
                        // instanceof test and is skipped.
                        if ( (other == null) && (!isDbClassLoadRPortPrototype) ) {
                            dbClassLoadRPortPrototype(m_tresosDB, false);
                            isDbClassLoadRPortPrototype = true;
						    other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
                        }
						if ( other instanceof RPortPrototype ) {
                            if (  ((RPortPrototype)other).m_requiredComSpecs == null ) {
                                ((RPortPrototype)other).m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
                            }
							((RPortPrototype)other).m_requiredComSpecs.add(referencedId.getLast());
							((RPortPrototype)other).m_dbIsSetRequiredComSpecs.add(referencedId.getLast());
						}
					}
					// The slot is marked loaded even when no rows came back, so later calls do not
					// query again until recurse is requested.
					cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
            }
        }
        // Runs for transient entities and after a queued error too, so callers can rely on a
        // non-null set.
        synchronized ( this ) {
            if ( m_requiredComSpecs == null ) {
                m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
            }
        }
    }

	/**
	 * Replays the in-memory com specs to the database for a persistent entity, as dbSave does
	 * after the insert and in association passes; a null set is replaced by an empty one.
	 */
	protected void dbSaveRequiredComSpec(int ref) throws TresosDBException {
		if ( !dbIsPersistent() ) {
			return;
		}
		if ( (m_requiredComSpecs != null) ) {
			for ( IRPortComSpec o : m_requiredComSpecs ) {
				dbSetRequiredComSpec(o, ref);
            }
		} else {
            m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
        }
	}
	

	/**
	 * Delegates to the public setter with its checks and database writes.
	 */
	protected void setRequiredInterface_(IPortInterface requiredInterface) {
		setRequiredInterface(requiredInterface);
	}	

	/**
	 * Loads the reference, drops it if its target lost persistence, and returns it cast to the
	 * abstract type.
	 */
	protected AbstractPortInterface getRequiredInterface_() {
		dbLoadRequiredInterface(false);
		checkRequiredInterface();
		return (AbstractPortInterface)m_requiredInterface;
	}
	

	/**
	 * Assigning the same instance does nothing. Otherwise, after the database check, the old link
	 * is nulled, the field replaced and the new target's id written. Example: switching from
	 * interface A to B writes NULL and clears m_dbIsSetRequiredInterface, then writes B's id and
	 * sets the flag again.
	 */
	@Override
	public void setRequiredInterface(IPortInterface requiredInterface) throws TresosDBException {
		dbLoadRequiredInterface(false);
		if ( m_requiredInterface == requiredInterface ) {
			return;
		} 
		checkSetRequiredInterface(requiredInterface);
		if ( m_requiredInterface != null ) {
			dbUnsetRequiredInterface(m_requiredInterface);
		}
		m_requiredInterface = requiredInterface;
		if ( m_requiredInterface != null ) {
			dbSetRequiredInterface(m_requiredInterface);
		}
	}

	/**
	 * Null passes; otherwise both sides must be in the same database when both are stored.
	 */
	private void checkSetRequiredInterface(IPortInterface requiredInterface) throws TresosDBException {
		if ( requiredInterface == null ) {
			return;
		} 
		if ( (dbGetTresosDB() != null) &&
			 (requiredInterface.dbGetTresosDB() != null) &&
			 (dbGetTresosDB() != requiredInterface.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	

	/**
	 * Clearing goes through setRequiredInterface so the database column is nulled as well.
	 */
	protected void unsetAllRequiredInterface() throws TresosDBException {
		this.setRequiredInterface(null);
	}

	@Override
	public IPortInterface getRequiredInterface() throws TresosDBException {
		dbLoadRequiredInterface(false);
		checkRequiredInterface();
		return m_requiredInterface;
	}
    
	@Override
	public boolean isRequiredInterfaceValid() throws TresosDBException {
		dbLoadRequiredInterface(false);
        checkRequiredInterface();
        return m_requiredInterface != null;
    }
	
    /**
     * The reference is not optional in the model, yet the field can still be null, in which case
     * isRequiredInterfaceValid returns false.
     */
    @Override
    public boolean isRequiredInterfaceOptional() {
		return false;
	}

    /**
     * A persistent entity keeps only a persistent target; a target that is no longer persistent is
     * cleared through setRequiredInterface.
     */
    private void checkRequiredInterface() throws TresosDBException {
        if ( dbIsPersistent() && (m_requiredInterface != null) && !m_requiredInterface.dbIsPersistent() ) {
			setRequiredInterface(null);
		}
    }

	private void dbSetRequiredInterface(IPortInterface requiredInterface) throws TresosDBException {
		dbSetRequiredInterface(requiredInterface, DB_SAVE_BOTH);
	}
	

	/**
	 * True when RPortPrototype_RequiredInterface_ID of this row is known to hold the target's id.
	 */
	private boolean m_dbIsSetRequiredInterface = false;

	/**
	 * Writes the target's id into RPortPrototype_RequiredInterface_ID of this row when persistent,
	 * unless already recorded. Unlike com specs the target is not saved here; an unsaved target
	 * makes this throw with CODE_STATE.
	 */
	private void dbSetRequiredInterface(IPortInterface requiredInterface, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
				if ( !requiredInterface.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RPortPrototype", "requiredInterface", getNearestIdentifiableAsPath(), "IPortInterface"));
				}
                if ( !m_dbIsSetRequiredInterface ) {
					long otherId = requiredInterface.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredInterface");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("RPortPrototype_dbSetRequiredInterface", accessor.createUpdateRow("SWC_PortPrototype", "ID", null, new String[]{ "RPortPrototype_RequiredInterface_ID" }));
						}

						// Parameter 1 is the interface id and parameter 2 this row id, the reverse
						// of the com-spec update because here the key lives on this table.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRequiredInterface = true;
					} catch (SQLException e) {
		    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
            }
		}
	}

	/**
	 * Nulls this row's interface column if a link was recorded; the flag is cleared even for a
	 * transient entity.
	 */
	private void dbUnsetRequiredInterface(IPortInterface requiredInterface) {
		if ( dbIsPersistent() ) {
            if ( m_dbIsSetRequiredInterface ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized ( accessor ) {
					PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredInterface");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("RPortPrototype_dbSetRequiredInterface", accessor.createUpdateRow("SWC_PortPrototype", "ID", null, new String[]{ "RPortPrototype_RequiredInterface_ID" }));
						}
                        query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
		    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetRequiredInterface = false;
	}

	/**
	 * Loads the required interface of all cached r-port prototypes with one join over
	 * SWC_PortInterface and SWC_PortPrototype, pairing each interface with the prototype id in the
	 * last column, then marks cache slot 1 loaded. Unlike the com-spec loader it queries again
	 * whenever recurse is true, and it clears this entity's field first, so a prototype without a
	 * joined row ends with null.
	 */
	protected void dbLoadRequiredInterface(boolean recurse) {
		if ( !dbIsPersistent() ) {
			return;
		}
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			if ( recurse || !cache.isLoaded(dbGetType(), 1) ) {
				List<String> dbLoadAttributesRequiredInterface = Arrays.asList( new String[]{ "shortName", "category", "uuid", "isService" } );
				PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbLoadRequiredInterface");
				try {
					if ( query == null ) {
						query = accessor.createPreparedStatement("RPortPrototype_dbLoadRequiredInterface", accessor.createSelectIdsFromJoin("SWC_PortInterface", "ID", "PortInterface_Type", "SWC_PortPrototype", "ID", "RPortPrototype_RequiredInterface_ID", dbLoadAttributesRequiredInterface.toArray(new String[dbLoadAttributesRequiredInterface.size()])));
					}

					List<Pair<Long,IPortInterface>> referencedIds = new ArrayList<Pair<Long,IPortInterface>>();
					AbstractPortInterface.dbClassLoadAbstractPortInterface(m_tresosDB, query, dbLoadAttributesRequiredInterface, recurse, referencedIds);
					m_requiredInterface = null;
					boolean isDbClassLoadRPortPrototype = false;
					for ( Pair<Long,IPortInterface> referencedId : referencedIds ) {
						long id = referencedId.getFirst();
						IRPortPrototype other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
						if ( (other == null) && (!isDbClassLoadRPortPrototype) ) {
							dbClassLoadRPortPrototype(m_tresosDB, false);
                            isDbClassLoadRPortPrototype = true;
							other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
                        }
						// Each owner found gets its interface and the flag saying the column
						// already holds it.
						if ( other instanceof RPortPrototype ) {
							((RPortPrototype)other).m_requiredInterface = referencedId.getLast();
							((RPortPrototype)other).m_dbIsSetRequiredInterface = true; 
                        }
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the interface link after an insert or in an association save; with no interface
	 * nothing is written.
	 */
	protected void dbSaveRequiredInterface(int ref) throws TresosDBException {
		if ( dbIsPersistent() && m_requiredInterface != null ) {
			dbSetRequiredInterface(m_requiredInterface, ref);
		}
	}
	

    /**
     * Types a prototype may appear under; modelGetParent only looks at the component type.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
    	return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IComponentType.class
        );
	}
	
	/**
	 * returns the parent entity of this entity, which is
	 * its component type, or <code>null</code> if no
	 * component type is set.
	 * Use <code>getParentTypes()</code> 
	 * to get a list of possible parent types.
	 * 
	 * @return the parent entity of this entity
	 * 
	 * @see RPortPrototype#getParentTypes()
	 */
	@Override
	@SuppressWarnings("deprecation")
	public IClassEntity modelGetParent() {
        // Only the component type is consulted; without one the result is null.
        IClassEntity parent = (IClassEntity)getComponentType();
        if ( parent != null ) {
            return parent;
        }
		return null;
	}
    
    @Override
    public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * creates a new instance of <code>IClassEntity</code> of the entity
	 * class to which this instance belongs.
	 * 
	 * @return a new instance of the same class to which this instance belongs
	 */
	@Override
	@SuppressWarnings("deprecation")
	public IClassEntity newInstance() {
		// Uses the protected constructor, so the copy has a new random uuid and no short name.
		return new RPortPrototype();
	}
    
	/**
	 * Names the containment only for com specs whose parent is this entity; any other entity
	 * yields null.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public String modelGetName(IClassEntity entity) {
        if ( entity instanceof IRPortComSpec ) {
            if ( entity.modelGetParent() == this ) {
                return "requiredComSpec";
            }
        }
		return null;
	}
	
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    /**
     * Built on first call and shared by all instances, like the reference and attribute name
     * lists.
     */
    private static List<String> s_modelChildNames = null;
    
	@Override
	public List<String> modelGetChildNames() {
		if ( s_modelChildNames == null ) {
			List<String> modelChildNames = Arrays.asList( new String[]{ "requiredComSpec" } );
    	s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
	}
	
	/**
	 * Loads the com specs if needed and copies them into a new list, so changes to the list do not
	 * reach the entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll( getRequiredComSpecs_() );
		return results;
	}
	
	
	/**
	 * returns all child entities of specified child type
	 * of this entity.
	 * 
	 * @param name
	 * 		name of child type
	 * 
	 * @return all child entities of specified child type
	 * 		of this entity
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Only requiredComSpec is known; any other name throws TresosDBException with
		// CODE_INVALID_TYPE, as in the other model methods here.
		switch (name){
		
		case "requiredComSpec":
			// containment
			results.addAll( getRequiredComSpecs_() );
			return results;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	

	/**
	 * adds specified child to the list or set of  
	 * childs of specified child type of this entity.
	 * 
	 * @param name
	 * 		name of the child type.
	 * 
	 * @param child
	 * 		child to add to the list or set of childs
	 * 		of specified child type.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The child is type-checked and added through addRequiredComSpec so the same checks and
		// database writes apply.
		switch (name){
		
		case "requiredComSpec":
			// containment
			if ( !(child instanceof IRPortComSpec) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IRPortComSpec.class.getSimpleName());
			}
			addRequiredComSpec( (IRPortComSpec)child );
			return;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	
	/**
	 * removes specified child from the list or set
	 * of childs of specified child type of this entity.
	 * 
	 * @param name
	 * 		name of the child type.
	 * 
	 * @param child
	 * 		child to remove from the list or set
	 * 		of childs of specified child type.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Removal goes through removeRequiredComSpec, which ignores a com spec not in the set.
		switch (name){

		case "requiredComSpec":
			// containment
			if ( !(child instanceof IRPortComSpec) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IRPortComSpec.class.getSimpleName());
			}
			removeRequiredComSpec( (IRPortComSpec)child );
			return;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	
	/**
	 * returns <code>true</code> if specified child
	 * is driven by a single item value (not list, set or map). If 
	 * there is no child type with specified name, then an 
	 * exception is thrown.
	 * 
	 * @param name
	 * 		name of child type to check if it is driven by
	 * 		a single item value, a list, set or map of values.
	 * 
	 * @return <code>true</code> if specified childs are driven 
	 * 		by a single item value.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// The containment is a set, so it is not single-valued, not splittable and not ordered,
		// and sorting it throws.
		switch (name){
		
		case "requiredComSpec":
			// containment
			return false;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	
	/**
	 * returns <code>true</code> if specified childs are
	 * draggable from AUTOSAR file to AUTOSAR file to split
	 * up a large AUTOSAR file in smaller files.
	 * If there is no child type with specified name, then
	 * an exception is thrown.
	 * 
	 * @param name
	 * 		name of the child type
	 * 
	 * @return 	<code>true</code> if specified childs are
	 * 		draggable from one AUTOSAR file to another AUTOSAR
	 * 		file.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name){

		case "requiredComSpec":
			// containment
			return false;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	
	/**
	 * returns <code>true</code> if specified childs
	 * of specified child type are ordered.
	 * 
	 * @param name
	 * 		name of the child type
	 * 
	 * @return <code>true</code> if specified list of childs
	 * 		is ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name){

		case "requiredComSpec":
			// containment
			return false;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * sorts ordered list of specified child type.
	 * 
	 * @param name
	 * 		name of child type to sort.
	 * 
	 * @param comparator
	 * 		comparator to use for sorting.
	 * 
	 * @exception TresosDBException
	 * 		in case that specified child type is
	 * 		not ordered.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name){

		case "requiredComSpec":
			// containment
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * returns entity class derived from
	 * <code>IClassEntity</code> of 
	 * specified childs. If there is no child type
	 * with specified name, an exception is thrown.
	 * 
	 * @param name
	 * 		name of child type
	 * 
	 * @return entity class derived from	
	 * 		<code>IClassEntity</code> of 
	 * 		specified childs.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name){
		
		case "requiredComSpec":
			// containment
			return IRPortComSpec.class;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	
	@Override
	public List<String> modelGetReferenceNames() {
    	if ( s_modelReferenceNames == null ) {
    		List<String> modelReferenceNames = Arrays.asList( new String[]{ "requiredInterface" } );
        s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
		return s_modelReferenceNames;
	}
	
	/**
	 * Holds at most one element, the required interface after loading and the persistence check.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if ( getRequiredInterface() != null ) {
			results.add( (IClassEntity)getRequiredInterface() );
        }
		return results;
	}
	
	/**
	 * returns all entities referred by specified
	 * reference type of this entity.
	 * 
	 * @param name
	 * 		name of reference type of this entity.
	 * 
	 * @return all entities referred by specified
	 * 		reference type of this entity.
	 */
	@Override
    @SuppressWarnings("deprecation")
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name){
		
		case "requiredInterface":
			// association
			if ( getRequiredInterface() != null ) {
				results.add((IClassEntity)getRequiredInterface());
            }
			return results;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	
	/**
	 * returns <code>true</code> if specified references are
	 * draggable from AUTOSAR file to AUTOSAR file to split
	 * up a large AUTOSAR file in smaller files.
	 * If there is no reference type with specified name, then
	 * an exception is thrown.
	 * 
	 * @param name
	 * 		name of the reference type
	 * 
	 * @return 	<code>true</code> if specified reference is
	 * 		draggable from one AUTOSAR file to another AUTOSAR
	 * 		file.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name){

		case "requiredInterface":
			// association
			return false;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
    
	
	/**
	 * returns <code>true</code> if specified reference
	 * is defined in the AUTOSAR metamodel. If there is
	 * no reference with specified name, then an exception
	 * is thrown.
	 * 
	 * @param name
	 * 		name of the reference.
	 * 
	 * @return <code>true</code> if specified reference is
	 * 		an original AUTOSAR reference.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name){
		
		case "requiredInterface":
			// association
			return true;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
    
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name){

		case "requiredInterface":
			// association
			return false;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelSortOrderedReferences(String name,
			Comparator<IClassEntity> comparator) {
		switch (name){

		case "requiredInterface":
			// association
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

    /**
	 * adds the specified entity <code>ref</code> as
	 * reference of specified type to current entity.
	 * 
	 * @param name
	 * 		name of reference type to address an entity
	 * 		class of the specified reference.
	 * 
	 * @param ref
	 * 		entity to add as reference of specified type
	 * 		to current entity.
	 */
	@Override
    @SuppressWarnings("deprecation")
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name){

		case "requiredInterface":
			// association
			if ( !(ref instanceof IPortInterface) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPortInterface.class.getSimpleName());
			}
			setRequiredInterface( (IPortInterface)ref );
			return;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}


	/**
	 * removes the specified entity <code>ref</code> as
	 * reference of specified type from current entity.
	 * 
	 * @param name
	 * 		name of reference type to address an entity
	 * 		class of the specified reference.
	 * 
	 * @param ref
	 * 		entity to remove as reference of specified type
	 * 		from current entity.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// The passed ref is only type-checked; the single reference is cleared whichever interface
		// is given.
		switch (name){
		
		case "requiredInterface":
			// association
			if ( !(ref instanceof IPortInterface) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPortInterface.class.getSimpleName());
			}
			setRequiredInterface( (IPortInterface)null );
			return;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}


	/**
	 * returns <code>true</code> if specified reference is
	 * driven by a single item value (not list, set or map). If 
	 * there is no reference to specified name, then an 
	 * exception is thrown.
	 * 
	 * @param name
	 * 		name of reference to check if it is driven by
	 * 		a single item value, a list, set or map of values.
	 * 
	 * @return <code>true</code> if specified reference is
	 * 		driven by a single item value.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name){
    		
		case "requiredInterface":
			// association
			return true;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	
	/**
	 * Built on first call from the three attribute names and then shared.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * returns entity class derived from
	 * <code>IClassEntity</code> of 
	 * specified references. If there is no reference type
	 * with specified name, an exception is thrown.
	 * 
	 * @param name
	 * 		name of reference type
	 * 
	 * @return entity class derived from	
	 * 		<code>IClassEntity</code> of 
	 * 		specified references.
	 */
    @SuppressWarnings("deprecation")
	public Class<?> modelGetReferenceType(String name) {
		switch (name){

		case "requiredInterface":
			// association
			return IPortInterface.class;
				
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	
	@Override
	public List<String> modelGetAttributeNames() {
    	if ( s_modelAttributeNames == null ) {
    		List<String> modelAttributeNames = Arrays.asList( new String[]{ "shortName", "category", "uuid" } );
    		s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    	}
    	return s_modelAttributeNames;
	}
	
	/**
	 * returns all attribute values.
	 * 
	 * @param name
	 * 		name of attribute to get value
	 * 
	 * @return 	list of values of specified attribute
	 * 		type.
	 */
	@Override
	@SuppressWarnings("deprecation")
    public List<Object> modelGetAttribute(String name) {
		// An attribute that is not valid yields an empty list rather than a null element.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			if ( isShortNameValid() ) {
				results.add( getShortName() );
			}
			break;
		case "category":
			if ( isCategoryValid() ) {
				results.add( getCategory() );
			}
			break;
		case "uuid":
			if ( isUuidValid() ) {
				results.add( getUuid() );
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	/**
	 * returns values of all attributes.
	 * 
	 * @return 	list of all attributes enumerated by
	 * 		attribute type.
	 */
    public List<Object> modelGetAttributes() {
		// Only valid attributes are added, so positions are not fixed: with category not valid,
		// the uuid is the second element.
		List<Object> results = new LinkedList<Object>();
		if ( isShortNameValid() ) {
			results.add( getShortName() );
		}
		if ( isCategoryValid() ) {
			results.add( getCategory() );
		}
		if ( isUuidValid() ) {
			results.add( getUuid() );
		}
		return results;
	}
	

	/**
	 * sets the value of a specified attribute type.
	 * 
	 * @param name
	 * 		name of attribute type
	 * 
	 * @param value
	 * 		value to set as attribute of an attribute
	 * 		type.
	 */
	@Override
    @SuppressWarnings("deprecation")
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to String, so any other type throws ClassCastException, while null
		// passes the cast.
		switch (name) {
		case "shortName":
			setShortName( (String)value );
			break;
		case "category":
			setCategory( (String)value );
			break;
		case "uuid":
			setUuid( (String)value );
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * invalidates the attribute of specified attribute type.
	 * 
	 * @param name
	 * 		name of attribute type
	 * 
	 * @param value
	 * 		not used; the attribute is invalidated
	 * 		regardless of its value.
	 */
	@Override
    @SuppressWarnings("deprecation")
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is not used; the named attribute is marked invalid through its
		// set...Invalid method.
		switch (name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * returns <code>true</code> if specified attribute is
	 * driven by a single item value (not list, set or map). If 
	 * there is no attribute with specified name, then an 
	 * exception is thrown.
	 * 
	 * @param name
	 * 		name of attribute to check if it is driven by
	 * 		a single item value, a list, set or map of values.
	 * 
	 * @return <code>true</code> if specified attribute is
	 * 		driven by a single item value.
	 */
	@Override
    @SuppressWarnings("deprecation")
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		
		case "shortName":
			return true;
		
		case "category":
			return true;
		
		case "uuid":
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		} 
	}

	
	/**
	 * returns entity class or primitive type derived for
	 * specified attribute value.
	 * 
	 * @return entity class or primitive type derived for
	 * 		specified attribute.
	 */
    @SuppressWarnings("deprecation")
	public Class<?> modelGetAttributeType(String name) {
		switch (name){

    	case "shortName":
			return String.class;
			
    	case "category":
			return String.class;
			
    	case "uuid":
			return String.class;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);	
		}
	}

	//
	// IVerifiable
	//
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {		
		// Verification only reports that it is unsupported, and only when a status object is
		// given.
		if ( status != null ) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype"));
		}
	}

	//
    // =========================================================================
    // CUSTOM ATTRIBUTES
	//
	
	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    	// Definitions are looked up by the factory's model type and the fixed entity name
    	// RPortPrototype.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RPortPrototype");
    }
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RPortPrototype", attributeName);
	}


}
