// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

/**
 * Attribute instances by name; item modifiers are applied and removed by attribute name.
 */
public abstract class BaseAttributeMap {

    protected final Map<String, IAttributeInstance> attributesByName = new HashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return attributesByName.get(attribute.func_111108_a());
    }

    public IAttributeInstance func_111152_a(String name) {
        return attributesByName.get(name);
    }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (attributesByName.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = new ModifiableAttributeInstance(this, attribute);
        attributesByName.put(attribute.func_111108_a(), instance);
        return instance;
    }

    public void func_111148_a(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, Collection<AttributeModifier>> e : modifiers.asMap().entrySet()) {
            IAttributeInstance instance = func_111152_a(e.getKey());
            if (instance != null) {
                for (AttributeModifier m : e.getValue()) {
                    instance.func_111124_b(m);
                }
            }
        }
    }

    public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, Collection<AttributeModifier>> e : modifiers.asMap().entrySet()) {
            IAttributeInstance instance = func_111152_a(e.getKey());
            if (instance != null) {
                for (AttributeModifier m : e.getValue()) {
                    instance.func_111124_b(m);
                    instance.func_111121_a(m);
                }
            }
        }
    }
}
