package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Internal Implementation of lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange.
 * 
 * This class represents the abstract AUTOSAR element <b>AbstractRange</b>.
 * 
 * For detailed documentation see:
 * <ul>
 * <li><i>Reference documentation:</i> {@link lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange IRange}</li>
 * </ul>
 * 
 */
public abstract class AbstractRange extends AbstractPrimitiveType
		implements IPersistentEntity, IIdentifiableClassEntity, IRange, IConstants, IModelElementNames {

	/**
	* Fallback for dbSetTresosDB to set up the dbTresosDB pointer within the references
	*/
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the pointer is unchanged also stops the propagation from looping if
		// the limits lead back to this range.
		if(m_tresosDB==tresosDB) {
			return;
		}
		
		// delegate to dbSetTresosDB() for the inherited classes...
		super.dbSetTresosDB(tresosDB);

		// .. then initialize the tresosDB pointer in this class references
		if(m_upperLimit != null) ((AbstractARObject) m_upperLimit).dbSetTresosDB(tresosDB);
		if(m_lowerLimit != null) ((AbstractARObject) m_lowerLimit).dbSetTresosDB(tresosDB);
	}
 

	public static LinkedHashSet<IRange> dbClassLoadAbstractRange(TresosDB tresosDB, 
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractRange_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractRange_selectIds", 
				accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
		}
		return dbClassLoadAbstractRange(tresosDB, selectIds, null, recurse);
	}
 

	public static IRange dbClassLoadAbstractRange(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractRange_selectClassById", 
				accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IRange> loadedClasses = dbClassLoadAbstractRange(tresosDB, selectClassById, null, recurse);
		// Only the first loaded range is returned. The result is null when the id has no row or
		// its type cannot be resolved.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	

	public static LinkedHashSet<IRange> dbClassLoadAbstractRange(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractRange(tresosDB, statement, attributes, recurse, null);
	}
 

	public static LinkedHashSet<IRange> dbClassLoadAbstractRange(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRange>> referingIds) {
		LinkedHashSet<IRange> classes = new LinkedHashSet<IRange>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reading the result and filling the cache happen under the accessor lock. Loading
			// references for recursion runs after the lock is released.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued on the TresosDB and an empty set is returned;
					// nothing is thrown.
					return classes;
				}
				if(result == null) {
					return classes; 
				}
				
				int columns = -1;
				if(referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				
				while(result.next()) {
					IRange o =  dbClassLoadCreateClassAbstractRange(tresosDB, result, attributes);
					if(o == null) continue;
					
					// The set removes duplicates. A row that resolves to an instance already in
					// the cache is only kept once.
					classes.add(o);
					if(referingIds != null) {
						// When referring ids are requested, the query must return the owner's id
						// as its last column. For example, with id, discriminator, intervalType,
						// value and owner id, that is getLong(5).
						referingIds.add(new Pair<Long, IRange>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if(recurse) {
				for(IRange o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
 

	public static LinkedHashMap<String, IRange> dbClassLoadIdentifiableAbstractRange(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractRange(tresosDB, statement, attributes, recurse, null);
	}
 

	public static LinkedHashMap<String, IRange> dbClassLoadIdentifiableAbstractRange(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRange>> referingIds) {
		LinkedHashMap<String, IRange> classes = new LinkedHashMap<String, IRange>();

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
				if(result == null) {
					return classes; 
				}
				
				int columns = -1;
				if(referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				
				while(result.next()) {
					IRange o =  dbClassLoadCreateClassAbstractRange(tresosDB, result, attributes);
					if(o == null) continue;
					
					// Entries are keyed by short name. A later row with the same short name
					// replaces the earlier one in the map, but both still go into referingIds.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IRange>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if(recurse) {
				for(IRange o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
 

	@SuppressWarnings("unchecked")
	private static IRange dbClassLoadCreateClassAbstractRange(TresosDB tresosDB, ResultSet result, 
			List<String> attributes) throws TresosDBException {
		try {
			// Every select used here must put the id in column 1 and the type discriminator in
			// column 2.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<? extends Object> type = 
				tresosDB.getFactory().getClass(discriminator);
			
			// An unknown discriminator, or a type that is not a range, skips the row instead of
			// failing the whole load.
			if(type == null) return null;
			// Check for strict element type if object type not is derived from the concrete type...
			if(!IRange.class.isAssignableFrom(type)) return null;
			
			// element might already exist!
			IRange o = (IRange) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);	
			// The cache is keyed by AbstractDatatype, so an instance created by any datatype query
			// is reused. In that case the attribute columns of this row are not applied.
			if(o == null) {
				try {
					// Without an attribute list only the id is passed. With one, the constructor
					// reads those attributes from the current row, so the list must match the
					// selected columns.
					if(attributes == null) {
						Constructor c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IRange) c.newInstance(new Object[] { tresosDB, new Long(id)});
					} else {
						Constructor c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IRange) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch(Exception e) {
					// Reflection failures are not queued like SQL errors. They surface as an
					// unchecked exception to the caller.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}


	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Inherited references are loaded before this class's own limits.
		dbLoadARPackage(false);
		dbLoadSwDataDefProps(false);
		// own
		dbLoadUpperLimit(false);
		dbLoadLowerLimit(false);
	}


	@Override
	public void dbDelete() throws TresosDBException {
		// A range that is not persistent has no row and nothing to detach.
		if(!dbIsPersistent()) return;

		// dbDelete() does not need to be called by the super class
		// since entites are never deleted upwards!
		unsetAllSwDataDefProps();
		// own
		unsetAllUpperLimit();
		// Child links are cut before the row is removed, so no limit row keeps pointing at a
		// deleted range.
		unsetAllLowerLimit();
		
		// unregular...
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			// A transaction is only opened and committed here when the caller has none. Otherwise
			// the delete joins the caller's transaction.
			if(!hasTransaction) accessor.beginTransaction();
		
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractRange_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractRange_removeSingleAttributes", 
						accessor.deleteRowById("SWC_Datatype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
					// A failed row delete is queued, but the transaction is still committed.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback only happens for a transaction opened here that was not committed, for
			// example after an SQLException.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// remove this from the persistent entity cache!
		accessor.getPersistentEntityCache().removeEntity(this); 
		// set this object to be non-persistent
		m_tresosDB = null;
		// Clearing the TresosDB pointer and the id detaches the object, so later loads return
		// early.
		m_dbId = -1;
	}


	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	


	// IMPLEMENTATION OF THE CLASS ATTRIBUTES
	
	// -----------------------------------------------------------------------------
	// UPPERLIMIT (Parent value)
	// -----------------------------------------------------------------------------

	private IARLimit m_upperLimit = null;
	
	protected void setUpperLimit_(IARLimit upperLimit) {
		setUpperLimit(upperLimit);
	}
 
	protected ARLimit getUpperLimit_() {
		dbLoadUpperLimit(false);
		return (ARLimit) m_upperLimit;
	}
		
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange#setUpperLimit(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit)
	 */
	public void setUpperLimit(IARLimit upperLimit) throws TresosDBException {
		// Make sure to load...
		dbLoadUpperLimit(false);
		// check if anything has to be done...
		if(m_upperLimit == upperLimit) return;
		// check if we can do what the user wants!
		checkSetUpperLimit(upperLimit);
		// finally, that job...
		if(upperLimit == null) ((ARLimit) m_upperLimit).nonRecursiveSetRangeOfUpperLimit(null);
		else                  ((ARLimit) upperLimit).nonRecursiveSetRangeOfUpperLimit(this);
	}

	/**
	 * This sets the field without the checks done in setUpperLimit. Only a non-null value is
	 * written to the database here.
	 */
	@SuppressWarnings("unchecked")
	public void nonRecursiveSetUpperLimit(IARLimit upperLimit) throws TresosDBException {
		// Make sure to load...
		dbLoadUpperLimit(false);
		
		// check if anything has to be done...
		if(m_upperLimit == upperLimit) return;
		
		// set the value
		m_upperLimit = upperLimit;
		
		// and make it persistent, if neccessary
		if(m_upperLimit != null) dbSetUpperLimit(m_upperLimit);

		// clear the model cache
		clearShortNameCache();
	}
	
	private void checkSetUpperLimit(IARLimit upperLimit) throws TresosDBException {
		// could just ask tresosDB; but to catch the default implementation of tresosDB
		// we will check from the object itself!
		if(upperLimit == null) return;
		IClassEntity parent = ((IClassEntity) upperLimit).modelGetParent();
		// if an existing (known!) PersistentEntity is already attached to a parent, then 
		// we have to prevent that this entity is added to another parent
		if(upperLimit.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// if both, the parent and the child have a tresosDB attached, they have to point
		// to the same tresosDB container
		if(dbGetTresosDB() != null && upperLimit.dbGetTresosDB() != null && dbGetTresosDB() != upperLimit.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		} 
		// Check for shortname collisions
		if(upperLimit instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) upperLimit);
	}
	

	protected void unsetAllUpperLimit() throws TresosDBException {
		setUpperLimit(null);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange#getUpperLimit()
	 */
	public IARLimit getUpperLimit() throws TresosDBException{
		dbLoadUpperLimit(false);
		return m_upperLimit;
	}
	
	public boolean isUpperLimitValid() throws TresosDBException {
		dbLoadUpperLimit(false);
		return (m_upperLimit != null);
	}
 
	/**
	 * Both limits are optional, so a range with neither limit is allowed.
	 */
	public boolean isUpperLimitOptional() {
		return true;
	}


	@SuppressWarnings("unchecked")
	private void dbSetUpperLimit(IARLimit upperLimit) throws TresosDBException {
		// Plain assignments save with ref 3. dbSaveUpperLimit passes its own ref through.
		dbSetUpperLimit(upperLimit, DB_SAVE_BOTH);
	}
	

	@SuppressWarnings("unchecked")
	private void dbSetUpperLimit(IARLimit upperLimit, int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			// check for persistent object creation
			if(!upperLimit.dbIsPersistent()) {
				((IPersistentEntity) upperLimit).dbSave(m_tresosDB, ref);
			} else if(ref == DB_SAVE_ASSOCIATIONS) {
		   		// save even if the entity is persistent
		   		((IPersistentEntity) upperLimit).dbSave(m_tresosDB, ref);
		   	}
			// The id is read only after the save above, so a limit that was new until now has a
			// valid id.
			long otherId = upperLimit.dbGetId();
							
			PreparedStatement query = accessor.getPreparedStatement("AbstractRange_dbSetUpperLimit");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("AbstractRange_dbSetUpperLimit", 
							accessor.createUpdateRow("SWC_ARLimit", "ID", null, new String[] {"ARLimit_RangeOfUpperLimit_ID"}));
				}
				// The update writes this range's id into the limit row's back-reference column.
				// The range's own row is not touched.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}	
		}
	}


	@SuppressWarnings("unchecked")
	protected void dbLoadUpperLimit(boolean recurse) {
		if(!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   	 	PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			// The loaded flag is kept per type, not per instance, so one query fills the upper
			// limit of every cached range of this type at once. Slot 2 is used for the upper limit
			// and slot 3 for the lower limit; the two must stay distinct.
			if(!recurse && cache.isLoaded(dbGetType(), 2)) return;
	
			// attributes of the AUTOSAR class are for example "alias", "index", "value", ...
			// they  DO NOT include the following manual attributes which are attached later
			// these are for example the element's parent, reference values, ...
			List<String> dbLoadAttributesUpperLimit = Arrays.asList(new String[] {"intervalType", "value"});
			
			PreparedStatement query = accessor.getPreparedStatement("AbstractRange_dbLoadUpperLimit");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("AbstractRange_dbLoadUpperLimit", 
							accessor.createSelectRow("SWC_ARLimit", "ID", null, "ARLimit_RangeOfUpperLimit_ID",
									dbLoadAttributesUpperLimit.toArray(new String[dbLoadAttributesUpperLimit.size()])));
				}
				List<Pair<Long, IARLimit>> referencedIds = new ArrayList<Pair<Long, IARLimit>>();
				ARLimit.dbClassLoadARLimit(m_tresosDB, 
										query, 
										dbLoadAttributesUpperLimit, 
										recurse,
										referencedIds);
				// This range is cleared first so that it ends up null when no limit row points
				// back to it. Other ranges are only assigned when a row names them.
				m_upperLimit = null;	
				boolean isDbClassLoadAbstractRange = false;
				Iterator<Pair<Long, IARLimit>> i = referencedIds.iterator();
				while(i.hasNext()) {
					Pair<Long, IARLimit> referencedId = i.next();
					long id = referencedId.getFirst();
					IRange other = (IRange) cache.getEntity(dbGetType(), id);
					// The full load of all ranges runs at most once per call, only when an owner
					// is missing from the cache. Owners still missing after it are skipped.
					if(other == null && !isDbClassLoadAbstractRange) {
						dbClassLoadAbstractRange(m_tresosDB, false);
						isDbClassLoadAbstractRange = true;
						other = (IRange) cache.getEntity(dbGetType(), id);
					}
					// instanceof also rejects null, so a limit whose owning range cannot be found
					// is dropped rather than failing.
					if(other instanceof AbstractRange)
						((AbstractRange) other).m_upperLimit = referencedId.getLast();
				}
				
				// set this so that recursion will fail
				cache.setLoaded(dbGetType(), 2);
				// clear the model cache
				clearShortNameCache();
			} catch (TresosDBException e) {
				// error has been thrown by the subroutine ... enqueue this also!
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}	
		}
	}
	

	/**
	 * Nothing is written for an absent limit or an unsaved range.
	 */
	protected void dbSaveUpperLimit(int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;
		if(m_upperLimit==null) return;

		dbSetUpperLimit(m_upperLimit, ref);
	}


	// -----------------------------------------------------------------------------
	// LOWERLIMIT (Parent value)
	// -----------------------------------------------------------------------------

	private IARLimit m_lowerLimit = null;
	
	protected void setLowerLimit_(IARLimit lowerLimit) {
		setLowerLimit(lowerLimit);
	}
 
	protected ARLimit getLowerLimit_() {
		dbLoadLowerLimit(false);
		return (ARLimit) m_lowerLimit;
	}
		
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange#setLowerLimit(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit)
	 */
	public void setLowerLimit(IARLimit lowerLimit) throws TresosDBException {
		// Make sure to load...
		dbLoadLowerLimit(false);
		// check if anything has to be done...
		if(m_lowerLimit == lowerLimit) return;
		// check if we can do what the user wants!
		checkSetLowerLimit(lowerLimit);
		// finally, that job...
		if(lowerLimit == null) ((ARLimit) m_lowerLimit).nonRecursiveSetRangeOfLowerLimit(null);
		else                  ((ARLimit) lowerLimit).nonRecursiveSetRangeOfLowerLimit(this);
	}

	@SuppressWarnings("unchecked")
	public void nonRecursiveSetLowerLimit(IARLimit lowerLimit) throws TresosDBException {
		// Make sure to load...
		dbLoadLowerLimit(false);
		
		// check if anything has to be done...
		if(m_lowerLimit == lowerLimit) return;
		
		// set the value
		m_lowerLimit = lowerLimit;
		
		// and make it persistent, if neccessary
		if(m_lowerLimit != null) dbSetLowerLimit(m_lowerLimit);

		// clear the model cache
		clearShortNameCache();
	}
	
	private void checkSetLowerLimit(IARLimit lowerLimit) throws TresosDBException {
		// could just ask tresosDB; but to catch the default implementation of tresosDB
		// we will check from the object itself!
		if(lowerLimit == null) return;
		IClassEntity parent = ((IClassEntity) lowerLimit).modelGetParent();
		// if an existing (known!) PersistentEntity is already attached to a parent, then 
		// we have to prevent that this entity is added to another parent
		if(lowerLimit.dbGetTresosDB() != null && parent == null) {
			// A persistent limit without a parent is treated as a root and rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// if both, the parent and the child have a tresosDB attached, they have to point
		// to the same tresosDB container
		if(dbGetTresosDB() != null && lowerLimit.dbGetTresosDB() != null && dbGetTresosDB() != lowerLimit.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		} 
		// Check for shortname collisions
		if(lowerLimit instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) lowerLimit);
	}
	

	protected void unsetAllLowerLimit() throws TresosDBException {
		setLowerLimit(null);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange#getLowerLimit()
	 */
	public IARLimit getLowerLimit() throws TresosDBException{
		dbLoadLowerLimit(false);
		return m_lowerLimit;
	}
	
	public boolean isLowerLimitValid() throws TresosDBException {
		dbLoadLowerLimit(false);
		return (m_lowerLimit != null);
	}
 
	public boolean isLowerLimitOptional() {
		return true;
	}


	/**
	 * Plain assignments save with ref 3.
	 */
	@SuppressWarnings("unchecked")
	private void dbSetLowerLimit(IARLimit lowerLimit) throws TresosDBException {
		dbSetLowerLimit(lowerLimit, DB_SAVE_BOTH);
	}
	

	@SuppressWarnings("unchecked")
	private void dbSetLowerLimit(IARLimit lowerLimit, int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			// check for persistent object creation
			if(!lowerLimit.dbIsPersistent()) {
				((IPersistentEntity) lowerLimit).dbSave(m_tresosDB, ref);
			} else if(ref == DB_SAVE_ASSOCIATIONS) {
		   		// save even if the entity is persistent
		   		((IPersistentEntity) lowerLimit).dbSave(m_tresosDB, ref);
		   	}
			long otherId = lowerLimit.dbGetId();
							
			PreparedStatement query = accessor.getPreparedStatement("AbstractRange_dbSetLowerLimit");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("AbstractRange_dbSetLowerLimit", 
							accessor.createUpdateRow("SWC_ARLimit", "ID", null, new String[] {"ARLimit_RangeOfLowerLimit_ID"}));
				}
				// This range's id goes into the limit row's back-reference column.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}	
		}
	}


	@SuppressWarnings("unchecked")
	protected void dbLoadLowerLimit(boolean recurse) {
		if(!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   	 	PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			// Same per-type caching as the upper limit, in slot 3.
			if(!recurse && cache.isLoaded(dbGetType(), 3)) return;
	
			// attributes of the AUTOSAR class are for example "alias", "index", "value", ...
			// they  DO NOT include the following manual attributes which are attached later
			// these are for example the element's parent, reference values, ...
			List<String> dbLoadAttributesLowerLimit = Arrays.asList(new String[] {"intervalType", "value"});
			
			PreparedStatement query = accessor.getPreparedStatement("AbstractRange_dbLoadLowerLimit");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("AbstractRange_dbLoadLowerLimit", 
							accessor.createSelectRow("SWC_ARLimit", "ID", null, "ARLimit_RangeOfLowerLimit_ID",
									dbLoadAttributesLowerLimit.toArray(new String[dbLoadAttributesLowerLimit.size()])));
				}
				List<Pair<Long, IARLimit>> referencedIds = new ArrayList<Pair<Long, IARLimit>>();
				ARLimit.dbClassLoadARLimit(m_tresosDB, 
										query, 
										dbLoadAttributesLowerLimit, 
										recurse,
										referencedIds);
				// Cleared first so that it ends up null when no limit row refers to this range.
				m_lowerLimit = null;	
				boolean isDbClassLoadAbstractRange = false;
				Iterator<Pair<Long, IARLimit>> i = referencedIds.iterator();
				while(i.hasNext()) {
					Pair<Long, IARLimit> referencedId = i.next();
					long id = referencedId.getFirst();
					IRange other = (IRange) cache.getEntity(dbGetType(), id);
					// The bulk load of ranges runs at most once per call; owners still unresolved
					// after it are skipped.
					if(other == null && !isDbClassLoadAbstractRange) {
						dbClassLoadAbstractRange(m_tresosDB, false);
						isDbClassLoadAbstractRange = true;
						other = (IRange) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractRange)
						((AbstractRange) other).m_lowerLimit = referencedId.getLast();
				}
				
				// set this so that recursion will fail
				cache.setLoaded(dbGetType(), 3);
				// clear the model cache
				clearShortNameCache();
			} catch (TresosDBException e) {
				// error has been thrown by the subroutine ... enqueue this also!
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}	
		}
	}
	

	protected void dbSaveLowerLimit(int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;
		if(m_lowerLimit==null) return;

		dbSetLowerLimit(m_lowerLimit, ref);
	}


	
	
	// meta data routines for the model
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A range may sit under an ARPackage or directly under AUTOSAR.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
	}

	public IClassEntity modelGetParent() {
		// Only the ARPackage link is consulted here.
		IClassEntity parent = (IClassEntity) getARPackage();
		if(parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Own checks run before the limits are visited, and the limits are only visited when recursive
	 * is set. A null or foreign verifier is reported only if a status object is given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyRange(this, status);
			if(recursive) {
				if(getUpperLimit() != null) getUpperLimit().verify(verifier, true, status);
				if(getLowerLimit() != null) getLowerLimit().verify(verifier, true, status);
			}
		} else if(verifier == null) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractRange"));
		} else {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractRange"));
		}
	}
}
