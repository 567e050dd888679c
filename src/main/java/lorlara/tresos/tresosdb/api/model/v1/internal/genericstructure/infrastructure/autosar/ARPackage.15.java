package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent package holding ECU instances keyed by short name, an optional parent package and an
 * optional AUTOSAR owner. Each link is loaded lazily from the database on first access.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
	protected void setEcuInstances_( Map<String, IEcuInstance> ecuInstances )
	{	Map<String, ? extends IEcuInstance> entities = getEcuInstances();
		if (entities != null)
			for (IEcuInstance entity : entities.values())
				removeEcuInstance(entity);
		if (ecuInstances != null)
			for (IEcuInstance entity : ecuInstances.values())
				addEcuInstance(entity);
	}

	protected LinkedHashMap<String, EcuInstance> getEcuInstances_()
	{	dbLoadEcuInstance(false);
		return (LinkedHashMap)m_ecuInstances;
	}
	
	@Override
	public void addEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	Assert.assertNotNull("ecuInstance", ecuInstance);
		Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

		dbLoadEcuInstance(false);
		// Adding the same object again is a no-op. A different object under a taken short name is
		// rejected with code 1.
		if (m_ecuInstances.containsKey(ecuInstance.getShortName()))
		{	if (m_ecuInstances.get(ecuInstance.getShortName()) == ecuInstance) return;
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is not filled here. The link is made through the child's own setter, so only
		// EcuInstance implementations pass the cast.
		checkAddEcuInstance(ecuInstance);
		((EcuInstance)ecuInstance).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * Does no duplicate check and does not set the child's back reference. An existing entry with
	 * the same short name is replaced.
	 */
	public void nonRecursiveAddEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	dbLoadEcuInstance(false);
		m_ecuInstances.put(ecuInstance.getShortName(), ecuInstance);
		dbSetEcuInstance(ecuInstance);
		clearShortNameCache();
	}
	
	/**
	 * A null child passes. A persisted child without a parent is a root and cannot be added.
	 * Children from another TresosDB are refused only when both sides have a database.
	 */
	private void checkAddEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	if (ecuInstance == null) return;
		IClassEntity parent = ((IClassEntity)ecuInstance).modelGetParent();
		if ((ecuInstance.dbGetTresosDB() != null) && (parent == null)) throw new TresosDBException(3, "Cannot add root entity as child");
		if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (ecuInstance instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)ecuInstance);
	}

	@Override
	public void removeEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	Assert.assertNotNull("ecuInstance", ecuInstance);
		Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());
		
		dbLoadEcuInstance(false);
		if (m_ecuInstances.containsKey(ecuInstance.getShortName()))
		{	m_ecuInstances.remove(ecuInstance.getShortName());
			ecuInstance.setARPackage(null);
			dbUnsetEcuInstance(ecuInstance);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	Assert.assertNotNull("ecuInstance", ecuInstance);
		Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

		dbLoadEcuInstance(false);
		if (m_ecuInstances.containsKey(ecuInstance.getShortName()))
		{	m_ecuInstances.remove(ecuInstance.getShortName());
			dbUnsetEcuInstance(ecuInstance);
			clearShortNameCache();
		}
	}

	/**
	 * The child must be stored under its current name (code 7), and the new name must be free
	 * (code 1). The child's own short name and the database row are not changed here.
	 */
	@Deprecated
	@Internal public void renameEcuInstance( IEcuInstance ecuInstance, java.lang.String newShortName ) throws TresosDBException
	{	Assert.assertNotNull("ecuInstance", ecuInstance);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadEcuInstance(false);
		if (m_ecuInstances.get(ecuInstance.getShortName()) != ecuInstance) throw new TresosDBException(7, "unknown child");
		if (m_ecuInstances.containsKey(newShortName)) throw new TresosDBException(1, "A child with this short name already exists");
		
		// Rebuilt instead of remove and put so insertion order is kept. Renaming B to X in {A,B,C}
		// gives {A,X,C}, not {A,C,X}.
		LinkedHashMap<String, IEcuInstance> newEcuInstances = new LinkedHashMap<String, IEcuInstance>(m_ecuInstances.size());
		for (IEcuInstance child : m_ecuInstances.values())
		{	String shortname = (child == ecuInstance) ? newShortName : child.getShortName();
			newEcuInstances.put(shortname, child);
		}
		m_ecuInstances = newEcuInstances;
		clearShortNameCache();
	}
	
	protected void unsetAllEcuInstance() throws TresosDBException
	{	dbLoadEcuInstance(false);
		if (m_ecuInstances == null) return;
		// Iterates a snapshot so the loop stays valid if the child's setter changes
		// m_ecuInstances.
		for (IEcuInstance ecuInstance : new ArrayList<IEcuInstance>(m_ecuInstances.values()))
		{	ecuInstance.setARPackage(null);
			dbUnsetEcuInstance(ecuInstance);
		}
		m_ecuInstances.clear();
		clearShortNameCache();
	}

	@Override
	public Map<java.lang.String, ? extends IEcuInstance> getEcuInstances() throws TresosDBException
	{	dbLoadEcuInstance(false);
		// Read-only live view; later adds and removes show through it.
		return Collections.unmodifiableMap(m_ecuInstances);
	}
	
	@Override
	public boolean isEcuInstanceOptional()
	{	return true;
	}
	
	/**
	 * Null until the first load; insertion-ordered by short name.
	 */
	private LinkedHashMap<String, IEcuInstance> m_ecuInstances = null;

	
	private void dbSetEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	dbSetEcuInstance(ecuInstance, 3);
	}
	
	/**
	 * Children whose foreign key this package has already written. It keeps each update to one per
	 * child, and unset only clears links this package set.
	 */
	private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);
	
	/**
	 * A child without an id is saved first so its id can be written. ref 2 forces a re-save of an
	 * already persistent child.
	 */
	private void dbSetEcuInstance( IEcuInstance ecuInstance, int ref ) throws TresosDBException
	{	if (dbIsPersistent())
		{	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statement is cached by name on the accessor and shared, so its
			// parameters are only bound under this lock.
			synchronized (accessor) {
				if (!ecuInstance.dbIsPersistent())
				{	((IPersistentEntity)ecuInstance).dbSave(m_tresosDB, ref);
				} else if (ref == 2)
				{	((IPersistentEntity)ecuInstance).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEcuInstances.contains(ecuInstance))
				{	long otherId = ecuInstance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");
					try {
						if (query == null) query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance", accessor.createUpdateRow("SYS_EcuInstance", "ID", null, new String[]{ "ARPackage_EcuInstance_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after a successful update, so a failed write is retried on
						// the next call. Failures are queued, not thrown.
						m_dbIsSetEcuInstances.add(ecuInstance);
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
	 * Unset writes NULL into the same column through the same cached statement. The child is
	 * dropped from the set even when no update was issued or it failed.
	 */
	private void dbUnsetEcuInstance( IEcuInstance ecuInstance )
	{	if (dbIsPersistent() && ecuInstance.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance))
		{	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = ecuInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");
				try {
					if (query == null) query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance", accessor.createUpdateRow("SYS_EcuInstance", "ID", null, new String[]{ "ARPackage_EcuInstance_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetEcuInstances.remove(ecuInstance);
	}

	/**
	 * One query loads the ECU instance rows of all packages and hands each to its owner, so one
	 * call fills other packages too. Flag 21 marks this as done for the type.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadEcuInstance( boolean recurse )
	{	if (dbIsPersistent())
		{	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once loaded, a non-recursive call returns at once. A recursive call discards
				// this map and reloads.
				if (cache.isLoaded(dbGetType(), 21))
				{	if (!recurse)
					{	if (m_ecuInstances == null) m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
						return;
					} else m_ecuInstances = null;	
				}
				// The same list builds the SELECT and drives the loader, so columns and reader
				// stay aligned. The statement is cached on first creation.
				List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{ "category", "shortName", "uuid", "wakeUpOverBusSupported", "diagnosticAddress", "comProcessingPeriod", "comConfigurationId", "sleepModeSupported", "pduRConfigurationId" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuInstance");
				try {
					if (query == null) query = accessor.createPreparedStatement("ARPackage_dbLoadEcuInstance", accessor.createSelectRow("SYS_EcuInstance", "ID", null, "ARPackage_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
					List<Pair<Long,IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
					EcuInstance.dbClassLoadIdentifiableEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, (List)referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IEcuInstance> entry : referencedIds)
					{	long id = entry.getFirst();
						if (id == m_dbId)
						{	if (m_ecuInstances == null) m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
							m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEcuInstances.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one class-wide package load
							// per call. Owners still unresolved after that are skipped.
							if ((other == null) && !isDbClassLoadARPackage)
							{	ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{	if (((ARPackage)other).m_ecuInstances == null) ((ARPackage)other).m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
								((ARPackage)other).m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetEcuInstances.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 21);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
		
		// The map is never null after this returns, even when not persistent or when the load
		// failed.
		synchronized (this) {
			if (m_ecuInstances == null) m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
		}
	}
	
	protected void dbSaveEcuInstance(int ref) throws TresosDBException
	{	if (dbIsPersistent())
		{	if (m_ecuInstances != null)
			{	for (IEcuInstance o : m_ecuInstances.values())	dbSetEcuInstance(o, ref);
			} else m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
		}
	}

	protected void setARPackage_( IARPackage aRPackage )
	{	setARPackage(aRPackage);
	}
	
	protected ARPackage getARPackage_()
	{	dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	@Override
	public void setARPackage( IARPackage aRPackage ) throws TresosDBException
	{	
		dbLoadARPackage(false);
		// Same parent is a no-op; validation runs only for a real change.
		if (m_aRPackage == aRPackage) return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Detaches from the old parent before attaching to the new one. The new parent's TresosDB is
	 * adopted.
	 */
	public void nonRecursiveSetARPackage( IARPackage aRPackage ) throws TresosDBException {


		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage)((ARPackage)old).nonRecursiveRemoveSubPackage(this);
		// Clearing the parent deletes this package from the database and drops its TresosDB.
		if (aRPackage == null)
		{	m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{	if (m_aRPackage instanceof ARPackage)((ARPackage)m_aRPackage).nonRecursiveAddSubPackage(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}

	}
	
	/**
	 * A persisted package without a parent is a root and cannot be given one. A null parent always
	 * passes.
	 */
	private void checkSetARPackage( IARPackage aRPackage ) throws TresosDBException
	{	if (aRPackage == null) return;
		if ((dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(3, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllARPackage() throws TresosDBException
	{	setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{	dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	@Override
	public boolean isARPackageValid() throws TresosDBException
	{	return (getARPackage() != null);
	}
	
	@Override
	public boolean isARPackageOptional()
	{	return true;
	}
	
	private IARPackage m_aRPackage = null;

	
	private void dbSetARPackage( IARPackage aRPackage ) throws TresosDBException
	{	dbSetARPackage(aRPackage, 3);
	}
	
	private void dbSetARPackage( IARPackage aRPackage, int ref ) throws TresosDBException
	{
	}
	
	private void dbUnsetARPackage( IARPackage aRPackage )
	{	dbDelete();
	}

	/**
	 * Loads the parent of every package in one join on the sub-package column. Flag 22 skips this
	 * unless recurse is set.
	 */
	protected void dbLoadARPackage( boolean recurse )
	{	if (dbIsPersistent())
		{	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 22)) return;
				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{ "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadARPackage");
				try {
					if (query == null) query = accessor.createPreparedStatement("ARPackage_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_ARPackage", "ID", "ARPackage_SubPackage_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// Reset first so a package with no parent row ends up with null.
					m_aRPackage = null;
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds)
					{	long id = referencedId.getFirst();
						IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadARPackage)
						{	ARPackage.dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ARPackage) ((ARPackage)other).m_aRPackage = referencedId.getLast();
					}
					cache.setLoaded(dbGetType(), 22);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
	}
	
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{	if (dbIsPersistent())
		{	if (m_aRPackage != null) dbSetARPackage(m_aRPackage, ref);
		}
	}

	protected void setAUTOSAR_( IAUTOSAR aUTOSAR )
	{	setAUTOSAR(aUTOSAR);
	}
	
	protected AUTOSAR getAUTOSAR_()
	{	dbLoadAUTOSAR(false);
		return (AUTOSAR)m_aUTOSAR;
	}

	@Override
	public void setAUTOSAR( IAUTOSAR aUTOSAR ) throws TresosDBException
	{	
		dbLoadAUTOSAR(false);
		if (m_aUTOSAR == aUTOSAR) return;
		checkSetAUTOSAR(aUTOSAR);
		nonRecursiveSetAUTOSAR(aUTOSAR);
	}

	/**
	 * Same order as for the parent package: leave the old owner, then join the new one and take
	 * over its TresosDB.
	 */
	public void nonRecursiveSetAUTOSAR(IAUTOSAR aUTOSAR) throws TresosDBException {

		dbLoadAUTOSAR(false);
		if (m_aUTOSAR == aUTOSAR) return;
		IAUTOSAR old = m_aUTOSAR;
		if (old instanceof AUTOSAR)((AUTOSAR)old).nonRecursiveRemoveTopLevelPackage(this);
		// Clearing the owner deletes this package from the database.
		if (aUTOSAR == null)
		{	m_aUTOSAR = null;
			dbUnsetAUTOSAR(old);
			dbSetTresosDB(null);
		}
		m_aUTOSAR = aUTOSAR;
		if (m_aUTOSAR != null)
		{	if (m_aUTOSAR instanceof AUTOSAR)((AUTOSAR)m_aUTOSAR).nonRecursiveAddTopLevelPackage(this);
			dbSetTresosDB(m_aUTOSAR.dbGetTresosDB());
			dbSetAUTOSAR(m_aUTOSAR);
		}
	}
	
	/**
	 * Same rules as checkSetARPackage, applied to the AUTOSAR owner.
	 */
	private void checkSetAUTOSAR( IAUTOSAR aUTOSAR ) throws TresosDBException
	{	if (aUTOSAR == null) return;
		if ((dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(3, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (aUTOSAR.dbGetTresosDB() != null) && (dbGetTresosDB() != aUTOSAR.dbGetTresosDB())) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllAUTOSAR() throws TresosDBException
	{	setAUTOSAR(null);
	}

	@Override
	public IAUTOSAR getAUTOSAR() throws TresosDBException
	{	dbLoadAUTOSAR(false);
		return m_aUTOSAR;
	}
	
	@Override
	public boolean isAUTOSARValid() throws TresosDBException
	{	return (getAUTOSAR() != null);
	}
	
	@Override
	public boolean isAUTOSAROptional()
	{	return true;
	}
	
	private IAUTOSAR m_aUTOSAR = null;

	
	private void dbSetAUTOSAR( IAUTOSAR aUTOSAR ) throws TresosDBException
	{	dbSetAUTOSAR(aUTOSAR, 3);
	}
	
	private void dbSetAUTOSAR( IAUTOSAR aUTOSAR, int ref ) throws TresosDBException
	{
	}
	
	private void dbUnsetAUTOSAR( IAUTOSAR aUTOSAR )
	{	dbDelete();
	}

}
