/*
 * Persists and navigates a model element owned by one of three possible com specs (server,
 * receiver or client) and maps it to a single table row. Static class-load methods run a select,
 * turn each row into a cached instance through the factory and reflection, and can report an id
 * and instance pair for each row. Each owner link is loaded lazily and for the whole class: the
 * first getter or setter call runs one join query for all instances, assigns the link on every
 * cached instance it names, and sets a numbered flag in the shared entity cache so later calls
 * skip the query. Setting an owner registers this element in the owner's list and adopts the
 * owner's database. Clearing a set owner deletes the element's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Class TransformationComSpecProps from package SWComponentTemplate.Communication
 */
public abstract class AbstractTransformationComSpecProps extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
         implements
      IPersistentEntity,
        ITransformationComSpecProps, IConstants, IModelElementNames
{




	/**
	 * Returns the class under which instances of this type are persisted and cached.
	 */
	@Override
	public Class<?> dbGetType() { return AbstractTransformationComSpecProps.class; }




  
	/**
	 * Returns early when the database is unchanged, so attaching again to the same owner's
	 * database does no further work in the superclass.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
		
	
	
	}





	/**
	 * Loads every row of the class table. The accessor keeps the select under a fixed name, so it
	 * is built only on the first call. With recurse true, each loaded entity also loads its three
	 * owner links.
	 */
	public static LinkedHashSet<ITransformationComSpecProps> dbClassLoadAbstractTransformationComSpecProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractTransformationComSpecProps_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractTransformationComSpecProps_selectIds", accessor.createSelectIds("SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_Type", null));
		}


		return dbClassLoadAbstractTransformationComSpecProps(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Finds one entity by id through the shared row loader and returns the first result. It
	 * returns null when no row matches, when the row's type is not usable, or when binding the id
	 * fails; that failure is queued on the database, not thrown. This builds a new prepared
	 * statement under the same name on every call.
	 */
	public static ITransformationComSpecProps dbClassLoadAbstractTransformationComSpecProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {



		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractTransformationComSpecProps_selectClassById", accessor.createSelectRowById("SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITransformationComSpecProps> loadedClasses = dbClassLoadAbstractTransformationComSpecProps(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Loads without collecting id pairs.
	 */
	public static LinkedHashSet<ITransformationComSpecProps> dbClassLoadAbstractTransformationComSpecProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractTransformationComSpecProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Main row loader. It runs the statement while holding the accessor's lock, so its cache
	 * lookups and inserts do not interleave with other loads on the same accessor. Rows whose type
	 * cannot be resolved are skipped. Query and SQL failures are queued, and the rows collected so
	 * far are returned, so the result is never null. The linked set keeps row order, and a
	 * repeated id adds nothing when the cache returns the same instance.
	 */
	public static LinkedHashSet<ITransformationComSpecProps> dbClassLoadAbstractTransformationComSpecProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITransformationComSpecProps>> referingIds) {
		LinkedHashSet<ITransformationComSpecProps> classes = new LinkedHashSet<ITransformationComSpecProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}


				if(result == null) return classes;
				// When pairs are requested, the pair's first value is read from the row's last
				// column; a row with 4 columns gives getLong(4). The -1 is never read, because the
				// column is only used when referingIds is non-null.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					ITransformationComSpecProps o = dbClassLoadCreateClassAbstractTransformationComSpecProps(tresosDB, result, attributes); 
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, ITransformationComSpecProps>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Owner links are loaded only after the result set is closed and the lock is released,
			// so the nested queries start after this query is done.
			if(recurse) {
				for(ITransformationComSpecProps o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Column 1 holds the id and column 2 a discriminator that the factory maps to a concrete
	 * class. The cache key is this abstract class, so an id maps to one instance whatever its
	 * concrete type. Example: for a row with id 42, a cached entity 42 is reused; otherwise a new
	 * instance of the resolved class is built with (tresosDB, 42) and added to the cache.
	 */
	private static ITransformationComSpecProps dbClassLoadCreateClassAbstractTransformationComSpecProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !ITransformationComSpecProps.class.isAssignableFrom(type)) {
				return null;
			}
			ITransformationComSpecProps o = (ITransformationComSpecProps) accessor.getPersistentEntityCache().getEntity(AbstractTransformationComSpecProps.class, id);
			if(o == null) {
				try {
					// With no attribute list, the two-argument constructor is used and gets no
					// row. With a list, the four-argument constructor receives the current row and
					// the attribute names to read from it.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ITransformationComSpecProps)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ITransformationComSpecProps)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					// Reflection failures, such as a concrete class lacking the needed
					// constructor, become an unchecked IllegalStateException instead of a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}



	/**
	 * Touches all three owner links so they get loaded. Each call returns at once when its
	 * class-wide flag is already set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadServerComSpec(false);
		dbLoadReceiverComSpec(false);
		dbLoadClientComSpec(false);
	}

	/**
	 * Owners are cleared first, which removes this entity from each owner's list. Clearing a set
	 * owner calls the matching dbUnset method, which enters dbDelete again. That nested call finds
	 * the links already null, removes the row and detaches the entity before control returns here.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return;
		unsetAllServerComSpec();
		unsetAllReceiverComSpec();
		unsetAllClientComSpec();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; otherwise it begins one and commits only
		// the one it began.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractTransformationComSpecProps_removeSingleAttributes");			if(removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("AbstractTransformationComSpecProps_removeSingleAttributes", accessor.deleteRowById("SWC2_TransformationComSpecProps", "ID"));
			}
			removeSingleAttributes.setLong(1, m_dbId); 
			accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// An open transaction remains here only when this method began it and the commit was
			// not reached, so that partial work is rolled back.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The entity leaves the cache and drops its database reference and id. A later cache
		// lookup for the old id no longer returns this instance.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	// -- attributes/associations ------------------------

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the shared factory singleton.
		return (ITresosDBFactory)TresosDBFactory.getInstance();
	}




	/**
	 * Possible owners, checked in this order by modelGetParent. Other instances' load routines
	 * also write these fields directly when a join row names this entity.
	 */
	private IServerComSpec m_serverComSpec = null;
	private IReceiverComSpec m_receiverComSpec = null;
	private IClientComSpec m_clientComSpec = null;

	protected void setServerComSpec_(IServerComSpec serverComSpec) {
		setServerComSpec(serverComSpec);
	}
	/**
	 * Loads the link first. The cast expects the link to be a ServerComSpec or null.
	 */
	protected ServerComSpec getServerComSpec_() {
		dbLoadServerComSpec(false);
		return (ServerComSpec)m_serverComSpec;
	}

	/**
	 * Loads the stored link first, so the equality check compares against the real owner. Then it
	 * validates and delegates. Passing null detaches this entity and deletes it.
	 */
	public void setServerComSpec(IServerComSpec serverComSpec) throws TresosDBException{ dbLoadServerComSpec(false);
		
		if(m_serverComSpec == serverComSpec) {
			return;
		}
		checkSetServerComSpec(serverComSpec);
		nonRecursiveSetServerComSpec(serverComSpec);
	}

	/**
	 * The old owner drops this entity before the field changes. For null, the field is cleared
	 * before dbUnsetServerComSpec runs. This lets the nested dbDelete, through
	 * unsetAllServerComSpec, find no link and return, instead of recursing again. For a new owner,
	 * the owner adds this entity, this entity takes the owner's database, and then the link is
	 * written.
	 */
	public void nonRecursiveSetServerComSpec(IServerComSpec serverComSpec) throws TresosDBException{ dbLoadServerComSpec(false);
		if(m_serverComSpec == serverComSpec) return;

		IServerComSpec old = m_serverComSpec;
		if(old instanceof ServerComSpec) {
			((ServerComSpec)old).nonRecursiveRemoveTransformationComSpecProps(this);
		}
		if(serverComSpec == null) {
			m_serverComSpec = null;
			dbUnsetServerComSpec(old);
			dbSetTresosDB(null);
		}
		m_serverComSpec = serverComSpec;
		if(m_serverComSpec != null) {
			if(m_serverComSpec instanceof ServerComSpec) {
				((ServerComSpec)m_serverComSpec).nonRecursiveAddTransformationComSpecProps(this);
			}
			dbSetTresosDB(m_serverComSpec.dbGetTresosDB());
			dbSetServerComSpec(m_serverComSpec);
		}
	}

	/**
	 * Null skips all checks, so detaching is always allowed here. It throws when this entity
	 * already has a database but no parent. It also throws when both sides have different
	 * databases. Entities with no database yet pass.
	 */
	private void checkSetServerComSpec(IServerComSpec serverComSpec) throws TresosDBException {
		if(serverComSpec == null) return;
		if(dbGetTresosDB() != null && !modelHasParent()){ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );}
		if(dbGetTresosDB() != null && serverComSpec.dbGetTresosDB() != null && dbGetTresosDB() != serverComSpec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete. It goes through the public setter, so the owner's list is updated too.
	 */
	protected void unsetAllServerComSpec() throws TresosDBException{ setServerComSpec(null); }

	public IServerComSpec getServerComSpec() throws TresosDBException{ dbLoadServerComSpec(false); return m_serverComSpec; }
	/**
	 * Throws the invalid-query exception when no server link exists; otherwise returns the link.
	 */
	public IServerComSpec getValidServerComSpec() throws TresosDBException{ if(!isServerComSpecValid()) {throw newInvalidQueryException("ServerComSpec");} return getServerComSpec(); }

	public boolean isServerComSpecValid() throws TresosDBException{ return getServerComSpec() != null; }
	public boolean isServerComSpecOptional() { return true; }

	private void dbSetServerComSpec(IServerComSpec serverComSpec) throws TresosDBException {
		dbSetServerComSpec(serverComSpec, DB_SAVE_BOTH);
	}
	/**
	 * Writes nothing, so the ref argument has no effect for this link.
	 */
	private void dbSetServerComSpec(IServerComSpec serverComSpec, int ref) throws TresosDBException {
		// Nothing to write for this link.
	}
	/**
	 * Removing the server owner deletes the whole entity, not only the link.
	 */
	private void dbUnsetServerComSpec(IServerComSpec serverComSpec) throws TresosDBException {
		dbDelete();
	}
	/**
	 * Flag 0 in the cache marks this link as loaded for the whole class. Example: if the join
	 * pairs entity 7 with server A and entity 9 with server B, entity 7 gets A and entity 9 gets
	 * B. If 9 is not cached, the full class table is loaded once per call (the boolean prevents a
	 * second load) and 9 is looked up again. Rows whose entity is still missing are ignored. This
	 * entity's own link is cleared first, so it stays null when no row names it.
	 */
	protected void dbLoadServerComSpec(boolean recurse) {
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			// Attribute columns read into each loaded server com spec. The same list goes to its
			// four-argument constructor.
			List<String> dbLoadAttributesServerComSpec = Arrays.asList("queueLength");
			PreparedStatement query = accessor.getPreparedStatement("AbstractTransformationComSpecProps_dbLoadServerComSpec");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("AbstractTransformationComSpecProps_dbLoadServerComSpec", accessor.createSelectIdsFromJoin("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", "SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_ServerComSpec_ID", dbLoadAttributesServerComSpec.toArray(new String[dbLoadAttributesServerComSpec.size()])));
				}
				List<Pair<Long, IServerComSpec>> referencedIds = new ArrayList<Pair<Long, IServerComSpec>>();
				ServerComSpec.dbClassLoadServerComSpec(m_tresosDB, query, dbLoadAttributesServerComSpec, recurse, referencedIds);
				m_serverComSpec = null;
				boolean isDbClassLoadAbstractTransformationComSpecProps = false;
				for(Pair<Long, IServerComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITransformationComSpecProps other = (ITransformationComSpecProps) cache.getEntity(dbGetType(), id);
					if(other == null && !isDbClassLoadAbstractTransformationComSpecProps) {
						dbClassLoadAbstractTransformationComSpecProps(m_tresosDB, false);
						isDbClassLoadAbstractTransformationComSpecProps = true;
						other = (ITransformationComSpecProps) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractTransformationComSpecProps) {
						((AbstractTransformationComSpecProps)other).m_serverComSpec = referencedId.getLast();
					}
				}
				// The flag is set only after the loop finishes. If a TresosDBException interrupts
				// the load, the flag stays unset and the next call runs the query again.
				cache.setLoaded(dbGetType(), 0);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Skips when the entity is detached or has no server link. The write it delegates to stores
	 * nothing for this link.
	 */
	protected void dbSaveServerComSpec(int ref) throws TresosDBException {
		if(!dbIsPersistent() || m_serverComSpec == null) return;
		dbSetServerComSpec(m_serverComSpec, ref);
	}

	/**
	 * The receiver link follows the same pattern as the server link. It uses cache flag 1 and the
	 * receiver com spec loader.
	 */
	protected void setReceiverComSpec_(IReceiverComSpec receiverComSpec) {
		setReceiverComSpec(receiverComSpec);
	}
	/**
	 * The cast expects the link to be an AbstractReceiverComSpec or null.
	 */
	protected AbstractReceiverComSpec getReceiverComSpec_() {
		dbLoadReceiverComSpec(false);
		return (AbstractReceiverComSpec)m_receiverComSpec;
	}

	public void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException{ dbLoadReceiverComSpec(false);
		
		if(m_receiverComSpec == receiverComSpec) {
			return;
		}
		checkSetReceiverComSpec(receiverComSpec);
		nonRecursiveSetReceiverComSpec(receiverComSpec);
	}

	/**
	 * Clearing the field before dbUnsetReceiverComSpec stops the nested dbDelete from recursing
	 * through this link again.
	 */
	public void nonRecursiveSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException{ dbLoadReceiverComSpec(false);
		if(m_receiverComSpec == receiverComSpec) return;

		IReceiverComSpec old = m_receiverComSpec;
		if(old instanceof AbstractReceiverComSpec) {
			((AbstractReceiverComSpec)old).nonRecursiveRemoveTransformationComSpecProps(this);
		}
		if(receiverComSpec == null) {
			m_receiverComSpec = null;
			dbUnsetReceiverComSpec(old);
			dbSetTresosDB(null);
		}
		m_receiverComSpec = receiverComSpec;
		if(m_receiverComSpec != null) {
			if(m_receiverComSpec instanceof AbstractReceiverComSpec) {
				((AbstractReceiverComSpec)m_receiverComSpec).nonRecursiveAddTransformationComSpecProps(this);
			}
			dbSetTresosDB(m_receiverComSpec.dbGetTresosDB());
			dbSetReceiverComSpec(m_receiverComSpec);
		}
	}

	/**
	 * Same rules as the server check: null always passes, and a root entity or a link to another
	 * database throws.
	 */
	private void checkSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
		if(receiverComSpec == null) return;
		if(dbGetTresosDB() != null && !modelHasParent()){ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );}
		if(dbGetTresosDB() != null && receiverComSpec.dbGetTresosDB() != null && dbGetTresosDB() != receiverComSpec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllReceiverComSpec() throws TresosDBException{ setReceiverComSpec(null); }

	public IReceiverComSpec getReceiverComSpec() throws TresosDBException{ dbLoadReceiverComSpec(false); return m_receiverComSpec; }
	public IReceiverComSpec getValidReceiverComSpec() throws TresosDBException{ if(!isReceiverComSpecValid()) {throw newInvalidQueryException("ReceiverComSpec");} return getReceiverComSpec(); }

	public boolean isReceiverComSpecValid() throws TresosDBException{ return getReceiverComSpec() != null; }
	public boolean isReceiverComSpecOptional() { return true; }

	private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
		dbSetReceiverComSpec(receiverComSpec, DB_SAVE_BOTH);
	}
	private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec, int ref) throws TresosDBException {
		// Nothing to write for this link.
	}
	/**
	 * Removing the receiver owner deletes the whole entity.
	 */
	private void dbUnsetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
		dbDelete();
	}
	/**
	 * Uses flag 1. It joins the required-port com spec table on the receiver link column and
	 * assigns the links for all cached instances named in the result.
	 */
	protected void dbLoadReceiverComSpec(boolean recurse) {
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			// Receiver attribute columns read into each loaded receiver com spec.
			List<String> dbLoadAttributesReceiverComSpec = Arrays.asList("handleOutOfRange", "usesEndToEndProtection", "maxDeltaCounterInit", "handleOutOfRangeStatus", "maxNoNewOrRepeatedData", "syncCounterInit", "dataUpdatePeriod", "queueLength", "aliveTimeout", "handleTimeoutType", "handleNeverReceived", "enableUpdate", "handleDataStatus");
			PreparedStatement query = accessor.getPreparedStatement("AbstractTransformationComSpecProps_dbLoadReceiverComSpec");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("AbstractTransformationComSpecProps_dbLoadReceiverComSpec", accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_ReceiverComSpec_ID", dbLoadAttributesReceiverComSpec.toArray(new String[dbLoadAttributesReceiverComSpec.size()])));
				}
				List<Pair<Long, IReceiverComSpec>> referencedIds = new ArrayList<Pair<Long, IReceiverComSpec>>();
				AbstractReceiverComSpec.dbClassLoadAbstractReceiverComSpec(m_tresosDB, query, dbLoadAttributesReceiverComSpec, recurse, referencedIds);
				m_receiverComSpec = null;
				boolean isDbClassLoadAbstractTransformationComSpecProps = false;
				for(Pair<Long, IReceiverComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITransformationComSpecProps other = (ITransformationComSpecProps) cache.getEntity(dbGetType(), id);
					if(other == null && !isDbClassLoadAbstractTransformationComSpecProps) {
						dbClassLoadAbstractTransformationComSpecProps(m_tresosDB, false);
						isDbClassLoadAbstractTransformationComSpecProps = true;
						other = (ITransformationComSpecProps) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractTransformationComSpecProps) {
						((AbstractTransformationComSpecProps)other).m_receiverComSpec = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	protected void dbSaveReceiverComSpec(int ref) throws TresosDBException {
		if(!dbIsPersistent() || m_receiverComSpec == null) return;
		dbSetReceiverComSpec(m_receiverComSpec, ref);
	}

	/**
	 * The client link follows the same pattern, with cache flag 2 and the ClientComSpec loader.
	 */
	protected void setClientComSpec_(IClientComSpec clientComSpec) {
		setClientComSpec(clientComSpec);
	}
	protected ClientComSpec getClientComSpec_() {
		dbLoadClientComSpec(false);
		return (ClientComSpec)m_clientComSpec;
	}

	public void setClientComSpec(IClientComSpec clientComSpec) throws TresosDBException{ dbLoadClientComSpec(false);
		
		if(m_clientComSpec == clientComSpec) {
			return;
		}
		checkSetClientComSpec(clientComSpec);
		nonRecursiveSetClientComSpec(clientComSpec);
	}

	/**
	 * Clearing the field before dbUnsetClientComSpec stops the nested dbDelete from recursing
	 * through this link again.
	 */
	public void nonRecursiveSetClientComSpec(IClientComSpec clientComSpec) throws TresosDBException{ dbLoadClientComSpec(false);
		if(m_clientComSpec == clientComSpec) return;

		IClientComSpec old = m_clientComSpec;
		if(old instanceof ClientComSpec) {
			((ClientComSpec)old).nonRecursiveRemoveTransformationComSpecProps(this);
		}
		if(clientComSpec == null) {
			m_clientComSpec = null;
			dbUnsetClientComSpec(old);
			dbSetTresosDB(null);
		}
		m_clientComSpec = clientComSpec;
		if(m_clientComSpec != null) {
			if(m_clientComSpec instanceof ClientComSpec) {
				((ClientComSpec)m_clientComSpec).nonRecursiveAddTransformationComSpecProps(this);
			}
			dbSetTresosDB(m_clientComSpec.dbGetTresosDB());
			dbSetClientComSpec(m_clientComSpec);
		}
	}

	private void checkSetClientComSpec(IClientComSpec clientComSpec) throws TresosDBException {
		if(clientComSpec == null) return;
		if(dbGetTresosDB() != null && !modelHasParent()){ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );}
		if(dbGetTresosDB() != null && clientComSpec.dbGetTresosDB() != null && dbGetTresosDB() != clientComSpec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllClientComSpec() throws TresosDBException{ setClientComSpec(null); }

	public IClientComSpec getClientComSpec() throws TresosDBException{ dbLoadClientComSpec(false); return m_clientComSpec; }
	public IClientComSpec getValidClientComSpec() throws TresosDBException{ if(!isClientComSpecValid()) {throw newInvalidQueryException("ClientComSpec");} return getClientComSpec(); }

	public boolean isClientComSpecValid() throws TresosDBException{ return getClientComSpec() != null; }
	public boolean isClientComSpecOptional() { return true; }

	private void dbSetClientComSpec(IClientComSpec clientComSpec) throws TresosDBException {
		dbSetClientComSpec(clientComSpec, DB_SAVE_BOTH);
	}
	private void dbSetClientComSpec(IClientComSpec clientComSpec, int ref) throws TresosDBException {
		// Nothing to write for this link.
	}
	/**
	 * Removing the client owner deletes the whole entity.
	 */
	private void dbUnsetClientComSpec(IClientComSpec clientComSpec) throws TresosDBException {
		dbDelete();
	}
	protected void dbLoadClientComSpec(boolean recurse) {
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			List<String> dbLoadAttributesClientComSpec = Arrays.asList("endToEndCallResponseTimeout");
			PreparedStatement query = accessor.getPreparedStatement("AbstractTransformationComSpecProps_dbLoadClientComSpec");
			try {
				if(query == null) {
					// Uses the same required-port com spec table as the receiver link, but joins
					// on the client link column.
					query = accessor.createPreparedStatement("AbstractTransformationComSpecProps_dbLoadClientComSpec", accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_ClientComSpec_ID", dbLoadAttributesClientComSpec.toArray(new String[dbLoadAttributesClientComSpec.size()])));
				}
				List<Pair<Long, IClientComSpec>> referencedIds = new ArrayList<Pair<Long, IClientComSpec>>();
				ClientComSpec.dbClassLoadClientComSpec(m_tresosDB, query, dbLoadAttributesClientComSpec, recurse, referencedIds);
				m_clientComSpec = null;
				boolean isDbClassLoadAbstractTransformationComSpecProps = false;
				for(Pair<Long, IClientComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITransformationComSpecProps other = (ITransformationComSpecProps) cache.getEntity(dbGetType(), id);
					if(other == null && !isDbClassLoadAbstractTransformationComSpecProps) {
						dbClassLoadAbstractTransformationComSpecProps(m_tresosDB, false);
						isDbClassLoadAbstractTransformationComSpecProps = true;
						other = (ITransformationComSpecProps) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractTransformationComSpecProps) {
						((AbstractTransformationComSpecProps)other).m_clientComSpec = referencedId.getLast();
					}
				}
				// The flag stays unset when the load throws, so the next access retries.
				cache.setLoaded(dbGetType(), 2);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	protected void dbSaveClientComSpec(int ref) throws TresosDBException {
		if(!dbIsPersistent() || m_clientComSpec == null) return;
		dbSetClientComSpec(m_clientComSpec, ref);
	}

	
	// -- Model functions ---------------------------------
	public static java.util.List<Class<? extends  IEntity> > getParentTypes() {
		// Lists eight types that may contain this element in the model. This is wider than the
		// three links that modelGetParent consults.
		return Arrays.asList(new Class[] { 
			IARPackage.class,
			IAUTOSAR.class,
			IAbstractProvidedPortPrototype.class,
			IAbstractRequiredPortPrototype.class,
			IClientComSpec.class,
			IReceiverComSpec.class,
			IServerComSpec.class,
			ISwComponentType.class
		});
	}
	
	/**
	 * Returns the first non-null owner in the order server, receiver, client. Each getter may
	 * start its class-wide load, so the first call can run up to three queries.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getServerComSpec();
		if(parent != null) return parent;
		parent = (IClassEntity)getReceiverComSpec();
		if(parent != null) return parent;
		parent = (IClassEntity)getClientComSpec();
		if(parent != null) return parent;
		return null;
	}

	/**
	 * checkSet methods use this to tell a root entity from an owned one.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Only an AbstractVerifier can check this element. A null or incompatible verifier is reported
	 * on the status when one is given; otherwise nothing happens.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyTransformationComSpecProps(this, status);
		} else if(verifier == null) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractTransformationComSpecProps.class.getName()));
		} else if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractTransformationComSpecProps.class.getName()));
		}
	}
}
