package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent package that owns gateways, PDUs and ISignals, each kept in a map keyed by short
 * name. The maps are filled lazily from the database by the dbLoad methods, and every accessor
 * calls its loader first.
 */
public class ARPackage extends AbstractIdentifiable
	implements IPersistentEntity,IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
	/**
	 * Null means not loaded yet. After dbLoadGateway returns, this map is never null.
	 */
	private LinkedHashMap<String,IGateway> m_gateways = null;
	private LinkedHashMap<String,IPdu> m_pdus = null;
	private LinkedHashMap<String,IISignal> m_iSignals = null;

	// ########################### GATEWAYS

    private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

	/**
	 * Lazily fills m_gateways. One query can return gateway rows owned by other packages too, so
	 * each row goes to the package whose id it carries. When recurse is false and the cache flag
	 * is set, this only makes sure the map exists. When recurse is true, the map is dropped and
	 * reloaded.
	 */
	protected void dbLoadGateway(final boolean recurse)
	{
		if(dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The flag number checked here must match the one passed to setLoaded below.
				// Otherwise loading either repeats on every call or never happens.
				if (cache.isLoaded(this.dbGetType(), 31))
				{
					if(!recurse)
					{
						if(m_gateways == null)
						{
							m_gateways = new LinkedHashMap<String,IGateway>();
						}
						return;
					}
					m_gateways = null;
				}

	            final List<String> dbLoadAttributesGateway = Arrays.asList(new String[]{
	            	"category",
	            	"uuid",
	            	"shortName"
	            });

	            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadGateway");
	            try
	            {
		            if (query == null)
		            {
		            	query = accessor.createPreparedStatement("ARPackage_dbLoadGateway",accessor.createSelectRow(
		                    "SYS2_Gateway",
		                    "ID",null,
		                    "ARPackage_Gateway_ID",
		                    dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])
		                ));
		            }

		            List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
		            // The attribute list is passed both to the select and to the loader, so its
		            // order has to stay the same in both places.
		            Gateway.dbClassLoadIdentifiableGateway(m_tresosDB,query, dbLoadAttributesGateway, recurse,referencedIds);

		            boolean isDbClassLoadARPackage = false;
		            for (final Pair<Long, IGateway> entry : referencedIds)
		            {
		                final long id = (Long) entry.getFirst();
		                if (id == m_dbId)
		                {
		                	if (m_gateways == null)
		                	{
		                		m_gateways = new LinkedHashMap<String,IGateway>();
		                	}
		                	m_gateways.put(entry.getLast().getShortName(), entry.getLast());
		                    // Recording the gateway as already linked lets the save path skip
		                    // writing a link that already exists in the database.
		                    m_dbIsSetGateways.add(entry.getLast());
                            continue;
		                }

		            	@SuppressWarnings("unchecked")
	                	IARPackage other =(IARPackage)cache.getEntity(dbGetType(), id);
		            	// All packages are loaded at most once per call, and only when a row names
		            	// a package missing from the cache.
		            	if (other == null && !isDbClassLoadARPackage)
		                {
		            		this.dbClassLoadARPackage(m_tresosDB, false);
		            		isDbClassLoadARPackage= true;
		            		other =(IARPackage)cache.getEntity(dbGetType(), id);
		                }

		            	// A null result fails instanceof, so rows whose package cannot be found
		            	// are dropped.
		            	if (other instanceof ARPackage)
		            	{
		                	if(((ARPackage)other).m_gateways == null)
		                	{
		                		((ARPackage)other).m_gateways = new LinkedHashMap<String,IGateway>();
		                	}
		                	((ARPackage)other).m_gateways.put(entry.getLast().getShortName(), entry.getLast());
		                    ((ARPackage)other).m_dbIsSetGateways.add(entry.getLast());
		                }
		            }

	                // This is only reached if the load did not throw. After a TresosDBException
	                // the flag stays unset and the next call tries again.
	                cache.setLoaded(this.dbGetType(), 31);
	                this.clearShortNameCache();

	            }
	            catch (TresosDBException e)
	            {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
			}
		}

		// This runs after a failed load and for non-persistent packages as well. That way callers
		// can always dereference m_gateways, which may then be empty.
		synchronized (this)
		{
			if(m_gateways == null)
			{
				m_gateways = new LinkedHashMap<String, IGateway>();
			}
		}
	}
	/**
	 * Writes the link for every loaded gateway. If the map was never loaded, an empty map is
	 * installed and nothing is written.
	 */
	protected void dbSaveGateway(final int ref) throws TresosDBException
	{

		if(dbIsPersistent())
		{
			if(m_gateways != null)
			{
				for(final IGateway o : m_gateways.values())
				{
					this.dbSetGateway(o,ref);
				}
			}
			else
			{
				m_gateways = new LinkedHashMap<String,IGateway>();
			}
		}
	}
	/**
	 * Replaces all PDUs: each current one is removed and each given one added. A null argument
	 * only clears.
	 */
	protected void setPdus_(final Map<String,IPdu> pdus)
	{

		final Map<String,? extends IPdu> entities = this.getPdus();
		if (entities != null)
		{
			for (final IPdu entity : entities.values())
			{
				this.removePdu(entity);
			}
		}
		if (pdus != null)
		{
			for (final IPdu entity : pdus.values())
			{
				this.addPdu(entity);
			}
		}
	}
	protected LinkedHashMap<String,AbstractPdu> getPdus_()
	{
		this.dbLoadPdu(false);
		// The cast goes through Object because generic maps are not covariant. Element types are
		// not checked at runtime.
		return (LinkedHashMap<String,AbstractPdu>)(Object)m_pdus;
	}

	@Override
	public void addPdu(IPdu pdu) throws TresosDBException
	{
	    Assert.assertNotNull("pdu",pdu);
	    Assert.assertNotEmpty("pdu.getShortName()",pdu.getShortName());

		this.dbLoadPdu(false);

		// Re-adding the same instance does nothing. A different PDU under an existing short name
		// is rejected with code 1.
		if(m_pdus.containsKey(pdu.getShortName()))
		{
		    if(m_pdus.get(pdu.getShortName())==pdu)
		    {
		        return;
		    }
			final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_pdus.get(pdu.getShortName());
            throw new TresosDBException(1,
				"A child with the short name "+pdu.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}

		// The checks run before ownership changes. addPdu never writes m_pdus itself. The cast
		// fails with ClassCastException for any IPdu that is not an AbstractPdu.
		this.checkAddPdu(pdu);
		    ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu)pdu).nonRecursiveSetARPackage(this);
	}

	/**
	 * Adds the given Pdu to this object without performing checks.
	 * Do not call this method, if you don't know what you are doing.
	 *
	 * @param pdu the Pdu to add
	 *
	 */
	public void nonRecursiveAddPdu(IPdu pdu) throws TresosDBException
	{
		this.dbLoadPdu(false);

		// No checks here: an entry with the same short name is silently replaced.
		m_pdus.put(pdu.getShortName(), pdu);
		this.dbSetPdu(pdu);
		this.clearShortNameCache();
	}
	private void checkAddPdu(final IPdu pdu) throws TresosDBException
	{
        if(pdu == null)
        {
        	return;
        }
        // check if added to this DB & has parent
        final IClassEntity parent = ((IClassEntity)pdu).modelGetParent();
        // A PDU that belongs to a database but has no parent is a root entity and cannot become a
        // child.
        if(pdu.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }

        // Entities from a different TresosDB are rejected. Entities with no database yet are
        // allowed.
        if(this.dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && this.dbGetTresosDB()!= pdu.dbGetTresosDB())
        {
        	throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
        }
		if (pdu instanceof IIdentifiableClassEntity)
		{
			this.checkAddNewShortNameChild((IIdentifiableClassEntity)pdu);
		}
	}
	@Override
	public void removePdu(IPdu pdu) throws TresosDBException
	{
	    Assert.assertNotNull("pdu",pdu);
	    Assert.assertNotEmpty("pdu.getShortName()",pdu.getShortName());

		this.dbLoadPdu(false);

		// Lookup is by short name only, not by identity.
		if (m_pdus.containsKey(pdu.getShortName()))
		{
			m_pdus.remove(pdu.getShortName());
			// Unlike nonRecursiveRemovePdu, this also clears the PDU's own reference back to the
			// package.
			pdu.setARPackage(null);
			this.dbUnsetPdu(pdu);
			this.clearShortNameCache();
		}
	}

	/**
	 * Removes the given Pdu from this object without resetting its ARPackage.
	 * Do not call this method, if you don't know what you are doing.
	 *
	 * @param pdu the Pdu to remove
	 *
	 */
	public void nonRecursiveRemovePdu(final IPdu pdu) throws TresosDBException
	{
	    Assert.assertNotNull("pdu",pdu);
	    Assert.assertNotEmpty("pdu.getShortName()",pdu.getShortName());

		this.dbLoadPdu(false);

		if (m_pdus.containsKey(pdu.getShortName()))
		{
			m_pdus.remove(pdu.getShortName());
			this.dbUnsetPdu(pdu);
			this.clearShortNameCache();
		}
	}

	/**
	 * Renames the Pdu using the given new short name
	 *
	 * @param pdu a pdu that is owned by this arpackage
	 * @param newShortName the new shortName of the given pdu
	 *
	 *
	 */

    @Internal
    @Deprecated
	public void renamePdu(final IPdu pdu,String newShortName) throws TresosDBException
	{
        Assert.assertNotNull("pdu", pdu);
        Assert.assertNotEmpty("newShortName", newShortName);

		this.dbLoadPdu(false);

        // The PDU must be the exact instance stored under its current short name.
        if(m_pdus.get(pdu.getShortName()) != pdu)
        {
            throw new TresosDBException(7,"unknown child");
        }
        if(m_pdus.containsKey(newShortName))
        {
            throw new TresosDBException(1,"A child with this short name already exists");
        }

		// The map is rebuilt so that insertion order is kept and the renamed entry stays in its
		// position. Only the map key changes here.
		LinkedHashMap<String,IPdu> newPdus = new LinkedHashMap<String,IPdu>(m_pdus.size());
		for (final IPdu child : m_pdus.values())
		{
		    String shortname = (child == pdu) ? newShortName : child.getShortName();
		    newPdus.put(shortname, child);
		}
		m_pdus = newPdus;

		this.clearShortNameCache();
	}


	protected void unsetAllPdu() throws TresosDBException
	{
		this.dbLoadPdu(false);
	    if (m_pdus == null)
	    {
	        return;
	    }
	    // Iterating over a copy lets calls made inside the loop change m_pdus without causing a
	    // ConcurrentModificationException.
	    for (final IPdu pdu : new ArrayList<IPdu>(m_pdus.values()))
	    {
	        pdu.setARPackage(null);
            this.dbUnsetPdu(pdu);
	    }
	    m_pdus.clear();
	    this.clearShortNameCache();
	}

	@Override
	public Map<String,? extends IPdu> getPdus() throws TresosDBException
	{
		this.dbLoadPdu(false);
		// This is a read-only view. Changes must go through addPdu and removePdu so that the
		// database link and the short-name cache stay in step.
		return Collections.unmodifiableMap(m_pdus);
	}
	@Override
	public boolean isPduOptional()
	{
		return true;
	}
	private void dbSetPdu(final IPdu pdu) throws TresosDBException
	{
		// Ordinary adds use ref 3. dbSavePdu passes the caller's ref instead.
		this.dbSetPdu(pdu,3);
	}
    /**
     * PDUs whose owner column already points at this package. Entries are added by dbSetPdu and by
     * loading, and removed by dbUnsetPdu.
     */
    private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);
	private void dbSetPdu(final IPdu pdu,final int ref) throws TresosDBException
	{

		if(dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
			    // The PDU is saved first when it is not yet persistent, so that dbGetId has a row
			    // id for the link update. With ref 2 it is saved again even if it is already
			    // persistent.
			    if(!pdu.dbIsPersistent())
			    {
			        ((IPersistentEntity)pdu).dbSave(m_tresosDB, ref);
			    }
			    else if(ref == 2)
			    {
			        ((IPersistentEntity)pdu).dbSave(m_tresosDB, ref);
			    }

			// The link row is written at most once per PDU until dbUnsetPdu removes it from
			// m_dbIsSetPdus.
			if(!m_dbIsSetPdus.contains(pdu))
			{
			final long otherId = pdu.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdu");
	            try
	            {
		            if (query == null)
		            {
		            	query = accessor.createPreparedStatement("ARPackage_dbSetPdu", accessor.createUpdateRow(
		                    "SYS2_Pdu",
		                    "ID",null,
		                    new String[]{"ARPackage_Pdu_ID"}
		                ));
		            }

		            // Parameter 1 is the new owner value and parameter 2 is the id of the PDU row
		            // to update.
		            query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
					// The PDU is marked only after the update succeeds. After a queued error, a
					// later call writes the link again.
					m_dbIsSetPdus.add(pdu);

	            }
                catch (java.sql.SQLException e)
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
	/**
	 * Clears the owner column of the PDU row, but only if this package wrote or loaded that link.
	 */
	private void dbUnsetPdu(final IPdu pdu)
	{

		if(this.dbIsPersistent() && pdu.dbIsPersistent())
		{
			if(m_dbIsSetPdus.contains(pdu))
			{
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{

				final long otherId = pdu.dbGetId();
				// This shares the prepared statement name with dbSetPdu, so both must build the
				// same update shape.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdu");
		            try
		            {
			            if (query == null)
			            {
			            	query = accessor.createPreparedStatement("ARPackage_dbSetPdu", accessor.createUpdateRow(
			                    "SYS2_Pdu",
			                    "ID",null,
			                    new String[]{"ARPackage_Pdu_ID"}
			                ));
			            }

			            // The value 4 is java.sql.Types.INTEGER, the SQL type given for the null
			            // owner value.
			            query.setNull(1,4);
			            query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
		            }
	                catch (java.sql.SQLException e)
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
		// The PDU is removed from the set even when nothing was written, for example for
		// non-persistent packages or after an update error.
		m_dbIsSetPdus.remove(pdu);
	}
	/**
	 * Same loading scheme as dbLoadGateway, using its own cache flag number and the PDU table.
	 */
	protected void dbLoadPdu(final boolean recurse)
	{
		if(dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(this.dbGetType(), 32))
				{
					if(!recurse)
					{
						if(m_pdus == null)
						{
							m_pdus = new LinkedHashMap<String,IPdu>();
						}
						return;
					}
					m_pdus = null;
				}

	            final List<String> dbLoadAttributesPdu = Arrays.asList(new String[]{
	            	"category",
	            	"uuid",
	            	"shortName",
	            	"length",
	            	"metaDataLength",
	            	"hasDynamicLength",
	            	"diagPduType",
	            	"selectorFieldByteOrder",
	            	"selectorFieldStartPosition",
	            	"selectorFieldLength",
	            	"unusedBitPattern",
	            	"triggerMode",
	            	"nmVoteInformation",
	            	"nmDataInformation",
	            	"unusedBitPattern",
	            	"unusedBitPattern",
	            	"cddType",
	            	"cddType",
	            	"diagnosticMessageType",
	            	"containerTimeout",
	            	"containerTrigger",
	            	"headerType",
	            	"rxAcceptContainedIPdu",
	            	"thresholdSize",
	            	"unusedBitPattern",
	            	"minimumTxContainerQueueSize",
	            	"minimumRxContainerQueueSize",
	            	"useAsCryptographicIPdu",
	            	"useSecuredPduHeader",
	            	"dynamicRuntimeLengthHandling"
	            });

	            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPdu");
	            try
	            {
		            if (query == null)
		            {
		            	query = accessor.createPreparedStatement("ARPackage_dbLoadPdu",accessor.createSelectRow(
		                    "SYS2_Pdu",
		                    "ID",
		                    "Pdu_Type",
		                    "ARPackage_Pdu_ID",
		                    dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])
		                ));
		            }

		            List<Pair<Long, IPdu>> referencedIds = new ArrayList<Pair<Long, IPdu>>();
		            // The select also reads the Pdu_Type column, so the loader can create the
		            // right PDU subclass for each row.
		            AbstractPdu.dbClassLoadIdentifiableAbstractPdu(m_tresosDB,query, dbLoadAttributesPdu, recurse,referencedIds);

		            boolean isDbClassLoadARPackage = false;
		            for (final Pair<Long, IPdu> entry : referencedIds)
		            {
		                final long id = (Long) entry.getFirst();
		                if (id == m_dbId)
		                {
		                	if (m_pdus == null)
		                	{
		                		m_pdus = new LinkedHashMap<String,IPdu>();
		                	}
		                	m_pdus.put(entry.getLast().getShortName(), entry.getLast());
		                    m_dbIsSetPdus.add(entry.getLast());
                            continue;
		                }

		            	@SuppressWarnings("unchecked")
	                	IARPackage other =(IARPackage)cache.getEntity(dbGetType(), id);
		            	if (other == null && !isDbClassLoadARPackage)
		                {
		            		this.dbClassLoadARPackage(m_tresosDB, false);
		            		isDbClassLoadARPackage= true;
		            		other =(IARPackage)cache.getEntity(dbGetType(), id);
		                }

		            	if (other instanceof ARPackage)
		            	{
		                	if(((ARPackage)other).m_pdus == null)
		                	{
		                		((ARPackage)other).m_pdus = new LinkedHashMap<String,IPdu>();
		                	}
		                	((ARPackage)other).m_pdus.put(entry.getLast().getShortName(), entry.getLast());
		                    ((ARPackage)other).m_dbIsSetPdus.add(entry.getLast());
		                }
		            }

	                cache.setLoaded(this.dbGetType(), 32);
	                this.clearShortNameCache();

	            }
	            catch (TresosDBException e)
	            {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
			}
		}

		synchronized (this)
		{
			if(m_pdus == null)
			{
				m_pdus = new LinkedHashMap<String, IPdu>();
			}
		}
	}
	/**
	 * If m_pdus was never loaded, an empty map is installed and no link is written.
	 */
	protected void dbSavePdu(final int ref) throws TresosDBException
	{

		if(dbIsPersistent())
		{
			if(m_pdus != null)
			{
				for(final IPdu o : m_pdus.values())
				{
					this.dbSetPdu(o,ref);
				}
			}
			else
			{
				m_pdus = new LinkedHashMap<String,IPdu>();
			}
		}
	}
	/**
	 * Replaces all ISignals: each current one is removed and each given one added. A null argument
	 * only clears.
	 */
	protected void setISignals_(final Map<String,IISignal> iSignals)
	{

		final Map<String,? extends IISignal> entities = this.getISignals();
		if (entities != null)
		{
			for (final IISignal entity : entities.values())
			{
				this.removeISignal(entity);
			}
		}
		if (iSignals != null)
		{
			for (final IISignal entity : iSignals.values())
			{
				this.addISignal(entity);
			}
		}
	}
	protected LinkedHashMap<String,ISignal> getISignals_()
	{
		this.dbLoadISignal(false);
		return (LinkedHashMap<String,ISignal>)(Object)m_iSignals;
	}

	@Override
	public void addISignal(IISignal iSignal) throws TresosDBException
	{
	    Assert.assertNotNull("iSignal",iSignal);
	    Assert.assertNotEmpty("iSignal.getShortName()",iSignal.getShortName());

		this.dbLoadISignal(false);

		// Re-adding the same instance does nothing. A different ISignal under an existing short
		// name is rejected with code 1.
		if(m_iSignals.containsKey(iSignal.getShortName()))
		{
		    if(m_iSignals.get(iSignal.getShortName())==iSignal)
		    {
		        return;
		    }
			final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_iSignals.get(iSignal.getShortName());
            throw new TresosDBException(1,
				"A child with the short name "+iSignal.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}

		// The checks run before ownership changes. The cast fails with ClassCastException for any
		// IISignal that is not an ISignal.
		this.checkAddISignal(iSignal);
		    ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal)iSignal).nonRecursiveSetARPackage(this);
	}

	/**
	 * Adds the given ISignal to this object without performing checks.
	 * Do not call this method, if you don't know what you are doing.
	 *
	 * @param iSignal the ISignal to add
	 *
	 */
	public void nonRecursiveAddISignal(IISignal iSignal) throws TresosDBException
	{
		this.dbLoadISignal(false);

		// No checks here: an entry with the same short name is silently replaced.
		m_iSignals.put(iSignal.getShortName(), iSignal);
		this.dbSetISignal(iSignal);
		this.clearShortNameCache();
	}
	private void checkAddISignal(final IISignal iSignal) throws TresosDBException
	{
        if(iSignal == null)
        {
        	return;
        }
        // check if added to this DB & has parent
        final IClassEntity parent = ((IClassEntity)iSignal).modelGetParent();
        if(iSignal.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }

        if(this.dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null && this.dbGetTresosDB()!= iSignal.dbGetTresosDB())
        {
        	throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
        }
		if (iSignal instanceof IIdentifiableClassEntity)
		{
			this.checkAddNewShortNameChild((IIdentifiableClassEntity)iSignal);
		}
	}
	@Override
	public void removeISignal(IISignal iSignal) throws TresosDBException
	{
	    Assert.assertNotNull("iSignal",iSignal);
	    Assert.assertNotEmpty("iSignal.getShortName()",iSignal.getShortName());

		this.dbLoadISignal(false);

		if (m_iSignals.containsKey(iSignal.getShortName()))
		{
			m_iSignals.remove(iSignal.getShortName());
			// Unlike nonRecursiveRemoveISignal, this also clears the ISignal's own reference back
			// to the package.
			iSignal.setARPackage(null);
			this.dbUnsetISignal(iSignal);
			this.clearShortNameCache();
		}
	}

	/**
	 * Removes the given ISignal from this object without resetting its ARPackage.
	 * Do not call this method, if you don't know what you are doing.
	 *
	 * @param iSignal the ISignal to remove
	 *
	 */
	public void nonRecursiveRemoveISignal(final IISignal iSignal) throws TresosDBException
	{
	    Assert.assertNotNull("iSignal",iSignal);
	    Assert.assertNotEmpty("iSignal.getShortName()",iSignal.getShortName());

		this.dbLoadISignal(false);

		if (m_iSignals.containsKey(iSignal.getShortName()))
		{
			m_iSignals.remove(iSignal.getShortName());
			this.dbUnsetISignal(iSignal);
			this.clearShortNameCache();
		}
	}

	/**
	 * Renames the ISignal using the given new short name
	 *
	 * @param iSignal a iSignal that is owned by this arpackage
	 * @param newShortName the new shortName of the given iSignal
	 *
	 *
	 */

    @Internal
    @Deprecated
	public void renameISignal(final IISignal iSignal,String newShortName) throws TresosDBException
	{
        Assert.assertNotNull("iSignal", iSignal);
        Assert.assertNotEmpty("newShortName", newShortName);

		this.dbLoadISignal(false);

        // The ISignal must be the exact instance stored under its current short name.
        if(m_iSignals.get(iSignal.getShortName()) != iSignal)
        {
            throw new TresosDBException(7,"unknown child");
        }
        if(m_iSignals.containsKey(newShortName))
        {
            throw new TresosDBException(1,"A child with this short name already exists");
        }

		// The map is rebuilt so that insertion order is kept. Only the map key changes here.
		LinkedHashMap<String,IISignal> newISignals = new LinkedHashMap<String,IISignal>(m_iSignals.size());
		for (final IISignal child : m_iSignals.values())
		{
		    String shortname = (child == iSignal) ? newShortName : child.getShortName();
		    newISignals.put(shortname, child);
		}
		m_iSignals = newISignals;

		this.clearShortNameCache();
	}


	protected void unsetAllISignal() throws TresosDBException
	{
		this.dbLoadISignal(false);
	    if (m_iSignals == null)
	    {
	        return;
	    }
	    // Iterating over a copy lets calls made inside the loop change m_iSignals without causing
	    // a ConcurrentModificationException.
	    for (final IISignal iSignal : new ArrayList<IISignal>(m_iSignals.values()))
	    {
	        iSignal.setARPackage(null);
            this.dbUnsetISignal(iSignal);
	    }
	    m_iSignals.clear();
	    this.clearShortNameCache();
	}

	@Override
	public Map<String,? extends IISignal> getISignals() throws TresosDBException
	{
		this.dbLoadISignal(false);
		return Collections.unmodifiableMap(m_iSignals);
	}
	@Override
	public boolean isISignalOptional()
	{
		return true;
	}
	private void dbSetISignal(final IISignal iSignal) throws TresosDBException
	{
		this.dbSetISignal(iSignal,3);
	}
    private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);
}
