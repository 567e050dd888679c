/*
 * Maps a receiver communication spec onto a row of SWC2_RPortComSpec. Scalar attributes live in
 * fields, with a validity bitmask, and relations are loaded lazily. Static class loaders run a
 * prepared select, turn each row's discriminator into a concrete class through the factory, and
 * reuse cached instances or build new ones reflectively. Each relation has a dbLoad method that
 * fills that field on every cached spec at once and marks the relation as loaded in the entity
 * cache, plus setters that check the argument and write the foreign key. All database work
 * synchronizes on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeStatusEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Entity class that abstracts from the following model element.
 * AbstractReceiverComSpec
 */
public abstract class AbstractReceiverComSpec extends AbstractRPortComSpec 
   implements IPersistentEntity, IReceiverComSpec, IConstants, IModelElementNames  {

	/**
	 * Bit flags recording which primitive attributes hold a value: 1 is usesEndToEndProtection, 2
	 * maxDeltaCounterInit, 4 maxNoNewOrRepeatedData, 8 syncCounterInit and 0x10 dataUpdatePeriod.
	 * For example, calling setMaxDeltaCounterInit and then setSyncCounterInit leaves the mask at
	 * 2|8 = 10. The two enum attributes have no bit; null marks them as unset.
	 */
	private long m_validMask = 0L;
	/**
	 * Null means unset; isHandleOutOfRangeValid tests this field directly rather than a mask bit.
	 */
	protected HandleOutOfRangeEnum m_handleOutOfRange;
	protected boolean m_usesEndToEndProtection;
	protected long m_maxDeltaCounterInit;
	protected HandleOutOfRangeStatusEnum m_handleOutOfRangeStatus;
	protected long m_maxNoNewOrRepeatedData;
	protected long m_syncCounterInit;
	/**
	 * Meaningful only while bit 0x10 of m_validMask is set. Before that it reads as the default
	 * 0.0.
	 */
	protected double m_dataUpdatePeriod;

	/** 
	 * @see IPersistentEntity#dbSetTresosDB(TresosDB tresosDB)
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when this entity is already attached to the given database, so attaching
		// the same database again does no further work and does not walk the children a second
		// time.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		
		// Only owned children are moved to the new database. dataElement and externalReplacement
		// are plain references and are left attached to their own database. The fields are read
		// directly rather than through dbLoad, so a relation not yet loaded is not fetched here.
		if (m_networkRepresentation != null) {
			((AbstractARObject)m_networkRepresentation).dbSetTresosDB(tresosDB);
		}
		// A null set means the relation was never loaded or initialised, so there are no in-memory
		// children to move.
		if (m_compositeNetworkRepresentations != null) {
			for (ICompositeNetworkRepresentation child : m_compositeNetworkRepresentations) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_transformationComSpecPropss != null) {
			for (ITransformationComSpecProps child : m_transformationComSpecPropss) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_replaceWith != null) {
			((AbstractARObject)m_replaceWith).dbSetTresosDB(tresosDB);
		}
		if (m_receptionProps != null) {
			((AbstractARObject)m_receptionProps).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * @see IReceiverComSpec
	 */
	static public LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every receiver spec row. The select is cached in the accessor under its name, so
		// it is built only on the first call. It reads the ID and RPortComSpec_Type discriminator
		// columns of SWC2_RPortComSpec, and rows whose type is not a receiver spec are dropped
		// later in the create step.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractReceiverComSpec_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractReceiverComSpec_selectIds", accessor.createSelectIds("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
		}
		return dbClassLoadAbstractReceiverComSpec(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * @see IReceiverComSpec
	 */
	public static IReceiverComSpec dbClassLoadAbstractReceiverComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Loads a single spec by id. This loader builds its statement through
		// createPreparedStatement on every call rather than first looking it up by name.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractReceiverComSpec_selectClassById", accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
		try {
			// The id is bound as the only parameter. A bind failure is queued as FAILED_SELECT and
			// the method returns null instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IReceiverComSpec> loadedClasses = dbClassLoadAbstractReceiverComSpec(tresosDB, selectClassById, null, recurse);
		// Returns the first entity in row order, or null when no row matched or the matching row's
		// type did not resolve to a receiver spec.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * @see IReceiverComSpec
	 */
	public static LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes null for the referring-id list, so the general loader does not read the extra
		// trailing column.
		return dbClassLoadAbstractReceiverComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @see IReceiverComSpec
	 */
	public static LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IReceiverComSpec>> referingIds) {
		// Entities are collected in row order. Because cached instances are reused, a row whose
		// entity is already in the set adds nothing new.
		LinkedHashSet<IReceiverComSpec> classes = new LinkedHashSet<IReceiverComSpec>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read while holding the accessor lock, so other callers that lock
			// the same accessor cannot run statements on it meanwhile. The recursive loading of
			// referenced entities happens outside this synchronized block.
			synchronized (accessor) {
				
				ResultSet result = null;
				try {
					// When the query fails to execute, a FAILED_SELECT error is queued and an
					// empty set is returned. A null result also yields the empty set.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When the caller asks for referring ids, the last column of each row is taken as
				// the id of the entity that refers to the loaded one. For example, a row of ID,
				// type and two attribute columns plus the referring column has 5 columns, so
				// getLong(5) is read. Otherwise the value stays -1 and is not used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IReceiverComSpec o = dbClassLoadCreateClassAbstractReceiverComSpec(tresosDB, result, attributes);
					// Rows whose discriminator does not resolve to a receiver spec yield null.
					// They are skipped without adding an entity or a referring pair.
					if (o == null) {
						continue;
					}
					classes.add(o);
					
					if (referingIds != null) {
						// Each pair holds the referring entity's id first and the loaded entity
						// second. The dbLoad methods use the first value to find the spec that
						// owns the reference.
						referingIds.add(new Pair<Long, IReceiverComSpec>(new Long(result.getLong(columns)), o));
					}	
				}
				result.close();
			}
			// Runs only after every row has been read and the result set closed. Each loaded
			// entity then pulls in its own relations through dbLoadReferenced.
			if (recurse) {
				for (IReceiverComSpec o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * @see IReceiverComSpec
	 */
	private static IReceiverComSpec dbClassLoadCreateClassAbstractReceiverComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 the discriminator string. The factory
			// resolves the discriminator to a class, and a null or non-receiver class makes this
			// row return null.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null ||
			   !IReceiverComSpec.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is looked up with the base class AbstractRPortComSpec and the row id. A
			// spec that is already cached is returned as is, without reading the row's attribute
			// columns again.
			IReceiverComSpec o = (IReceiverComSpec) accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
			if (o == null) {
				
				try {
					// Without an attribute list the (database, id) constructor is used. With one,
					// the (database, id, ResultSet, List) constructor receives the current row and
					// the attribute names. Any reflective failure, such as a missing constructor
					// or an exception inside it, is rethrown as IllegalStateException naming the
					// class.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IReceiverComSpec) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IReceiverComSpec) c.newInstance(tresosDB, id, result, attributes);
					}
					// A newly built entity goes into the cache, so later loads and the dbLoad
					// redistribution loops find this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				} 
			}
			return o;
		 } catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			 return null; 
		}
	}
	
	/** 
	 * @see IPersistentEntity#dbLoadReferenced()
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Each relation is loaded with recurse false. A relation whose cache slot is already
		// marked loaded costs no query, and the children found are not loaded recursively.
		dbLoadAbstractRequiredPortPrototype(false);
		dbLoadDataElement(false);
		dbLoadNetworkRepresentation(false);
		dbLoadExternalReplacement(false);
		dbLoadCompositeNetworkRepresentation(false);
		dbLoadTransformationComSpecProps(false);
		dbLoadReplaceWith(false);
		dbLoadReceptionProps(false);
	}

	/** 
	 * @see IPersistentEntity#dbDelete()
	 */
	public void dbDelete() throws TresosDBException {
		// An entity that was never stored has no row, so deleting it does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Relations are detached before the row is removed, so foreign keys in child rows and in
		// this row are cleared through the same setters the API uses. Each unset first loads its
		// relation, so stored links that were never read are cleared too. The parent link is
		// detached last.
		unsetAllNetworkRepresentation();
		unsetAllCompositeNetworkRepresentation();
		unsetAllTransformationComSpecProps();
		unsetAllReplaceWith();
		unsetAllReceptionProps();
		unsetAllDataElement();
		unsetAllExternalReplacement();
		unsetAllAbstractRequiredPortPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Custom attributes are removed before the row itself, while m_dbId still identifies this
		// entity.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none, and only that transaction is
		// committed here. When the caller already runs one, the delete joins it and the caller's
		// commit decides.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// The delete-by-ID statement is cached under its name. A TresosDBException from
				// execution is queued as FAILED_UPDATE, and the commit below still runs.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractReceiverComSpec_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractReceiverComSpec_removeSingleAttributes", accessor.deleteRowById("SWC2_RPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// When this method opened the transaction and the accessor still reports one, for
			// example because an SQLException skipped the commit, it is rolled back. A caller's
			// transaction is never touched.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the row is gone, the entity is evicted from the cache and detached: the database
		// handle is cleared and the id set to -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	/** 
	 * @see IPersistentEntity#dbGetFactory()
	 */
	public ITresosDBFactory dbGetFactory() {
		// Every entity returns the same shared factory instance.
		return TresosDBFactory.getInstance();
	}

	/**
	 * @see IAutosarDataPrototype
	 */
	private IAutosarDataPrototype m_dataElement = null;
	
	/**
	 * @see ISwDataDefProps
	 */
	private ISwDataDefProps m_networkRepresentation = null;
	
	/**
	 * @see IAutosarDataPrototype
	 */
	private IAutosarDataPrototype m_externalReplacement = null;
	
	/**
	 * @see ICompositeNetworkRepresentation
	 */
	private LinkedHashSet<ICompositeNetworkRepresentation> m_compositeNetworkRepresentations = null;

	/**
	 * @see ITransformationComSpecProps
	 */
	private LinkedHashSet<ITransformationComSpecProps> m_transformationComSpecPropss = null;

	/**
	 * @see IVariableAccess
	 */
	private IVariableAccess m_replaceWith = null;

	/**
	 * @see IReceptionComSpecProps
	 */
	private IReceptionComSpecProps m_receptionProps = null;








	/**
	 * @see IReceiverComSpec#setHandleOutOfRange(HandleOutOfRangeEnum)
	 */
	public synchronized void setHandleOutOfRange(HandleOutOfRangeEnum handleOutOfRange) throws TresosDBException {
		// A null argument has the same effect as setHandleOutOfRangeInvalid, because validity of
		// this enum is plain non-nullness. dbSave then writes the change.
		m_handleOutOfRange = handleOutOfRange;
		dbSave();
	} 

	/**
	 * @see IReceiverComSpec#getHandleOutOfRange()
	 */
	public synchronized HandleOutOfRangeEnum getHandleOutOfRange() {
		return m_handleOutOfRange;
	} 

	/**
	 * @see IReceiverComSpec#getValidHandleOutOfRange()
	 */
	public synchronized HandleOutOfRangeEnum getValidHandleOutOfRange() throws TresosDBException {
		// Throws an invalid-query exception instead of returning null when the value is unset.
		// Callers that accept null can use getHandleOutOfRange.
		if (!isHandleOutOfRangeValid()) {
			throw newInvalidQueryException("HandleOutOfRange");
		}
		return getHandleOutOfRange();
	} 

	/**
	 * @see IReceiverComSpec#isHandleOutOfRangeValid()
	 */
	public synchronized boolean isHandleOutOfRangeValid() {
		return m_handleOutOfRange != null;
	}

	/**
	 * @see IReceiverComSpec#isHandleOutOfRangeOptional()
	 */
	public synchronized boolean isHandleOutOfRangeOptional() {
		// Always optional. Validity is reported separately by isHandleOutOfRangeValid.
		return true;
	}

	/**
	 * @see IReceiverComSpec#setHandleOutOfRangeInvalid()
	 */
	public synchronized void setHandleOutOfRangeInvalid() throws TresosDBException {
		// Clearing the field to null is what makes isHandleOutOfRangeValid return false.
		m_handleOutOfRange = null;
		dbSave();
	}

	/**
	 * @see IReceiverComSpec#setUsesEndToEndProtection(boolean)
	 */
	public synchronized void setUsesEndToEndProtection(boolean usesEndToEndProtection) throws TresosDBException {
		// Stores the value and sets bit 1, so even false counts as a set value. dbSave then writes
		// it.
		m_usesEndToEndProtection = usesEndToEndProtection;
		m_validMask |= 1L;
		dbSave();
	} 

	/**
	 * @see IReceiverComSpec#getUsesEndToEndProtection()
	 */
	public synchronized boolean getUsesEndToEndProtection() {
		// Returns the stored value whether or not bit 1 is set. After
		// setUsesEndToEndProtectionInvalid it still returns the last stored value; only the Valid
		// getter throws.
		return m_usesEndToEndProtection;
	} 

	/**
	 * @see IReceiverComSpec#getValidUsesEndToEndProtection()
	 */
	public synchronized boolean getValidUsesEndToEndProtection() throws TresosDBException {
		if (!isUsesEndToEndProtectionValid()) {
			throw newInvalidQueryException("UsesEndToEndProtection");
		}
		return getUsesEndToEndProtection();
	} 

	/**
	 * @see IReceiverComSpec#isUsesEndToEndProtectionValid()
	 */
	public synchronized boolean isUsesEndToEndProtectionValid() {
		// Tests bit 1. For example, a mask of 6 (bits 2 and 4) gives false, and a mask of 7 gives
		// true.
		return (m_validMask & 1L) == 1L;
	}

	/**
	 * @see IReceiverComSpec#isUsesEndToEndProtectionOptional()
	 */
	public synchronized boolean isUsesEndToEndProtectionOptional() {
		return true;
	}

	/**
	 * @see IReceiverComSpec#setUsesEndToEndProtectionInvalid()
	 */
	public synchronized void setUsesEndToEndProtectionInvalid() throws TresosDBException {
		// Clears only bit 1 and keeps the stored boolean. For example, a mask of 0x1F becomes
		// 0x1E.
		m_validMask &= ~1L;
		dbSave();
	}

	/**
	 * @see IReceiverComSpec#setMaxDeltaCounterInit(long)
	 */
	public synchronized void setMaxDeltaCounterInit(long maxDeltaCounterInit) throws TresosDBException {
		// Sets bit 2. For example, a mask of 1 becomes 3 and a mask already holding 2 is
		// unchanged.
		m_maxDeltaCounterInit = maxDeltaCounterInit;
		m_validMask |= 2L;
		dbSave();
	} 

	/**
	 * @see IReceiverComSpec#getMaxDeltaCounterInit()
	 */
	public synchronized long getMaxDeltaCounterInit() {
		return m_maxDeltaCounterInit;
	} 

	/**
	 * @see IReceiverComSpec#getValidMaxDeltaCounterInit()
	 */
	public synchronized long getValidMaxDeltaCounterInit() throws TresosDBException {
		// Throws when bit 2 is clear, so a stored value of 0 cannot be mistaken for a set value.
		if (!isMaxDeltaCounterInitValid()) {
			throw newInvalidQueryException("MaxDeltaCounterInit");
		}
		return getMaxDeltaCounterInit();
	} 

	/**
	 * @see IReceiverComSpec#isMaxDeltaCounterInitValid()
	 */
	public synchronized boolean isMaxDeltaCounterInitValid() {
		return (m_validMask & 2L) == 2L;
	}

	/**
	 * @see IReceiverComSpec#isMaxDeltaCounterInitOptional()
	 */
	public synchronized boolean isMaxDeltaCounterInitOptional() {
		return true;
	}

	/**
	 * @see IReceiverComSpec#setMaxDeltaCounterInitInvalid()
	 */
	public synchronized void setMaxDeltaCounterInitInvalid() throws TresosDBException {
		// Clears bit 2 only. For example, a mask of 11 (binary 1011) becomes 9 (1001), leaving the
		// other flags intact.
		m_validMask &= ~2L;
		dbSave();
	}

	/**
	 * @see IReceiverComSpec#setHandleOutOfRangeStatus(HandleOutOfRangeStatusEnum)
	 */
	public synchronized void setHandleOutOfRangeStatus(HandleOutOfRangeStatusEnum handleOutOfRangeStatus) throws TresosDBException {
		// Like handleOutOfRange, validity of this enum comes from non-nullness, so passing null
		// unsets it.
		m_handleOutOfRangeStatus = handleOutOfRangeStatus;
		dbSave();
	} 

	/**
	 * @see IReceiverComSpec#getHandleOutOfRangeStatus()
	 */
	public synchronized HandleOutOfRangeStatusEnum getHandleOutOfRangeStatus() {
		return m_handleOutOfRangeStatus;
	} 

	/**
	 * @see IReceiverComSpec#getValidHandleOutOfRangeStatus()
	 */
	public synchronized HandleOutOfRangeStatusEnum getValidHandleOutOfRangeStatus() throws TresosDBException {
		if (!isHandleOutOfRangeStatusValid()) {
			throw newInvalidQueryException("HandleOutOfRangeStatus");
		}
		return getHandleOutOfRangeStatus();
	} 

	/**
	 * @see IReceiverComSpec#isHandleOutOfRangeStatusValid()
	 */
	public synchronized boolean isHandleOutOfRangeStatusValid() {
		// No mask bit is involved; the check is simply whether the field is non-null.
		return m_handleOutOfRangeStatus != null;
	}

	/**
	 * @see IReceiverComSpec#isHandleOutOfRangeStatusOptional()
	 */
	public synchronized boolean isHandleOutOfRangeStatusOptional() {
		return true;
	}

	/**
	 * @see IReceiverComSpec#setHandleOutOfRangeStatusInvalid()
	 */
	public synchronized void setHandleOutOfRangeStatusInvalid() throws TresosDBException {
		m_handleOutOfRangeStatus = null;
		dbSave();
	}

	/**
	 * @see IReceiverComSpec#setMaxNoNewOrRepeatedData(long)
	 */
	public synchronized void setMaxNoNewOrRepeatedData(long maxNoNewOrRepeatedData) throws TresosDBException {
		// Sets bit 4 beside any existing flags. For example, a mask of 3 becomes 7.
		m_maxNoNewOrRepeatedData = maxNoNewOrRepeatedData;
		m_validMask |= 4L;
		dbSave();
	} 

	/**
	 * @see IReceiverComSpec#getMaxNoNewOrRepeatedData()
	 */
	public synchronized long getMaxNoNewOrRepeatedData() {
		return m_maxNoNewOrRepeatedData;
	} 

	/**
	 * @see IReceiverComSpec#getValidMaxNoNewOrRepeatedData()
	 */
	public synchronized long getValidMaxNoNewOrRepeatedData() throws TresosDBException {
		if (!isMaxNoNewOrRepeatedDataValid()) {
			throw newInvalidQueryException("MaxNoNewOrRepeatedData");
		}
		return getMaxNoNewOrRepeatedData();
	} 

	/**
	 * @see IReceiverComSpec#isMaxNoNewOrRepeatedDataValid()
	 */
	public synchronized boolean isMaxNoNewOrRepeatedDataValid() {
		// Tests bit 4. For example, a mask of 5 (bits 1 and 4) gives true, and a mask of 3 gives
		// false.
		return (m_validMask & 4L) == 4L;
	}

	/**
	 * @see IReceiverComSpec#isMaxNoNewOrRepeatedDataOptional()
	 */
	public synchronized boolean isMaxNoNewOrRepeatedDataOptional() {
		return true;
	}

	/**
	 * @see IReceiverComSpec#setMaxNoNewOrRepeatedDataInvalid()
	 */
	public synchronized void setMaxNoNewOrRepeatedDataInvalid() throws TresosDBException {
		// Clears bit 4. For example, a mask of 7 becomes 3, and the stored count stays readable
		// through the plain getter.
		m_validMask &= ~4L;
		dbSave();
	}

	/**
	 * @see IReceiverComSpec#setSyncCounterInit(long)
	 */
	public synchronized void setSyncCounterInit(long syncCounterInit) throws TresosDBException {
		m_syncCounterInit = syncCounterInit;
		// Sets bit 8. For example, a mask of 0x10 becomes 0x18.
		m_validMask |= 8L;
		dbSave();
	} 

	/**
	 * @see IReceiverComSpec#getSyncCounterInit()
	 */
	public synchronized long getSyncCounterInit() {
		return m_syncCounterInit;
	} 

	/**
	 * @see IReceiverComSpec#getValidSyncCounterInit()
	 */
	public synchronized long getValidSyncCounterInit() throws TresosDBException {
		if (!isSyncCounterInitValid()) {
			throw newInvalidQueryException("SyncCounterInit");
		}
		return getSyncCounterInit();
	} 

	/**
	 * @see IReceiverComSpec#isSyncCounterInitValid()
	 */
	public synchronized boolean isSyncCounterInitValid() {
		// Tests bit 8. For example, a mask of 0x18 gives true, and a mask of 7 gives false.
		return (m_validMask & 8L) == 8L;
	}

	/**
	 * @see IReceiverComSpec#isSyncCounterInitOptional()
	 */
	public synchronized boolean isSyncCounterInitOptional() {
		return true;
	}

	/**
	 * @see IReceiverComSpec#setSyncCounterInitInvalid()
	 */
	public synchronized void setSyncCounterInitInvalid() throws TresosDBException {
		m_validMask &= ~8L;
		dbSave();
	}

	/**
	 * @see IReceiverComSpec#setDataUpdatePeriod(double)
	 */
	public synchronized void setDataUpdatePeriod(double dataUpdatePeriod) throws TresosDBException {
		m_dataUpdatePeriod = dataUpdatePeriod;
		// Sets bit 0x10, the fifth flag, so any double, including 0.0, counts as set once this bit
		// is on.
		m_validMask |= 0x10L;
		dbSave();
	} 

	/**
	 * @see IReceiverComSpec#getDataUpdatePeriod()
	 */
	public synchronized double getDataUpdatePeriod() {
		return m_dataUpdatePeriod;
	} 

	/**
	 * @see IReceiverComSpec#getValidDataUpdatePeriod()
	 */
	public synchronized double getValidDataUpdatePeriod() throws TresosDBException {
		if (!isDataUpdatePeriodValid()) {
			throw newInvalidQueryException("DataUpdatePeriod");
		}
		return getDataUpdatePeriod();
	} 

	/**
	 * @see IReceiverComSpec#isDataUpdatePeriodValid()
	 */
	public synchronized boolean isDataUpdatePeriodValid() {
		// Tests bit 0x10. For example, a mask of 15 gives false, and a mask of 16 or higher with
		// that bit set gives true.
		return (m_validMask & 0x10L) == 0x10L;
	}

	/**
	 * @see IReceiverComSpec#isDataUpdatePeriodOptional()
	 */
	public synchronized boolean isDataUpdatePeriodOptional() {
		return true;
	}

	/**
	 * @see IReceiverComSpec#setDataUpdatePeriodInvalid()
	 */
	public synchronized void setDataUpdatePeriodInvalid() throws TresosDBException {
		// Clears bit 0x10. For example, a mask of 0x1F becomes 0x0F.
		m_validMask &= ~0x10L;
		dbSave();
	}


	/**
	 * Methods for AutosarDataPrototype
	 */

	/**
	 * @see IReceiverComSpec#setDataElement(IAutosarDataPrototype)
	 */
	protected void setDataElement_(IAutosarDataPrototype dataElement) {
		setDataElement(dataElement);
	}

	/**
	 * @see IReceiverComSpec#getDataElement()
	 */
	protected AbstractAutosarDataPrototype getDataElement_() {
		// Loads the relation and drops a stale reference before casting the stored value to its
		// concrete class.
		dbLoadDataElement(false);
		checkDataElement();
		return (AbstractAutosarDataPrototype) m_dataElement;
	}

	/**
	 * @see IReceiverComSpec#setDataElement(IAutosarDataPrototype)
	 */
	public void setDataElement(IAutosarDataPrototype dataElement) throws TresosDBException {
		// Loads first so the identity comparison sees the stored reference rather than an unloaded
		// null. Setting the same instance again therefore writes nothing.
		dbLoadDataElement(false);
		if (m_dataElement == dataElement) {
			return;
		}
		checkSetDataElement(dataElement);
		
		// The old foreign key is cleared before the field changes, then the new one is written. A
		// failed write is queued, not thrown, so the field can hold a reference that is not yet
		// stored.
		if (m_dataElement != null) {
			dbUnsetDataElement(m_dataElement);
		}
		m_dataElement = dataElement;
		if (m_dataElement != null) {
			dbSetDataElement(m_dataElement);
		}
	}
	
	/**
	 * @see IReceiverComSpec#setDataElement(IAutosarDataPrototype)
	 */
	private void checkSetDataElement(IAutosarDataPrototype dataElement) throws TresosDBException {
		// Null is accepted and clears the reference. The cross-database check only fires when both
		// sides are attached to different databases; an unattached argument passes.
		if (dataElement == null) {
			return;
		}
		if (this.dbGetTresosDB() != null &&
			dataElement.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != dataElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDataElement() throws TresosDBException {
		// Clears the reference and nulls its column when it was written. dbDelete uses this.
		setDataElement(null);
	}

	/**
	 * @see IReceiverComSpec#getDataElement()
	 */
	public IAutosarDataPrototype getDataElement() throws TresosDBException {
		dbLoadDataElement(false);
		checkDataElement();
		return m_dataElement;
	}

	/**
	 * @see IReceiverComSpec#getValidDataElement()
	 */
	public IAutosarDataPrototype getValidDataElement() throws TresosDBException {
		if (!isDataElementValid()) {
			throw newInvalidQueryException("DataElement");
		}
		return getDataElement();
	}

	/**
	 * @see IReceiverComSpec#isDataElementValid()
	 */
	public boolean isDataElementValid() throws TresosDBException {
		dbLoadDataElement(false);
		checkDataElement();
		return m_dataElement != null;
	}

	/**
	 * @see IReceiverComSpec#isDataElementOptional()
	 */
	public boolean isDataElementOptional() {
		return true;
	}

	private void checkDataElement() throws TresosDBException {
		// When this spec is stored but the referenced prototype no longer is, for example after
		// that prototype was deleted, the reference is dropped through setDataElement(null), which
		// also clears the column.
		if (dbIsPersistent() &&	m_dataElement != null && !m_dataElement.dbIsPersistent()) {
			setDataElement(null);
		}
	}

	private void dbSetDataElement(IAutosarDataPrototype dataElement) throws TresosDBException {
		// Writes with DB_SAVE_BOTH when called from the public setter.
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the ReceiverComSpec_DataElement_ID column is known to hold the current reference.
	 * It is set after a successful update or when the reference is loaded, and lets repeated saves
	 * skip the update and unsets skip rows that were never written.
	 */
	private boolean m_dbIsSetDataElement = false;
	private void dbSetDataElement(IAutosarDataPrototype dataElement, int ref) throws TresosDBException {
		// On an unattached spec nothing is written. dbSaveDataElement can write the reference once
		// this spec is stored.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// A referenced prototype is not saved on demand the way owned children are; it
				// must already be stored. Otherwise a CODE_STATE exception naming this spec's
				// nearest identifiable path is thrown.
				if (!dataElement.dbIsPersistent()) {
					// referencing not persistent object
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractReceiverComSpec", "dataElement", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
				}

				if (!m_dbIsSetDataElement) {
					long otherId = dataElement.dbGetId();
					// update database
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetDataElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetDataElement", accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[]{"ReceiverComSpec_DataElement_ID"}));
						}
						// Parameter 1 is the new column value (the prototype's id) and parameter 2
						// selects this spec's row. The flag is set only after the update succeeds,
						// so a queued failure leaves it false and the next save retries.
						query.setLong(1, otherId);
						query.setLong(2, this.m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDataElement = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetDataElement(IAutosarDataPrototype dataElement) {
		// Writes SQL NULL through the same named statement the setter uses, but only when this
		// spec is stored and the column was written. The flag is reset either way.
		if (dbIsPersistent() && m_dbIsSetDataElement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// update database
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetDataElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetDataElement", accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[]{"ReceiverComSpec_DataElement_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER); // PersistentEntity
					query.setLong(2, this.m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDataElement = false;
	}

	protected void dbLoadDataElement(boolean recurse) {
		// One query loads the data element of every receiver spec row. It joins
		// SWC2_AutosarDataPrototype to SWC2_RPortComSpec on ReceiverComSpec_DataElement_ID, and
		// each returned pair is written into the spec it belongs to. Slot 1 of the cache, keyed by
		// dbGetType(), records that this has been done, so later calls skip the query unless
		// recurse is true.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
					// load all DataElement entities
					List<String> dbLoadAttributesDataElement = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadDataElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadDataElement", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_RPortComSpec", "ID", "ReceiverComSpec_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
						}
						List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
						AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
						
						// set the loaded AutosarDataPrototype entities
						m_dataElement = null;
						boolean isDbClassLoadAbstractReceiverComSpec = false;
						for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// When a referring spec is not cached, the whole receiver spec table
							// is class-loaded once per call, guarded by the boolean, and the
							// lookup is retried. A spec still missing fails the instanceof check
							// and is skipped.
							IReceiverComSpec other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadAbstractReceiverComSpec) {
								// other instance has not been loaded yet: load it
								dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
								isDbClassLoadAbstractReceiverComSpec = true;
								other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof AbstractReceiverComSpec) {
								((AbstractReceiverComSpec) other).m_dataElement = referencedId.getLast();
								((AbstractReceiverComSpec) other).m_dbIsSetDataElement = true;
							}
						}
						// The slot is marked only after the loop completes. A TresosDBException
						// skips this line, so the next access tries the load again.
						cache.setLoaded(this.dbGetType(), 1);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveDataElement(int ref) throws TresosDBException {
		// Called with a save mode. It writes nothing when the spec is unattached or has no data
		// element.
		if (dbIsPersistent() && m_dataElement != null) {
			dbSetDataElement(m_dataElement, ref);
		}
	}


	/**
	 * Methods for DataDefProperties
	 */

	/**
	 * @see IReceiverComSpec#setNetworkRepresentation(ISwDataDefProps)
	 */
	protected void setNetworkRepresentation_(ISwDataDefProps networkRepresentation) {
		setNetworkRepresentation(networkRepresentation);
	}

	/**
	 * @see IReceiverComSpec#getNetworkRepresentation()
	 */
	protected SwDataDefProps getNetworkRepresentation_() {
		dbLoadNetworkRepresentation(false);
		return (SwDataDefProps) m_networkRepresentation;
	}

	/**
	 * @see IReceiverComSpec#setNetworkRepresentation(ISwDataDefProps)
	 */
	public void setNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
		dbLoadNetworkRepresentation(false);
		if (m_networkRepresentation == networkRepresentation) {
			return;
		}
		checkSetNetworkRepresentation(networkRepresentation);
		
		// The link to an owned child is made from the child side. Passing null detaches the
		// current child by calling its nonRecursiveSetReceiverComSpec(null); a new child is
		// attached with this spec. The field here is not assigned by this method.
		if (networkRepresentation == null) {
			((SwDataDefProps) m_networkRepresentation).nonRecursiveSetReceiverComSpec((IReceiverComSpec)null);
		} else {
			((SwDataDefProps) networkRepresentation).nonRecursiveSetReceiverComSpec((IReceiverComSpec)this);
		}
	}
	
	/**
	 * @see ISwDataDefProps#nonRecursiveSetReceiverComSpec(IReceiverComSpec)
	 */
	public void nonRecursiveSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
		// Updates only this side of the link. A null argument clears the field without any
		// database write here, because the foreign key lives in the child's SwDataDefProps row.
		dbLoadNetworkRepresentation(false);
		if (m_networkRepresentation == networkRepresentation) {
			return;
		}
		m_networkRepresentation = networkRepresentation;
		if (m_networkRepresentation != null) {
			dbSetNetworkRepresentation(m_networkRepresentation);
		}
	}
	
	/**
	 * @see IReceiverComSpec#setNetworkRepresentation(ISwDataDefProps)
	 */
	private void checkSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
		if (networkRepresentation == null) {
			return;
		}
		// A child that is already in a database but has no parent counts as a root and is refused.
		// A child that is not yet attached passes this check.
		IClassEntity parent = ((IClassEntity) networkRepresentation).modelGetParent();
		if (networkRepresentation.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null &&
			networkRepresentation.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != networkRepresentation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllNetworkRepresentation() throws TresosDBException {
		setNetworkRepresentation(null);
	}

	/**
	 * @see IReceiverComSpec#getNetworkRepresentation()
	 */
	public ISwDataDefProps getNetworkRepresentation() throws TresosDBException {
		dbLoadNetworkRepresentation(false);
		return m_networkRepresentation;
	}

	/**
	 * @see IReceiverComSpec#getValidNetworkRepresentation()
	 */
	public ISwDataDefProps getValidNetworkRepresentation() throws TresosDBException {
		if (!isNetworkRepresentationValid()) {
			throw newInvalidQueryException("NetworkRepresentation");
		}
		return getNetworkRepresentation();
	}

	/**
	 * @see IReceiverComSpec#isNetworkRepresentationValid()
	 */
	public boolean isNetworkRepresentationValid() throws TresosDBException {
		dbLoadNetworkRepresentation(false);
		return m_networkRepresentation != null;
	}

	/**
	 * @see IReceiverComSpec#isNetworkRepresentationOptional()
	 */
	public boolean isNetworkRepresentationOptional() {
		return true;
	}

	private void dbSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
		// Uses DB_SAVE_BOTH when invoked from nonRecursiveSetNetworkRepresentation.
		dbSetNetworkRepresentation(networkRepresentation, DB_SAVE_BOTH);
	}
	
	private void dbSetNetworkRepresentation(ISwDataDefProps networkRepresentation, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// An unsaved child is saved first so it gets an id. With DB_SAVE_ASSOCIATIONS, an
				// already stored child is saved again in that mode.
				if (!networkRepresentation.dbIsPersistent()) {
					((IPersistentEntity)networkRepresentation).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)networkRepresentation).dbSave(m_tresosDB, ref);
				}
				long otherId = networkRepresentation.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetNetworkRepresentation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetNetworkRepresentation", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[]{"SwDataDefProps_ReceiverComSpec_ID"}));
					}
					// Writes this spec's id into the child's SwDataDefProps_ReceiverComSpec_ID
					// column. There is no written-flag for this relation, so every call issues the
					// update.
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
	}

	protected void dbLoadNetworkRepresentation(boolean recurse) {
		// Selects the CMN2_SwDataDefProps rows by SwDataDefProps_ReceiverComSpec_ID, returning the
		// listed display and implementation attributes plus the referring spec id. Each child is
		// handed to its owning cached spec, and slot 2 marks the relation loaded. Errors are
		// queued as FAILED_UPDATE.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
					
					// load all NetworkRepresentation entities
					List<String> dbLoadAttributesNetworkRepresentation = Arrays.asList("additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod");
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadNetworkRepresentation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadNetworkRepresentation", accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_ReceiverComSpec_ID", dbLoadAttributesNetworkRepresentation.toArray(new String[dbLoadAttributesNetworkRepresentation.size()])));
						}
						List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
						SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesNetworkRepresentation, recurse, referencedIds);
						
						// set the loaded SwDataDefProps entities
						m_networkRepresentation = null;
						boolean isDbClassLoadAbstractReceiverComSpec = false;
						for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IReceiverComSpec other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadAbstractReceiverComSpec) {
								// other instance has not been loaded yet: load it
								dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
								isDbClassLoadAbstractReceiverComSpec = true;
								other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							}
							// A null lookup result also fails instanceof, so children of specs
							// that could not be loaded are ignored.
							if (other instanceof AbstractReceiverComSpec) {
								((AbstractReceiverComSpec) other).m_networkRepresentation = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 2);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveNetworkRepresentation(int ref) throws TresosDBException {
		// Re-saves the owned child and rewrites its foreign key in the given mode. An unattached
		// spec skips this.
		if (dbIsPersistent()) {
			if (m_networkRepresentation != null) {
				dbSetNetworkRepresentation(m_networkRepresentation, ref);
			}
		}
	}
	/**
	 * Methods for AutosarDataPrototype
	 */

	/**
	 * @see IReceiverComSpec#setExternalReplacement(IAutosarDataPrototype)
	 */
	protected void setExternalReplacement_(IAutosarDataPrototype externalReplacement) {
		setExternalReplacement(externalReplacement);
	}

	/**
	 * @see IReceiverComSpec#getExternalReplacement()
	 */
	protected AbstractAutosarDataPrototype getExternalReplacement_() {
		dbLoadExternalReplacement(false);
		checkExternalReplacement();
		// Like the data element, a stale external replacement is dropped before the concrete cast.
		return (AbstractAutosarDataPrototype) m_externalReplacement;
	}

	/**
	 * @see IReceiverComSpec#setExternalReplacement(IAutosarDataPrototype)
	 */
	public void setExternalReplacement(IAutosarDataPrototype externalReplacement) throws TresosDBException {
		dbLoadExternalReplacement(false);
		// Loading first means re-setting the stored instance is a no-op, with no unset or rewrite
		// of ReceiverComSpec_ExternalReplacement_ID.
		if (m_externalReplacement == externalReplacement) {
			return;
		}
		checkSetExternalReplacement(externalReplacement);
		
		// Clears the old column value before assigning, and writes the new id only when the
		// argument is non-null. Passing null therefore leaves the column NULL.
		if (m_externalReplacement != null) {
			dbUnsetExternalReplacement(m_externalReplacement);
		}
		m_externalReplacement = externalReplacement;
		if (m_externalReplacement != null) {
			dbSetExternalReplacement(m_externalReplacement);
		}
	}
	
	/**
	 * @see IReceiverComSpec#setExternalReplacement(IAutosarDataPrototype)
	 */
	private void checkSetExternalReplacement(IAutosarDataPrototype externalReplacement) throws TresosDBException {
		if (externalReplacement == null) {
			return;
		}
		if (this.dbGetTresosDB() != null &&
			externalReplacement.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != externalReplacement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllExternalReplacement() throws TresosDBException {
		setExternalReplacement(null);
	}

	/**
	 * @see IReceiverComSpec#getExternalReplacement()
	 */
	public IAutosarDataPrototype getExternalReplacement() throws TresosDBException {
		dbLoadExternalReplacement(false);
		checkExternalReplacement();
		return m_externalReplacement;
	}

	/**
	 * @see IReceiverComSpec#getValidExternalReplacement()
	 */
	public IAutosarDataPrototype getValidExternalReplacement() throws TresosDBException {
		if (!isExternalReplacementValid()) {
			throw newInvalidQueryException("ExternalReplacement");
		}
		return getExternalReplacement();
	}

	/**
	 * @see IReceiverComSpec#isExternalReplacementValid()
	 */
	public boolean isExternalReplacementValid() throws TresosDBException {
		dbLoadExternalReplacement(false);
		checkExternalReplacement();
		return m_externalReplacement != null;
	}

	/**
	 * @see IReceiverComSpec#isExternalReplacementOptional()
	 */
	public boolean isExternalReplacementOptional() {
		return true;
	}

	private void checkExternalReplacement() throws TresosDBException {
		// Drops a reference to a prototype that is no longer stored while this spec still is,
		// clearing the column through setExternalReplacement(null).
		if (dbIsPersistent() &&	m_externalReplacement != null && !m_externalReplacement.dbIsPersistent()) {
			setExternalReplacement(null);
		}
	}

	private void dbSetExternalReplacement(IAutosarDataPrototype externalReplacement) throws TresosDBException {
		dbSetExternalReplacement(externalReplacement, DB_SAVE_BOTH);
	}
	
	/**
	 * Tracks whether ReceiverComSpec_ExternalReplacement_ID currently holds the reference. It is
	 * set by a successful update or by loading, and reset by every unset.
	 */
	private boolean m_dbIsSetExternalReplacement = false;
	private void dbSetExternalReplacement(IAutosarDataPrototype externalReplacement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// The target must already be stored. This reference is never saved on demand, and
				// an unsaved target raises CODE_STATE.
				if (!externalReplacement.dbIsPersistent()) {
					// referencing not persistent object
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractReceiverComSpec", "externalReplacement", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
				}

				if (!m_dbIsSetExternalReplacement) {
					long otherId = externalReplacement.dbGetId();
					// update database
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetExternalReplacement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetExternalReplacement", accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[]{"ReceiverComSpec_ExternalReplacement_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, this.m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetExternalReplacement = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetExternalReplacement(IAutosarDataPrototype externalReplacement) {
		if (dbIsPersistent() && m_dbIsSetExternalReplacement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// update database
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetExternalReplacement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetExternalReplacement", accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[]{"ReceiverComSpec_ExternalReplacement_ID"}));
					}
					// Nulls the external replacement column of this spec's row, reusing the
					// setter's named statement.
					query.setNull(1, java.sql.Types.INTEGER); // PersistentEntity
					query.setLong(2, this.m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetExternalReplacement = false;
	}

	protected void dbLoadExternalReplacement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same join as for the data element, but on
				// ReceiverComSpec_ExternalReplacement_ID, with slot 3 as the loaded marker.
				if (recurse || !cache.isLoaded(this.dbGetType(), 3)) {
					// load all ExternalReplacement entities
					List<String> dbLoadAttributesExternalReplacement = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadExternalReplacement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadExternalReplacement", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_RPortComSpec", "ID", "ReceiverComSpec_ExternalReplacement_ID", dbLoadAttributesExternalReplacement.toArray(new String[dbLoadAttributesExternalReplacement.size()])));
						}
						List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
						AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesExternalReplacement, recurse, referencedIds);
						
						// set the loaded ExternalReplacement entities
						m_externalReplacement = null;
						boolean isDbClassLoadAbstractReceiverComSpec = false;
						for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IReceiverComSpec other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadAbstractReceiverComSpec) {
								// other instance has not been loaded yet: load it
								dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
								isDbClassLoadAbstractReceiverComSpec = true;
								other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							}
							// Sets both the reference and its written-flag on the owning spec,
							// since the loaded row already holds the id.
							if (other instanceof AbstractReceiverComSpec) {
								((AbstractReceiverComSpec) other).m_externalReplacement = referencedId.getLast();
								((AbstractReceiverComSpec) other).m_dbIsSetExternalReplacement = true;
							}
						}
						cache.setLoaded(this.dbGetType(), 3);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveExternalReplacement(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_externalReplacement != null) {
			dbSetExternalReplacement(m_externalReplacement, ref);
		}
	}
	/**
	 * Methods for CompositeNetworkRepresentation
	 */

	/**
	 * @see IReceiverComSpec#addCompositeNetworkRepresentation(ICompositeNetworkRepresentation)
	 */
	@SuppressWarnings("unchecked")
	protected void setCompositeNetworkRepresentations_(Set<ICompositeNetworkRepresentation> compositeNetworkRepresentations) {
		// Replaces the whole set. The current children are copied to a list before removal,
		// because the getter returns a view over the live set that the removals change. A null
		// argument only clears.
		Set<? extends ICompositeNetworkRepresentation> entities = getCompositeNetworkRepresentations();
		if (entities != null) {
			for (ICompositeNetworkRepresentation entity : new ArrayList<ICompositeNetworkRepresentation>(entities)) {
				removeCompositeNetworkRepresentation(entity);
			}
		}
		if (compositeNetworkRepresentations != null) {
			for (ICompositeNetworkRepresentation entity : compositeNetworkRepresentations) {
				addCompositeNetworkRepresentation(entity);
			}
		}
	}

	/**
	 * @see IReceiverComSpec#getCompositeNetworkRepresentations()
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	protected LinkedHashSet<CompositeNetworkRepresentation> getCompositeNetworkRepresentations_() {
		// Returns the live internal set, raw-cast to the concrete element type, with no
		// unmodifiable wrapper.
		dbLoadCompositeNetworkRepresentation(false);
		Object result = m_compositeNetworkRepresentations;
		return (LinkedHashSet)result;
	}

	/**
	 * @see IReceiverComSpec#addCompositeNetworkRepresentation(ICompositeNetworkRepresentation)
	 */
	public void addCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
		// A null argument fails the assertion, and a child already present is ignored. Otherwise
		// the child is attached from its side through nonRecursiveSetReceiverComSpec, and this set
		// is not touched here.
		Assert.assertNotNull("compositeNetworkRepresentation", compositeNetworkRepresentation);
		dbLoadCompositeNetworkRepresentation(false);
		if (m_compositeNetworkRepresentations.contains(compositeNetworkRepresentation)) {
			return;
		}
		checkAddCompositeNetworkRepresentation(compositeNetworkRepresentation);
		
		((CompositeNetworkRepresentation)compositeNetworkRepresentation).nonRecursiveSetReceiverComSpec((IReceiverComSpec)this);
	}
	
	public void nonRecursiveAddCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
		// Updates only this side: the child joins the set and its foreign key is written. A repeat
		// call leaves the set unchanged and skips the update once the child is recorded as
		// written.
		dbLoadCompositeNetworkRepresentation(false);
		m_compositeNetworkRepresentations.add(compositeNetworkRepresentation);
		dbSetCompositeNetworkRepresentation(compositeNetworkRepresentation);
	}
	
	/**
	 * @see IReceiverComSpec#addCompositeNetworkRepresentation(ICompositeNetworkRepresentation)
	 */
	private void checkAddCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
		if (compositeNetworkRepresentation == null) {
			return;
		}
		// Refuses a stored child with no parent as a root, and refuses a child from another
		// database.
		IClassEntity parent = ((IClassEntity) compositeNetworkRepresentation).modelGetParent();
		if (compositeNetworkRepresentation.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null &&
			compositeNetworkRepresentation.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != compositeNetworkRepresentation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @see IReceiverComSpec#removeCompositeNetworkRepresentation(ICompositeNetworkRepresentation)
	 */
	public void removeCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
		Assert.assertNotNull("compositeNetworkRepresentation", compositeNetworkRepresentation);
		dbLoadCompositeNetworkRepresentation(false);
		
		// Removes the child locally, tells it to drop this spec through setReceiverComSpec(null),
		// then nulls its foreign key. A child not in the set causes no calls.
		if (m_compositeNetworkRepresentations.contains(compositeNetworkRepresentation)) {
			m_compositeNetworkRepresentations.remove(compositeNetworkRepresentation);
			compositeNetworkRepresentation.setReceiverComSpec(null);
			dbUnsetCompositeNetworkRepresentation(compositeNetworkRepresentation);
		}
	}
	
	public void nonRecursiveRemoveCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
		// Updates only this side, without calling back into the child.
		Assert.assertNotNull("compositeNetworkRepresentation", compositeNetworkRepresentation);
		dbLoadCompositeNetworkRepresentation(false);
		if (m_compositeNetworkRepresentations.contains(compositeNetworkRepresentation)) {
			m_compositeNetworkRepresentations.remove(compositeNetworkRepresentation);
			dbUnsetCompositeNetworkRepresentation(compositeNetworkRepresentation);
		}
	}

	protected void unsetAllCompositeNetworkRepresentation() throws TresosDBException {
		dbLoadCompositeNetworkRepresentation(false);
		if (m_compositeNetworkRepresentations == null) {
			return;
		}
		// Iterates over a copy, so the set can change during the child calls without breaking the
		// loop. The set is cleared afterwards.
		for (ICompositeNetworkRepresentation compositeNetworkRepresentation : new ArrayList<ICompositeNetworkRepresentation>(m_compositeNetworkRepresentations)) {
			compositeNetworkRepresentation.setReceiverComSpec(null);
			dbUnsetCompositeNetworkRepresentation(compositeNetworkRepresentation);
		}
		m_compositeNetworkRepresentations.clear();
	}

	/**
	 * @see IReceiverComSpec#getCompositeNetworkRepresentations()
	 */
	public Set<? extends ICompositeNetworkRepresentation> getCompositeNetworkRepresentations() throws TresosDBException {
		dbLoadCompositeNetworkRepresentation(false);
		// Callers get a read-only view and must change membership through add and remove.
		return Collections.unmodifiableSet(m_compositeNetworkRepresentations);
	}


	/**
	 * @see IReceiverComSpec#isCompositeNetworkRepresentationOptional()
	 */
	public boolean isCompositeNetworkRepresentationOptional() {
		return true;
	}
	
	private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
		dbSetCompositeNetworkRepresentation(compositeNetworkRepresentation, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose row already points at this spec, so repeated saves skip the update and unsets
	 * skip rows never written. The initial capacity is 4.
	 */
	private HashSet<ICompositeNetworkRepresentation> m_dbIsSetCompositeNetworkRepresentations = new HashSet<ICompositeNetworkRepresentation>(4);
	private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// An unsaved child is saved first so it has an id to update. With
				// DB_SAVE_ASSOCIATIONS, a stored child is saved again in that mode.
				if (!compositeNetworkRepresentation.dbIsPersistent()) {
					((IPersistentEntity)compositeNetworkRepresentation).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)compositeNetworkRepresentation).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetCompositeNetworkRepresentations.contains(compositeNetworkRepresentation)) {
					// add to persistence layer
					long otherId = compositeNetworkRepresentation.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetCompositeNetworkRepresentation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetCompositeNetworkRepresentation", accessor.createUpdateRow("SWC2_CompositeNetworkRepresentation", "ID", null, new String[]{"CompositeNetworkRepresentation_ReceiverComSpec_ID"}));
						}
						// Parameter 1 writes this spec's id into
						// CompositeNetworkRepresentation_ReceiverComSpec_ID, and parameter 2
						// selects the child's row. The child is recorded only after success.
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetCompositeNetworkRepresentations.add(compositeNetworkRepresentation);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) {
		// Writes NULL only when both sides are stored and the link was recorded. The record is
		// dropped in every case.
		if (dbIsPersistent() && compositeNetworkRepresentation.dbIsPersistent() && m_dbIsSetCompositeNetworkRepresentations.contains(compositeNetworkRepresentation)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// remove from persistence layer
				long otherId = compositeNetworkRepresentation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetCompositeNetworkRepresentation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetCompositeNetworkRepresentation", accessor.createUpdateRow("SWC2_CompositeNetworkRepresentation", "ID", null, new String[]{"CompositeNetworkRepresentation_ReceiverComSpec_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER); // PersistentEntity
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCompositeNetworkRepresentations.remove(compositeNetworkRepresentation);
	}

	protected void dbLoadCompositeNetworkRepresentation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// When slot 4 is already marked and recurse is false, only a non-null set is
				// ensured. With recurse, this spec's set is dropped and every link is read again.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_compositeNetworkRepresentations == null) {
							m_compositeNetworkRepresentations = new LinkedHashSet<ICompositeNetworkRepresentation>();
						}
						return;
					} else {
						m_compositeNetworkRepresentations = null; // reload all entities
					}
				}
				// load all CompositeNetworkRepresentations entities lazy
				List<String> dbLoadAttributesCompositeNetworkRepresentation = Arrays.asList(new String[0]);
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadCompositeNetworkRepresentation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadCompositeNetworkRepresentation", accessor.createSelectRow("SWC2_CompositeNetworkRepresentation", "ID", null, "CompositeNetworkRepresentation_ReceiverComSpec_ID", dbLoadAttributesCompositeNetworkRepresentation.toArray(new String[dbLoadAttributesCompositeNetworkRepresentation.size()])));
					}
					List<Pair<Long, ICompositeNetworkRepresentation>> referencedIds = new ArrayList<Pair<Long, ICompositeNetworkRepresentation>>();
					CompositeNetworkRepresentation.dbClassLoadCompositeNetworkRepresentation(m_tresosDB, query, dbLoadAttributesCompositeNetworkRepresentation, recurse, referencedIds);
					
					// set the loaded CompositeNetworkRepresentations for a referencing field entities
					boolean isDbClassLoadAbstractReceiverComSpec = false;
					for (Pair<Long, ICompositeNetworkRepresentation> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IReceiverComSpec other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractReceiverComSpec) {
							// other instance has not been loaded yet: load it
							dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
							isDbClassLoadAbstractReceiverComSpec = true;
							other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
						}
						// Children are added to each owning spec's set and written-set. Sets of
						// other specs are not cleared first; entries already present are simply
						// not added twice.
						if (other instanceof AbstractReceiverComSpec) {
							if (((AbstractReceiverComSpec) other).m_compositeNetworkRepresentations == null) {
								((AbstractReceiverComSpec) other).m_compositeNetworkRepresentations = new LinkedHashSet<ICompositeNetworkRepresentation>();
							}
							((AbstractReceiverComSpec) other).m_compositeNetworkRepresentations.add(referencedId.getLast());
							((AbstractReceiverComSpec) other).m_dbIsSetCompositeNetworkRepresentations.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 4);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path, including for an unattached spec. Callers such as add and remove can
		// then use the set without a null check; this path holds no accessor lock, so the spec's
		// own monitor is used.
		synchronized (this) {
			if (m_compositeNetworkRepresentations == null) {
				m_compositeNetworkRepresentations = new LinkedHashSet<ICompositeNetworkRepresentation>();
			}
		}
	}

	protected void dbSaveCompositeNetworkRepresentation(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_compositeNetworkRepresentations != null) {
				for (ICompositeNetworkRepresentation o : m_compositeNetworkRepresentations) {
					dbSetCompositeNetworkRepresentation(o, ref);
				}
			} else {
				// On a stored spec with no loaded set, an empty set is installed and nothing is
				// written.
				m_compositeNetworkRepresentations = new LinkedHashSet<ICompositeNetworkRepresentation>();
			}
		}
	}


	/**
	 * Methods for TransformationComSpecProps
	 */

	/**
	 * @see IReceiverComSpec#addTransformationComSpecProps(ITransformationComSpecProps)
	 */
	@SuppressWarnings("unchecked")
	protected void setTransformationComSpecPropss_(Set<ITransformationComSpecProps> transformationComSpecPropss) {
		// Replaces every transformation child, copying the current ones before removal because the
		// removals change the live set.
		Set<? extends ITransformationComSpecProps> entities = getTransformationComSpecPropss();
		if (entities != null) {
			for (ITransformationComSpecProps entity : new ArrayList<ITransformationComSpecProps>(entities)) {
				removeTransformationComSpecProps(entity);
			}
		}
		if (transformationComSpecPropss != null) {
			for (ITransformationComSpecProps entity : transformationComSpecPropss) {
				addTransformationComSpecProps(entity);
			}
		}
	}

	/**
	 * @see IReceiverComSpec#getTransformationComSpecPropss()
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	protected LinkedHashSet<AbstractTransformationComSpecProps> getTransformationComSpecPropss_() {
		dbLoadTransformationComSpecProps(false);
		Object result = m_transformationComSpecPropss;
		return (LinkedHashSet)result;
	}

	/**
	 * @see IReceiverComSpec#addTransformationComSpecProps(ITransformationComSpecProps)
	 */
	public void addTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
		// Rejects null and ignores duplicates. Attaching is done from the child's side through
		// nonRecursiveSetReceiverComSpec.
		Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
		dbLoadTransformationComSpecProps(false);
		if (m_transformationComSpecPropss.contains(transformationComSpecProps)) {
			return;
		}
		checkAddTransformationComSpecProps(transformationComSpecProps);
		
		((AbstractTransformationComSpecProps)transformationComSpecProps).nonRecursiveSetReceiverComSpec((IReceiverComSpec)this);
	}
	
	public void nonRecursiveAddTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
		// Adds on this side and writes the child's TransformationComSpecProps_ReceiverComSpec_ID
		// column.
		dbLoadTransformationComSpecProps(false);
		m_transformationComSpecPropss.add(transformationComSpecProps);
		dbSetTransformationComSpecProps(transformationComSpecProps);
	}
	
	/**
	 * @see IReceiverComSpec#addTransformationComSpecProps(ITransformationComSpecProps)
	 */
	private void checkAddTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
		if (transformationComSpecProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) transformationComSpecProps).modelGetParent();
		if (transformationComSpecProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null &&
			transformationComSpecProps.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != transformationComSpecProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @see IReceiverComSpec#removeTransformationComSpecProps(ITransformationComSpecProps)
	 */
	public void removeTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
		Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
		dbLoadTransformationComSpecProps(false);
		
		// Removal order matches the composite relation: set, then the child's own link, then the
		// column.
		if (m_transformationComSpecPropss.contains(transformationComSpecProps)) {
			m_transformationComSpecPropss.remove(transformationComSpecProps);
			transformationComSpecProps.setReceiverComSpec(null);
			dbUnsetTransformationComSpecProps(transformationComSpecProps);
		}
	}
	
	public void nonRecursiveRemoveTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
		Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
		dbLoadTransformationComSpecProps(false);
		if (m_transformationComSpecPropss.contains(transformationComSpecProps)) {
			m_transformationComSpecPropss.remove(transformationComSpecProps);
			dbUnsetTransformationComSpecProps(transformationComSpecProps);
		}
	}

	protected void unsetAllTransformationComSpecProps() throws TresosDBException {
		dbLoadTransformationComSpecProps(false);
		if (m_transformationComSpecPropss == null) {
			return;
		}
		// Iterates over a copy, so the set can change during the child calls without breaking the
		// loop. The set is cleared at the end.
		for (ITransformationComSpecProps transformationComSpecProps : new ArrayList<ITransformationComSpecProps>(m_transformationComSpecPropss)) {
			transformationComSpecProps.setReceiverComSpec(null);
			dbUnsetTransformationComSpecProps(transformationComSpecProps);
		}
		m_transformationComSpecPropss.clear();
	}

	/**
	 * @see IReceiverComSpec#getTransformationComSpecPropss()
	 */
	public Set<? extends ITransformationComSpecProps> getTransformationComSpecPropss() throws TresosDBException {
		dbLoadTransformationComSpecProps(false);
		return Collections.unmodifiableSet(m_transformationComSpecPropss);
	}


	/**
	 * @see IReceiverComSpec#isTransformationComSpecPropsOptional()
	 */
	public boolean isTransformationComSpecPropsOptional() {
		return true;
	}
	
	private void dbSetTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
		dbSetTransformationComSpecProps(transformationComSpecProps, DB_SAVE_BOTH);
	}
	
	/**
	 * Transformation children whose row already points at this spec.
	 */
	private HashSet<ITransformationComSpecProps> m_dbIsSetTransformationComSpecPropss = new HashSet<ITransformationComSpecProps>(4);
	private void dbSetTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// Saves an unsaved child first so dbGetId returns a usable id. The update then
				// runs once per child.
				if (!transformationComSpecProps.dbIsPersistent()) {
					((IPersistentEntity)transformationComSpecProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)transformationComSpecProps).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetTransformationComSpecPropss.contains(transformationComSpecProps)) {
					// add to persistence layer
					long otherId = transformationComSpecProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetTransformationComSpecProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetTransformationComSpecProps", accessor.createUpdateRow("SWC2_TransformationComSpecProps", "ID", null, new String[]{"TransformationComSpecProps_ReceiverComSpec_ID"}));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTransformationComSpecPropss.add(transformationComSpecProps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) {
		// Skips the database when either side is unattached or the link was never written. The
		// child is always forgotten from the written-set.
		if (dbIsPersistent() && transformationComSpecProps.dbIsPersistent() && m_dbIsSetTransformationComSpecPropss.contains(transformationComSpecProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// remove from persistence layer
				long otherId = transformationComSpecProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetTransformationComSpecProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetTransformationComSpecProps", accessor.createUpdateRow("SWC2_TransformationComSpecProps", "ID", null, new String[]{"TransformationComSpecProps_ReceiverComSpec_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER); // PersistentEntity
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTransformationComSpecPropss.remove(transformationComSpecProps);
	}

	protected void dbLoadTransformationComSpecProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 5 guards this relation. Without recurse, an already loaded relation only
				// gets a non-null set.
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_transformationComSpecPropss == null) {
							m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
						}
						return;
					} else {
						m_transformationComSpecPropss = null; // reload all entities
					}
				}
				// load all TransformationComSpecPropss entities lazy
				List<String> dbLoadAttributesTransformationComSpecProps = Arrays.asList("maxDeltaCounter", "windowSize", "disableEndToEndCheck", "maxErrorStateInit", "maxErrorStateInvalid", "maxErrorStateValid", "maxNoNewOrRepeatedData", "minOkStateInit", "minOkStateInvalid", "minOkStateValid", "syncCounterInit", "windowSizeValid", "windowSizeInvalid", "windowSizeInit", "clearFromValidToInvalid", "disableEndToEndStateMachine");
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadTransformationComSpecProps");
				try {
					if (query == null) {
						// Includes the TransformationComSpecProps_Type discriminator column, so
						// rows load as their concrete subclasses, together with the end-to-end
						// counter and window attributes listed above.
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadTransformationComSpecProps", accessor.createSelectRow("SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_Type", "TransformationComSpecProps_ReceiverComSpec_ID", dbLoadAttributesTransformationComSpecProps.toArray(new String[dbLoadAttributesTransformationComSpecProps.size()])));
					}
					List<Pair<Long, ITransformationComSpecProps>> referencedIds = new ArrayList<Pair<Long, ITransformationComSpecProps>>();
					AbstractTransformationComSpecProps.dbClassLoadAbstractTransformationComSpecProps(m_tresosDB, query, dbLoadAttributesTransformationComSpecProps, recurse, referencedIds);
					
					// set the loaded TransformationComSpecPropss for a referencing field entities
					boolean isDbClassLoadAbstractReceiverComSpec = false;
					for (Pair<Long, ITransformationComSpecProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IReceiverComSpec other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractReceiverComSpec) {
							// other instance has not been loaded yet: load it
							dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
							isDbClassLoadAbstractReceiverComSpec = true;
							other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof AbstractReceiverComSpec) {
							if (((AbstractReceiverComSpec) other).m_transformationComSpecPropss == null) {
								((AbstractReceiverComSpec) other).m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
							}
							((AbstractReceiverComSpec) other).m_transformationComSpecPropss.add(referencedId.getLast());
							((AbstractReceiverComSpec) other).m_dbIsSetTransformationComSpecPropss.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 5);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Makes sure the set exists even when the spec is not stored or the load failed.
		synchronized (this) {
			if (m_transformationComSpecPropss == null) {
				m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
			}
		}
	}

	protected void dbSaveTransformationComSpecProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_transformationComSpecPropss != null) {
				for (ITransformationComSpecProps o : m_transformationComSpecPropss) {
					dbSetTransformationComSpecProps(o, ref);
				}
			} else {
				// With no loaded set on a stored spec, an empty set is installed and nothing is
				// written.
				m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
			}
		}
	}

	/**
	 * Methods for VariableAccess
	 */

	/**
	 * @see IReceiverComSpec#setReplaceWith(IVariableAccess)
	 */
	protected void setReplaceWith_(IVariableAccess replaceWith) {
		setReplaceWith(replaceWith);
	}

	/**
	 * @see IReceiverComSpec#getReplaceWith()
	 */
	protected VariableAccess getReplaceWith_() {
		dbLoadReplaceWith(false);
		return (VariableAccess) m_replaceWith;
	}

	/**
	 * @see IReceiverComSpec#setReplaceWith(IVariableAccess)
	 */
	public void setReplaceWith(IVariableAccess replaceWith) throws TresosDBException {
		dbLoadReplaceWith(false);
		if (m_replaceWith == replaceWith) {
			return;
		}
		checkSetReplaceWith(replaceWith);
		
		// Ownership of the replacing access is managed from the child side. Null detaches the
		// current access; a new one is attached to this spec through the child's
		// nonRecursiveSetReceiverComSpec.
		if (replaceWith == null) {
			((VariableAccess) m_replaceWith).nonRecursiveSetReceiverComSpec((IReceiverComSpec)null);
		} else {
			((VariableAccess) replaceWith).nonRecursiveSetReceiverComSpec((IReceiverComSpec)this);
		}
	}
	
	public void nonRecursiveSetReplaceWith(IVariableAccess replaceWith) throws TresosDBException {
		// Updates only this side and writes VariableAccess_ReceiverComSpec_ID for a non-null
		// access. A null argument just clears the field.
		dbLoadReplaceWith(false);
		if (m_replaceWith == replaceWith) {
			return;
		}
		m_replaceWith = replaceWith;
		if (m_replaceWith != null) {
			dbSetReplaceWith(m_replaceWith);
		}
	}
	
	/**
	 * @see IReceiverComSpec#setReplaceWith(IVariableAccess)
	 */
	private void checkSetReplaceWith(IVariableAccess replaceWith) throws TresosDBException {
		if (replaceWith == null) {
			return;
		}
		// A stored access with no parent is refused as a root, and one from another database is
		// refused.
		IClassEntity parent = ((IClassEntity) replaceWith).modelGetParent();
		if (replaceWith.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null &&
			replaceWith.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != replaceWith.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllReplaceWith() throws TresosDBException {
		setReplaceWith(null);
	}

	/**
	 * @see IReceiverComSpec#getReplaceWith()
	 */
	public IVariableAccess getReplaceWith() throws TresosDBException {
		dbLoadReplaceWith(false);
		return m_replaceWith;
	}

	/**
	 * @see IReceiverComSpec#getValidReplaceWith()
	 */
	public IVariableAccess getValidReplaceWith() throws TresosDBException {
		if (!isReplaceWithValid()) {
			throw newInvalidQueryException("ReplaceWith");
		}
		return getReplaceWith();
	}

	/**
	 * @see IReceiverComSpec#isReplaceWithValid()
	 */
	public boolean isReplaceWithValid() throws TresosDBException {
		dbLoadReplaceWith(false);
		return m_replaceWith != null;
	}

	/**
	 * @see IReceiverComSpec#isReplaceWithOptional()
	 */
	public boolean isReplaceWithOptional() {
		return true;
	}

	private void dbSetReplaceWith(IVariableAccess replaceWith) throws TresosDBException {
		dbSetReplaceWith(replaceWith, DB_SAVE_BOTH);
	}
	
	private void dbSetReplaceWith(IVariableAccess replaceWith, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// Saves an unsaved access first so it has an id. With DB_SAVE_ASSOCIATIONS, a
				// stored access is saved again in that mode.
				if (!replaceWith.dbIsPersistent()) {
					((IPersistentEntity)replaceWith).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)replaceWith).dbSave(m_tresosDB, ref);
				}
				long otherId = replaceWith.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetReplaceWith");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetReplaceWith", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[]{"VariableAccess_ReceiverComSpec_ID"}));
					}
					// Writes this spec's id into the access point row's
					// VariableAccess_ReceiverComSpec_ID column on every call, since no
					// written-flag exists for this relation.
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
	}

	protected void dbLoadReplaceWith(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Selects SWC2_AbstractAccessPoint rows by their
				// VariableAccess_ReceiverComSpec_ID, with the AbstractAccessPoint_Type
				// discriminator. Each access goes to its owning spec, and slot 6 marks the
				// relation loaded.
				if (recurse || !cache.isLoaded(this.dbGetType(), 6)) {
					
					// load all ReplaceWith entities
					List<String> dbLoadAttributesReplaceWith = Arrays.asList("returnValueProvision", "category", "uuid", "shortName", "scope");
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadReplaceWith");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadReplaceWith", accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "VariableAccess_ReceiverComSpec_ID", dbLoadAttributesReplaceWith.toArray(new String[dbLoadAttributesReplaceWith.size()])));
						}
						List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<Pair<Long, IVariableAccess>>();
						VariableAccess.dbClassLoadVariableAccess(m_tresosDB, query, dbLoadAttributesReplaceWith, recurse, referencedIds);
						
						// set the loaded VariableAccess entities
						m_replaceWith = null;
						boolean isDbClassLoadAbstractReceiverComSpec = false;
						for (Pair<Long, IVariableAccess> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IReceiverComSpec other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadAbstractReceiverComSpec) {
								// other instance has not been loaded yet: load it
								dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
								isDbClassLoadAbstractReceiverComSpec = true;
								other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof AbstractReceiverComSpec) {
								((AbstractReceiverComSpec) other).m_replaceWith = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 6);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveReplaceWith(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_replaceWith != null) {
				dbSetReplaceWith(m_replaceWith, ref);
			}
		}
	}
	/**
	 * Methods for ReceptionComSpecProps
	 */

	/**
	 * @see IReceiverComSpec#setReceptionProps(IReceptionComSpecProps)
	 */
	protected void setReceptionProps_(IReceptionComSpecProps receptionProps) {
		setReceptionProps(receptionProps);
	}

	/**
	 * @see IReceiverComSpec#getReceptionProps()
	 */
	protected ReceptionComSpecProps getReceptionProps_() {
		dbLoadReceptionProps(false);
		return (ReceptionComSpecProps) m_receptionProps;
	}

	/**
	 * @see IReceiverComSpec#setReceptionProps(IReceptionComSpecProps)
	 */
	public void setReceptionProps(IReceptionComSpecProps receptionProps) throws TresosDBException {
		dbLoadReceptionProps(false);
		if (m_receptionProps == receptionProps) {
			return;
		}
		checkSetReceptionProps(receptionProps);
		
		// Reception props are owned as well: null detaches the current child and a non-null value
		// attaches the new one, both through the child's nonRecursiveSetReceiverComSpec.
		if (receptionProps == null) {
			((ReceptionComSpecProps) m_receptionProps).nonRecursiveSetReceiverComSpec((IReceiverComSpec)null);
		} else {
			((ReceptionComSpecProps) receptionProps).nonRecursiveSetReceiverComSpec((IReceiverComSpec)this);
		}
	}
	
	public void nonRecursiveSetReceptionProps(IReceptionComSpecProps receptionProps) throws TresosDBException {
		// Updates only this side. For non-null props it writes
		// ReceptionComSpecProps_ReceiverComSpec_ID in the child's row.
		dbLoadReceptionProps(false);
		if (m_receptionProps == receptionProps) {
			return;
		}
		m_receptionProps = receptionProps;
		if (m_receptionProps != null) {
			dbSetReceptionProps(m_receptionProps);
		}
	}
	
	/**
	 * @see IReceiverComSpec#setReceptionProps(IReceptionComSpecProps)
	 */
	private void checkSetReceptionProps(IReceptionComSpecProps receptionProps) throws TresosDBException {
		if (receptionProps == null) {
			return;
		}
		// Refuses stored props without a parent, and props from another database.
		IClassEntity parent = ((IClassEntity) receptionProps).modelGetParent();
		if (receptionProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null &&
			receptionProps.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != receptionProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllReceptionProps() throws TresosDBException {
		setReceptionProps(null);
	}

	/**
	 * @see IReceiverComSpec#getReceptionProps()
	 */
	public IReceptionComSpecProps getReceptionProps() throws TresosDBException {
		dbLoadReceptionProps(false);
		return m_receptionProps;
	}

	/**
	 * @see IReceiverComSpec#getValidReceptionProps()
	 */
	public IReceptionComSpecProps getValidReceptionProps() throws TresosDBException {
		if (!isReceptionPropsValid()) {
			throw newInvalidQueryException("ReceptionProps");
		}
		return getReceptionProps();
	}

	/**
	 * @see IReceiverComSpec#isReceptionPropsValid()
	 */
	public boolean isReceptionPropsValid() throws TresosDBException {
		dbLoadReceptionProps(false);
		return m_receptionProps != null;
	}

	/**
	 * @see IReceiverComSpec#isReceptionPropsOptional()
	 */
	public boolean isReceptionPropsOptional() {
		return true;
	}

	private void dbSetReceptionProps(IReceptionComSpecProps receptionProps) throws TresosDBException {
		dbSetReceptionProps(receptionProps, DB_SAVE_BOTH);
	}
	
	private void dbSetReceptionProps(IReceptionComSpecProps receptionProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// Unsaved props are saved first so an id exists. With DB_SAVE_ASSOCIATIONS, stored
				// props are saved again in that mode.
				if (!receptionProps.dbIsPersistent()) {
					((IPersistentEntity)receptionProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)receptionProps).dbSave(m_tresosDB, ref);
				}
				long otherId = receptionProps.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetReceptionProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetReceptionProps", accessor.createUpdateRow("SWC2_ReceptionComSpecProps", "ID", null, new String[]{"ReceptionComSpecProps_ReceiverComSpec_ID"}));
					}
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
	}

	protected void dbLoadReceptionProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Selects SWC2_ReceptionComSpecProps rows by
				// ReceptionComSpecProps_ReceiverComSpec_ID, reading dataUpdatePeriod and timeout.
				// Each child is handed to its owning spec, and slot 7 marks the relation loaded.
				if (recurse || !cache.isLoaded(this.dbGetType(), 7)) {
					
					// load all ReceptionProps entities
					List<String> dbLoadAttributesReceptionProps = Arrays.asList("dataUpdatePeriod", "timeout");
					PreparedStatement query = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadReceptionProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadReceptionProps", accessor.createSelectRow("SWC2_ReceptionComSpecProps", "ID", null, "ReceptionComSpecProps_ReceiverComSpec_ID", dbLoadAttributesReceptionProps.toArray(new String[dbLoadAttributesReceptionProps.size()])));
						}
						List<Pair<Long, IReceptionComSpecProps>> referencedIds = new ArrayList<Pair<Long, IReceptionComSpecProps>>();
						ReceptionComSpecProps.dbClassLoadReceptionComSpecProps(m_tresosDB, query, dbLoadAttributesReceptionProps, recurse, referencedIds);
						
						// set the loaded ReceptionComSpecProps entities
						m_receptionProps = null;
						boolean isDbClassLoadAbstractReceiverComSpec = false;
						for (Pair<Long, IReceptionComSpecProps> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IReceiverComSpec other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadAbstractReceiverComSpec) {
								// other instance has not been loaded yet: load it
								dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
								isDbClassLoadAbstractReceiverComSpec = true;
								other = (IReceiverComSpec)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof AbstractReceiverComSpec) {
								((AbstractReceiverComSpec) other).m_receptionProps = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 7);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveReceptionProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Re-links the stored props in the given mode. A spec with no props writes nothing.
			if (m_receptionProps != null) {
				dbSetReceptionProps(m_receptionProps, ref);
			}
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the container types accepted as parents, built from a raw Class array and returned
		// as a fixed-size list.
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IAbstractRequiredPortPrototype.class,
				ISwComponentType.class
		});
	}

	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the required port prototype is consulted, so the result is that prototype or null.
		parent = (IClassEntity)getAbstractRequiredPortPrototype();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this spec: it runs the superclass checks, then
		// verifyReceiverComSpec. A null verifier adds MISSING_VERIFIER and any other verifier adds
		// INCOMPATIBLE_VERIFIER, each only when a status object is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyReceiverComSpec(this, status);
			
			// The recursive pass visits only owned children, not the referenced data element or
			// external replacement. Each child is verified recursively, and the protected getters
			// return the live sets.
			if (recursive) {
				if (getNetworkRepresentation() != null) {
					getNetworkRepresentation().verify(verifier, true, status);
				}
				
				for (ICompositeNetworkRepresentation child : getCompositeNetworkRepresentations_()) {
					child.verify(verifier, true, status);
				}
				
				for (ITransformationComSpecProps child : getTransformationComSpecPropss_()) {
					child.verify(verifier, true, status);
				}
				
				if (getReplaceWith() != null) {
					getReplaceWith().verify(verifier, true, status);
				}
				
				if (getReceptionProps() != null) {
					getReceptionProps().verify(verifier, true, status);
				}
				
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractReceiverComSpec"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractReceiverComSpec"));
			}
		}
	}

}
