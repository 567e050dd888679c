/*
 * Builds one trigger interface mapping from trigger interface A to trigger interface B by chaining
 * two mappings. Mapping A leads from a trigger of A to an intermediate trigger, which is then
 * resolved in B through mapping B or, failing that, by short name. The constructor stores the four
 * inputs, and merge reads them and turns each resolved chain into one trigger mapping of a new,
 * randomly named interface mapping.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class TriggerInterfaceMappingCreator implements IPortInterfaceMappingCreator
{
    private ITriggerInterface triggerInterfaceA;
    private ITriggerInterfaceMapping triggerInterfaceAMapping;
    private ITriggerInterface triggerInterfaceB;
    private ITriggerInterfaceMapping triggerInterfaceBMapping;

    TriggerInterfaceMappingCreator(ITriggerInterface triggerInterfaceA, ITriggerInterfaceMapping triggerInterfaceAMapping,
        ITriggerInterface triggerInterfaceB, ITriggerInterfaceMapping triggerInterfaceBMapping)
    {
        this.triggerInterfaceA = triggerInterfaceA;
        this.triggerInterfaceAMapping = triggerInterfaceAMapping;
        this.triggerInterfaceB = triggerInterfaceB;
        this.triggerInterfaceBMapping = triggerInterfaceBMapping;
    }

    /**
     * Example: mapping A maps A.t1 to X.s and mapping B maps X.s to B.u, so the result maps A.t1
     * to B.u. Without mapping B, or when it has no entry for X.s, the trigger of B with short name
     * s is used instead. A triggers whose target cannot be resolved get no trigger mapping.
     */
    @Override
    public ITriggerInterfaceMapping merge()
    {
        // create two map for the trigger mappings interface A to B
        Map<ITrigger, ITrigger> interfaceATriggerMapping = createMapOfTriggerInterfaceMapping( triggerInterfaceAMapping,
            triggerInterfaceA );
        // Keys on both sides, so the intermediate trigger is found whichever side of mapping B it
        // sits on. The map is null when mapping B is absent, and the loop covers that case by
        // testing triggerInterfaceBMapping.
        Map<ITrigger, ITrigger> interfaceBTriggerMapping = createMapOfTriggerInterfaceMapping( triggerInterfaceBMapping, null );

        // The name is "u" followed by a random UUID with its hyphens turned into underscores, so
        // each call gets a different name.
        ITriggerInterfaceMapping mergedTriggerInterfaceMapping =
            TresosDBFactory.getInstance().createTriggerInterfaceMapping( "u" + UUID.randomUUID().toString().replace( '-', '_' ) );

        // Keys come from a HashMap, so trigger mappings are added in no set order.
        for( ITrigger triggerA : interfaceATriggerMapping.keySet() )
        {
            ITrigger sourceTrigger = triggerA;

            ITrigger intermediateTrigger = interfaceATriggerMapping.get( triggerA );
            ITrigger targetTrigger = null;

            if( intermediateTrigger == null )
            {
                continue;
            }

            if( triggerInterfaceBMapping == null )
            {
                targetTrigger = triggerInterfaceB.getTriggers().get(intermediateTrigger.getShortName());
            }
            else
            {
                targetTrigger = interfaceBTriggerMapping.get( intermediateTrigger );
                if( targetTrigger == null )
                {
                    targetTrigger = triggerInterfaceB.getTriggers().get(intermediateTrigger.getShortName());
                }
            }

            if( targetTrigger == null )
            {
                continue;
            }

            ITriggerMapping triggerMapping = TresosDBFactory.getInstance().createTriggerMapping();
            triggerMapping.setFirstTrigger( sourceTrigger );
            triggerMapping.setSecondTrigger( targetTrigger );

            mergedTriggerInterfaceMapping.addTriggerMapping( triggerMapping );
        }
        return mergedTriggerInterfaceMapping;
    }

    /**
     * Maps each trigger of the given interface mapping to its mapped counterpart.
     *
     * @param portInterfaceMapping
     * the mapping to read, may be null
     * @param keyInterface
     * only triggers of this interface are used as keys; if null, both triggers of each mapping are used as keys
     * @return the trigger map, or null if portInterfaceMapping is null
     */
    private Map<ITrigger, ITrigger> createMapOfTriggerInterfaceMapping(ITriggerInterfaceMapping portInterfaceMapping,
        IPortInterface keyInterface)
    {
        if( portInterfaceMapping == null )
        {
            return null;
        }
        Map<ITrigger, ITrigger> map = new HashMap<ITrigger, ITrigger>();
        for( ITriggerMapping triggerMapping : portInterfaceMapping.getTriggerMappings() )
        {
            if( (triggerMapping.getFirstTrigger() == null) || (triggerMapping.getSecondTrigger() == null) )
            {
                continue;
            }
            // With keyInterface given, only the side belonging to it becomes a key, so mapping A
            // is read from A's trigger toward its counterpart, whichever side A's trigger is on.
            if( (keyInterface == null) || (triggerMapping.getFirstTrigger().getTriggerInterface().equals( keyInterface )) )
            {
                map.put( triggerMapping.getFirstTrigger(), triggerMapping.getSecondTrigger() );
            }
            if( (keyInterface == null) || (triggerMapping.getSecondTrigger().getTriggerInterface().equals( keyInterface )) )
            {
                // When both sides become keys, a later trigger mapping with the same key
                // overwrites the earlier entry.
                map.put( triggerMapping.getSecondTrigger(), triggerMapping.getFirstTrigger() );
            }
        }
        return map;
    }
}
