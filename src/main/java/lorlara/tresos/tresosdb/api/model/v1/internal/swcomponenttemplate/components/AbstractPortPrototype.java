/*
 * Loads port prototypes from the SWC_PortPrototype table and keeps each port's link to the
 * component type that owns it. The static loaders run a prepared query and read each row's
 * discriminator to pick a concrete class from the factory. They reuse instances already in the
 * PersistentEntityCache and can then load each entity's references. The owner link goes both ways:
 * changing it updates the old and new owners' port lists and moves the port into the owner's
 * TresosDB, and clearing it deletes the port's row. A rename of a port that has an owner goes
 * through that owner.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractPortPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPortPrototype, IConstants, IModelElementNames {

    // Generated class base: persistence ----------------------------------------

    @Override
	public Class<?> dbGetType() {
		// Cache lookups and loaded flags in this class key on the abstract class, so every
		// concrete port subclass shares one cache slot per id and one set of loaded flags.
		return AbstractPortPrototype.class;
	}

    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * The select for all rows is built once and stored in the accessor under this name, so later
	 * calls reuse it.
	 */
	public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPortPrototype_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractPortPrototype_selectIds", accessor.createSelectIds("SWC_PortPrototype", "ID", "PortPrototype_Type", null));
		}
		return dbClassLoadAbstractPortPrototype(tresosDB, selectIds, null, recurse);
	}
	
    /**
     * Binds the id to the first statement parameter and returns the first loaded entity. It
     * returns null when binding fails (the error is queued), when no row matches, or when the
     * row's class is not a port.
     */
    public static IPortPrototype dbClassLoadAbstractPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractPortPrototype_selectClassById", accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e1) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
			return null;
		}
		LinkedHashSet<IPortPrototype> loadedClasses = dbClassLoadAbstractPortPrototype(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}	
	
	public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractPortPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * When referingIds is given, each created entity is paired with the value of the row's last
	 * column. dbLoadComponentType treats that value in its pairs as a port id. SQL errors are
	 * queued rather than thrown, and the entities gathered up to that point are returned.
	 */
	public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPortPrototype>> referingIds) {
		LinkedHashSet<IPortPrototype> classes = new LinkedHashSet<IPortPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps this query and the reading of its rows from
			// interleaving with other threads that lock the same accessor.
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
				// The column count is read only when pairs are collected; otherwise the -1 is
				// never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IPortPrototype o = dbClassLoadCreateClassAbstractPortPrototype(tresosDB, result, attributes);
					// Rows whose discriminator maps to no port class are skipped, so the result
					// can have fewer entries than the query has rows.
					if(o == null) {
						continue;
					}
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IPortPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();				
			}
			// References load after the lock is released and the result set is closed, so each
			// dbLoadReferenced call runs its own queries outside this block.
			if(recurse) {
				for(IPortPrototype o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String, IPortPrototype> dbClassLoadIdentifiableAbstractPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractPortPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Works like the set loader, but keyed by short name. If two rows share a short name, the
	 * later entity replaces the earlier one, and the key keeps its first insertion position.
	 */
	public static LinkedHashMap<String, IPortPrototype> dbClassLoadIdentifiableAbstractPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPortPrototype>> referingIds) {
		LinkedHashMap<String, IPortPrototype> classes = new LinkedHashMap<String, IPortPrototype>();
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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IPortPrototype o = dbClassLoadCreateClassAbstractPortPrototype(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IPortPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(IPortPrototype o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
    @SuppressWarnings("unchecked")
	private static IPortPrototype dbClassLoadCreateClassAbstractPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !(IPortPrototype.class.isAssignableFrom(type))) {
				return null;
			}
			IPortPrototype o = (IPortPrototype) accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
			if(o == null) {
				try {
					Constructor<?> constructor;
					if(attributes == null) {
						constructor = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE});
						o = (IPortPrototype) constructor.newInstance(tresosDB, id);
					} else {
						constructor = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
						o = (IPortPrototype) constructor.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch(Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				} 
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}	

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loading references here means loading only the owner link, without recursion.
		dbLoadComponentType(false);
	}
	
	/**
	 * Delete this instance of an AbstractPortPrototype. 
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that was never stored, or was already deleted, has nothing to remove.
		if(!dbIsPersistent()) {
			return;
		}
		// With an owner present, this leads to dbUnsetComponentType, which calls dbDelete again.
		// That inner call sees the owner already cleared, deletes the row and unbinds the entity
		// before control returns here.
		unsetAllComponentType();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// An open outer transaction is joined. Otherwise this method opens its own and commits it,
		// and the finally block rolls back only its own transaction if it is still open, for
		// example after an SQLException before the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractPortPrototype_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractPortPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_PortPrototype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Afterwards the entity is out of the cache and unbound: no TresosDB and id -1, so
		// dbIsPersistent no longer holds for it.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
    public ITresosDBFactory dbGetFactory() {
    	return TresosDBFactory.getInstance();
    }

	// Association Component Type -----------------------------------------------------------------------
	
	private IComponentType m_componentType = null;

	protected void setComponentType_(IComponentType componentType) {
		setComponentType(componentType);
	}

	/**
	 * The cast fails with ClassCastException if the owner is an IComponentType that is not an
	 * AbstractComponentType.
	 */
	protected AbstractComponentType getComponentType_() {
		dbLoadComponentType(false);
		return (AbstractComponentType) m_componentType;
	}
	
	@Override
	public void setComponentType(IComponentType componentType) throws TresosDBException {
		// Loading first makes the comparison use the stored owner rather than a field that has not
		// been filled yet.
		dbLoadComponentType(false);
		if(m_componentType == componentType) {
			return;
		}
		// Only the public setter validates; nonRecursiveSetComponentType applies a change without
		// these checks.
		checkSetComponentType(componentType);
		nonRecursiveSetComponentType(componentType);
	}
	
	/**
	 * Order matters. The port first leaves the old owner's list. Clearing the owner sets the field
	 * to null before dbUnsetComponentType, so the dbDelete it triggers sees no owner and does not
	 * re-enter here. Setting a new owner adds the port to that owner's list, adopts the owner's
	 * TresosDB and then stores the link.
	 */
	public void nonRecursiveSetComponentType(IComponentType componentType) throws TresosDBException {
		dbLoadComponentType(false);
		if(m_componentType == componentType) {
			return;
		}
		IComponentType old = m_componentType;
		if(old instanceof AbstractComponentType) {
			((AbstractComponentType)old).nonRecursiveRemovePort(this);
		}
		if(componentType == null) {
			m_componentType = null;
			dbUnsetComponentType(old);
			dbSetTresosDB(null);
		}
		m_componentType = componentType;
		if(m_componentType != null) {
			if(m_componentType instanceof AbstractComponentType) {
				((AbstractComponentType)m_componentType).nonRecursiveAddPort(this);
			}
			// A port always joins the database of its new owner, including a database that differs
			// from its old one.
			dbSetTresosDB(m_componentType.dbGetTresosDB());
			dbSetComponentType(m_componentType);
		}
	}
	
	private void checkSetComponentType(IComponentType componentType) throws TresosDBException {
		if(componentType == null) {
			return;
		}
		// An entity bound to a TresosDB that currently has no owner is rejected as a root.
		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Owners are rejected only when both sides are bound to different databases; being unbound
		// on either side passes.
		if(dbGetTresosDB() != null && componentType.dbGetTresosDB() != null && dbGetTresosDB() != componentType.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllComponentType() throws TresosDBException {
		setComponentType(null);
	}

	@Override
	public IComponentType getComponentType() throws TresosDBException {
		dbLoadComponentType(false);
		return m_componentType;
	}

	@Override
	public boolean isComponentTypeValid() throws TresosDBException {
		// The link counts as valid only when an owner is present, even though the association
		// reports itself as optional.
		return getComponentType() != null;
	}

	@Override
	public boolean isComponentTypeOptional() {
		return true;
	}

	// Association Component Type persistence -----------------------------------------------------------
		
	private void dbSetComponentType(IComponentType componentType) throws TresosDBException {
		dbSetComponentType(componentType, DB_SAVE_BOTH);
	}

	private void dbSetComponentType(IComponentType componentType, int ref) throws TresosDBException {
		// deliberately empty as this is a bidirectional association
	}

	private void dbUnsetComponentType(IComponentType componentType) {
		// Removing the owner removes the port itself from the database.
		dbDelete();
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadComponentType(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}
				// These columns are passed on so that each component type is built with its
				// category, short name and uuid from the row.
				List<String> dbLoadAttributesComponentType = Arrays.asList(new String[] {"category", "shortName", "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("AbstractPortPrototype_dbLoadComponentType");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("AbstractPortPrototype_dbLoadComponentType", accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SWC_PortPrototype", "ID", "ComponentType_Port_ID", dbLoadAttributesComponentType.toArray(new String[dbLoadAttributesComponentType.size()])));
					}
					List<Pair<Long, IComponentType>> referencedIds = new ArrayList<Pair<Long,IComponentType>>();
					AbstractComponentType.dbClassLoadAbstractComponentType(m_tresosDB, query, dbLoadAttributesComponentType, recurse, referencedIds);
					// This port ends with no owner when no joined row names it; other ports not in
					// the result keep their current owner.
					m_componentType = null;
					boolean classesLoaded = false;
					for(Pair<Long, IComponentType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortPrototype other = (IPortPrototype) cache.getEntity(dbGetType(), id);
						if(other == null && !classesLoaded) {
							dbClassLoadAbstractPortPrototype(m_tresosDB, false);
							classesLoaded = true;
							other = (IPortPrototype) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof AbstractPortPrototype) {
							((AbstractPortPrototype) other).m_componentType = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Load failures are queued instead of thrown, and the loaded flag is then left
					// unset.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveComponentType(int ref) throws TresosDBException {
		// Nothing is saved for a transient port or one without an owner. dbSetComponentType stores
		// nothing on this side of the association.
		if(dbIsPersistent() && m_componentType != null) {
			dbSetComponentType(m_componentType, ref);
		}
	}

	// Model Parent -------------------------------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes() {
        // modelGetParent looks only at the component type, not at the package types listed here.
        return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IComponentType.class});
    }

	@Override
	public IClassEntity modelGetParent() {
		// Getting the parent triggers the owner load. An owner that is not an IClassEntity fails
		// the cast.
		IClassEntity parent = (IClassEntity) getComponentType();
		if(parent != null) {
			return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// A compatible verifier runs the inherited checks and then the port checks. A missing
    	// verifier or one of another kind is only reported through status, and that happens only
    	// when status is non-null.
    	if(verifier instanceof AbstractVerifier) {
    		super.verify(verifier, recursive, status);
    		((AbstractVerifier)verifier).verifyPortPrototype(this, status);
    		} else if (verifier == null) {
    			if(status != null) {
    				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype"));
    			}
    		} else if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype"));
    		}
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Handles null on either side. For example, null to null or "a" to "a" changes nothing,
		// while null to "a" goes ahead.
		if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// When m_dbLoop is set, the owner is bypassed and the plain rename below is used.
			if(!m_dbLoop) {
				IEntity parent = getComponentType();
				if(parent != null) {
					// A rename under an owner that is not an AbstractComponentType throws and
					// leaves the name unchanged.
					if(!(parent instanceof AbstractComponentType)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractComponentType.class.getSimpleName());
					}
					// the parent renames its port entry together with this entity
					synchronized(parent) {
						((AbstractComponentType)parent).renamePort(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			// A port without an owner is renamed directly.
			super.setShortName(shortName);
		}
	}
}
